/*
 * Adapts ApiModule.provideConverterFactory to Dagger's Provider. Each get first pulls a Gson from
 * gsonProvider, then wraps it in the module's converter factory and rejects a null result. If
 * gsonProvider is unscoped, a new Gson may be built on each call.
 */
package com.example.windowcall.module;

import com.google.gson.Gson;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for Retrofit's JSON converter, built on the provided Gson.
 */
public final class ApiModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideConverterFactoryFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return Preconditions.checkNotNull(
        module.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(ApiModule module, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }
}
