/*
 * Adapts ApiModule.provideRetrofit to Dagger's Provider, holding one Provider for each argument of
 * that method. get resolves the three arguments and passes them to the module. A null Retrofit
 * becomes a NullPointerException with the message below.
 */
package com.example.windowcall.module;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that asks each Provider for the converter, the call adapter and the client on
 * every get call.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Java evaluates the arguments left to right: the converter provider is called first, then the
   * call adapter, then the client. A provider that throws stops the ones after it.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            converterFactoryProvider.get(),
            callAdapterFactoryProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor and returns the object typed as Factory<Retrofit>.
   */
  public static Factory<Retrofit> create(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(
        module, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider);
  }
}
