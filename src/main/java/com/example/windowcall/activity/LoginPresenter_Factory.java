/*
 * Creates a fresh LoginPresenter on every get() from a SourceManager supplied by the provider,
 * then applies the members injector to it before returning. No instance is cached, so each request
 * yields a new presenter. create() is the static way to build the factory.
 */
package com.example.windowcall.activity;

import com.example.windowcall.source.SourceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<SourceManager> sourceManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<SourceManager> sourceManagerProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.sourceManagerProvider = sourceManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The provider is asked for a SourceManager on each call, so its own scoping decides whether
    // presenters share one.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(sourceManagerProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<SourceManager> sourceManagerProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, sourceManagerProvider);
  }
}
