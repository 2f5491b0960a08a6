/*
 * Supplies SetActivity's presenter during Dagger injection. injectMembers rejects a null activity
 * with a NullPointerException. It then hands the activity and the presenter provider to the base
 * class's injectMPresenter. create() builds the injector from that provider.
 */
package com.example.windowcall.activity;

import com.example.windowcall.base.utilactivity.RxAppCompatActivityView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetPresenter> mPresenterProvider;

  public SetActivity_MembersInjector(Provider<SetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(Provider<SetPresenter> mPresenterProvider) {
    return new SetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxAppCompatActivityView_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
