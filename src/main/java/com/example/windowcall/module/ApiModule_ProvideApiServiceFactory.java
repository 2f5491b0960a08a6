/*
 * Adapts ApiModule.provideApiService to Dagger's Provider. Each get asks the Retrofit provider for
 * an instance and builds the service from it. A null result from the module throws
 * NullPointerException.
 */
package com.example.windowcall.module;

import com.example.windowcall.source.network.ApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Retrofit ApiService; the component caches the one it builds.
 */
public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * This class keeps nothing between calls: two direct get calls build two services.
   */
  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
