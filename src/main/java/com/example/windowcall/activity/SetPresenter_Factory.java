/*
 * Dagger factory for SetPresenter that holds a members injector and a SourceManager provider;
 * create() wires both in, and get() builds each presenter from them.
 */
package com.example.windowcall.activity;

import com.example.windowcall.source.SourceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPresenter_Factory implements Factory<SetPresenter> {
  private final MembersInjector<SetPresenter> setPresenterMembersInjector;

  private final Provider<SourceManager> sourceManagerProvider;

  public SetPresenter_Factory(
      MembersInjector<SetPresenter> setPresenterMembersInjector,
      Provider<SourceManager> sourceManagerProvider) {
    this.setPresenterMembersInjector = setPresenterMembersInjector;
    this.sourceManagerProvider = sourceManagerProvider;
  }

  @Override
  public SetPresenter get() {
    // The presenter is constructed with the provided SourceManager first, and only then does the
    // members injector run on the finished instance.
    return MembersInjectors.injectMembers(
        setPresenterMembersInjector, new SetPresenter(sourceManagerProvider.get()));
  }

  public static Factory<SetPresenter> create(
      MembersInjector<SetPresenter> setPresenterMembersInjector,
      Provider<SourceManager> sourceManagerProvider) {
    return new SetPresenter_Factory(setPresenterMembersInjector, sourceManagerProvider);
  }
}
