/*
 * Dagger factory that builds an OkHttpClient by pulling a Cache, an HttpLogInterceptor and a
 * RequestInterceptor from their providers and handing them to ApiModule.provideOkHttpClient.
 * Because each provider is queried on every get(), a new client is built per call unless the
 * component wraps this factory in a scoped provider.
 */
package com.example.windowcall.module;

import com.example.windowcall.source.network.HttpLogInterceptor;
import com.example.windowcall.source.network.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLogInterceptor> httpLogInterceptorProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Cache> cacheProvider,
      Provider<HttpLogInterceptor> httpLogInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLogInterceptorProvider = httpLogInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are resolved left to right before the module runs, so a failure in the
    // Cache provider prevents the interceptor providers from being queried; a null client throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            cacheProvider.get(),
            httpLogInterceptorProvider.get(),
            requestInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static entry point used to obtain this factory; the returned factory keeps the providers
   * themselves, not their values, so dependencies are resolved lazily at get() time.
   */
  public static Factory<OkHttpClient> create(ApiModule module, Provider<Cache> cacheProvider,
      Provider<HttpLogInterceptor> httpLogInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(
        module, cacheProvider, httpLogInterceptorProvider, requestInterceptorProvider);
  }

  /** Proxies {@link ApiModule#provideOkHttpClient(Cache, HttpLogInterceptor, RequestInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, Cache cache,
      HttpLogInterceptor httpLogInterceptor, RequestInterceptor requestInterceptor) {
    // Takes already resolved arguments and performs no null check on the returned client.
    return instance.provideOkHttpClient(cache, httpLogInterceptor, requestInterceptor);
  }
}
