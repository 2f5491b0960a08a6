/*
 * Fills a LoginActivity's mPresenter field. DaggerActivityComponent builds one injector from the
 * LoginPresenter provider and sends each LoginActivity through injectMembers. That method hands
 * the work to the base view's static helper, so every screen's presenter field is filled the same
 * way.
 */
package com.example.windowcall.activity;

import com.example.windowcall.base.utilactivity.RxAppCompatActivityView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects LoginActivity's presenter through the shared base view injector.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is ever asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxAppCompatActivityView_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
