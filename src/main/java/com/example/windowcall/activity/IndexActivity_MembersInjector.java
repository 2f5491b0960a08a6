/*
 * Supplies IndexActivity with its presenter: it holds a Provider of IndexPresenter and, in
 * injectMembers, hands the work to the base activity's injector.
 */
package com.example.windowcall.activity;

import com.example.windowcall.base.utilactivity.RxAppCompatActivityView_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  private final Provider<IndexPresenter> mPresenterProvider;

  public IndexActivity_MembersInjector(Provider<IndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexActivity> create(Provider<IndexPresenter> mPresenterProvider) {
    return new IndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    // A null target throws NullPointerException with this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base injector writes mPresenter from the provider.
    RxAppCompatActivityView_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
