/*
 * Dagger members injector that sets the presenter field on RxAppCompatActivityView from a
 * provider. injectMembers throws on a null instance before assigning, while the static
 * injectMPresenter does the same assignment without that check. create() is the static way to
 * build the injector for a given presenter type.
 */
package com.example.windowcall.base.utilactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxAppCompatActivityView_MembersInjector<P extends RxAppcompatActivityPresenter>
    implements MembersInjector<RxAppCompatActivityView<P>> {
  private final Provider<P> mPresenterProvider;

  public RxAppCompatActivityView_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends RxAppcompatActivityPresenter>
      MembersInjector<RxAppCompatActivityView<P>> create(Provider<P> mPresenterProvider) {
    return new RxAppCompatActivityView_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxAppCompatActivityView<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends RxAppcompatActivityPresenter> void injectMPresenter(
      RxAppCompatActivityView<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
