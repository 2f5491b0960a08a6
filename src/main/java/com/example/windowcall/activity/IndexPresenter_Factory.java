/*
 * Builds a new IndexPresenter on each get(). It takes a SourceManager from the provider, passes it
 * to the constructor, then runs the members injector on the new object and returns it. create()
 * only wraps the two arguments in a factory.
 */
package com.example.windowcall.activity;

import com.example.windowcall.source.SourceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final MembersInjector<IndexPresenter> indexPresenterMembersInjector;

  private final Provider<SourceManager> sourceManagerProvider;

  public IndexPresenter_Factory(
      MembersInjector<IndexPresenter> indexPresenterMembersInjector,
      Provider<SourceManager> sourceManagerProvider) {
    this.indexPresenterMembersInjector = indexPresenterMembersInjector;
    this.sourceManagerProvider = sourceManagerProvider;
  }

  @Override
  public IndexPresenter get() {
    // injectMembers returns the same presenter after injection, so no instance is cached or shared
    // between calls.
    return MembersInjectors.injectMembers(
        indexPresenterMembersInjector,
        new IndexPresenter(sourceManagerProvider.get()));
  }

  public static Factory<IndexPresenter> create(
      MembersInjector<IndexPresenter> indexPresenterMembersInjector,
      Provider<SourceManager> sourceManagerProvider) {
    return new IndexPresenter_Factory(indexPresenterMembersInjector, sourceManagerProvider);
  }
}
