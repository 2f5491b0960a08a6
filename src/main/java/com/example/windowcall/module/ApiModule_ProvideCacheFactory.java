/*
 * Adapts ApiModule.provideCache to Dagger's Provider. get reads a Context from its provider and
 * returns the module's Cache for it. A null result becomes a NullPointerException.
 */
package com.example.windowcall.module;

import android.content.Context;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the OkHttp cache in the application's cache directory.
 */
public final class ApiModule_ProvideCacheFactory implements Factory<Cache> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideCacheFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call makes a new Cache object over the same http directory.
   */
  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideCacheFactory(module, contextProvider);
  }
}
