/*
 * Dagger factory that produces a RequestInterceptor from a Context and a Gson, both taken from
 * providers, via ApiModule.provideRequestInterceptor.
 */
package com.example.windowcall.module;

import android.content.Context;

import com.example.windowcall.source.network.RequestInterceptor;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRequestInterceptorFactory(ApiModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RequestInterceptor get() {
    // The Context is fetched before the Gson; both are obtained anew on each call, and a null
    // interceptor leads to a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRequestInterceptor(contextProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ApiModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRequestInterceptorFactory(module, contextProvider, gsonProvider);
  }

  /** Proxies {@link ApiModule#provideRequestInterceptor(Context, Gson)}. */
  public static RequestInterceptor proxyProvideRequestInterceptor(ApiModule instance,
      Context context, Gson gson) {
    // Passes caller-supplied values straight to the module without the non-null check used by
    // get().
    return instance.provideRequestInterceptor(context, gson);
  }
}
