/*
 * Dagger members injector that sets RxFragmentView's presenter field from a provider.
 * injectMembers throws NullPointerException for a null instance; the static injectMPresenter
 * assigns directly without that check.
 */
package com.example.windowcall.base.utilactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxFragmentView_MembersInjector<P extends RxFragmentPresenter>
    implements MembersInjector<RxFragmentView<P>> {
  private final Provider<P> mPresenterProvider;

  public RxFragmentView_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends RxFragmentPresenter> MembersInjector<RxFragmentView<P>> create(
      Provider<P> mPresenterProvider) {
    return new RxFragmentView_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxFragmentView<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends RxFragmentPresenter> void injectMPresenter(
      RxFragmentView<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
