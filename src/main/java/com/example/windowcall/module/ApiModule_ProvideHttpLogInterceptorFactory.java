/*
 * Dagger factory that yields an HttpLogInterceptor from ApiModule.provideHttpLogInterceptor, which
 * takes no dependencies.
 */
package com.example.windowcall.module;

import com.example.windowcall.source.network.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideHttpLogInterceptorFactory implements Factory<HttpLogInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHttpLogInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLogInterceptor get() {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHttpLogInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLogInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideHttpLogInterceptorFactory(module);
  }

  /** Proxies {@link ApiModule#provideHttpLogInterceptor()}. */
  public static HttpLogInterceptor proxyProvideHttpLogInterceptor(ApiModule instance) {
    // Skips the null check done in get().
    return instance.provideHttpLogInterceptor();
  }
}
