/*
 * Dagger factory that yields a CacheInterceptor by passing the Context from its provider to
 * ApiModule.provideCacheInterceptor.
 */
package com.example.windowcall.module;

import android.content.Context;

import com.example.windowcall.source.network.CacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCacheInterceptorFactory implements Factory<CacheInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideCacheInterceptorFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheInterceptor get() {
    // Fetches a Context and calls the module on every get(), so any caching of the interceptor
    // comes from the component rather than from here; a null result becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideCacheInterceptor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheInterceptor> create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideCacheInterceptorFactory(module, contextProvider);
  }

  /** Proxies {@link ApiModule#provideCacheInterceptor(Context)}. */
  public static CacheInterceptor proxyProvideCacheInterceptor(ApiModule instance, Context context) {
    // Calls the module directly, without the null check that get() performs.
    return instance.provideCacheInterceptor(context);
  }
}
