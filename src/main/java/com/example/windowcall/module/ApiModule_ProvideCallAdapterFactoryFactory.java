/*
 * Adapts ApiModule.provideCallAdapterFactory to Dagger's Provider. It holds only the module, since
 * that method takes no arguments. Each get returns the module's result after checking it for null.
 */
package com.example.windowcall.module;

import retrofit2.CallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the call adapter that turns Retrofit calls into RxJava Observables.
 */
public final class ApiModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final ApiModule module;

  public ApiModule_ProvideCallAdapterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return Preconditions.checkNotNull(
        module.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallAdapter.Factory> create(ApiModule module) {
    return new ApiModule_ProvideCallAdapterFactoryFactory(module);
  }
}
