/*
 * Implements AppComponent by wiring module factories into one provider graph. Gson, the Retrofit
 * converter and call-adapter factories, an HTTP cache, two interceptors and OkHttpClient feed a
 * Retrofit provider, which yields ApiService. ApiService plus Gson then yield SourceManager.
 * Builder collects the two modules, build() creates the component, and the private constructor
 * runs initialize once to create every provider. No object is created until getSourceManager() is
 * called; that call pulls the chain from SourceManager back to its leaves, and ApiService and
 * SourceManager are cached so later calls reuse them.
 */
package com.example.windowcall.component;

import android.content.Context;

import com.example.windowcall.module.ApiModule;
import com.example.windowcall.module.ApiModule_ProvideApiServiceFactory;
import com.example.windowcall.module.ApiModule_ProvideCacheFactory;
import com.example.windowcall.module.ApiModule_ProvideCallAdapterFactoryFactory;
import com.example.windowcall.module.ApiModule_ProvideConverterFactoryFactory;
import com.example.windowcall.module.ApiModule_ProvideGsonFactory;
import com.example.windowcall.module.ApiModule_ProvideHttpLogInterceptorFactory;
import com.example.windowcall.module.ApiModule_ProvideOkHttpClientFactory;
import com.example.windowcall.module.ApiModule_ProvideRequestInterceptorFactory;
import com.example.windowcall.module.ApiModule_ProvideRetrofitFactory;
import com.example.windowcall.module.AppModule;
import com.example.windowcall.module.AppModule_ProvideApplicationContextFactory;
import com.example.windowcall.module.AppModule_ProvideSourceManagerFactory;
import com.example.windowcall.source.SourceManager;
import com.example.windowcall.source.network.ApiService;
import com.example.windowcall.source.network.HttpLogInterceptor;
import com.example.windowcall.source.network.RequestInterceptor;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // This class stores no instance for providers not wrapped in DoubleCheck; only
  // provideApiServiceProvider and provideSourceManagerProvider keep their first result.
  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<HttpLogInterceptor> provideHttpLogInterceptorProvider;

  private Provider<RequestInterceptor> provideRequestInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<SourceManager> provideSourceManagerProvider;

  // Private so instances come only from Builder.build(), after its module checks have passed.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each factory receives the current value of the provider
  // fields it depends on. A dependency must therefore be assigned before any provider that takes
  // it; for example, provideGsonProvider comes before the converter-factory and
  // request-interceptor providers.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideGsonProvider = ApiModule_ProvideGsonFactory.create(builder.apiModule);
    this.provideConverterFactoryProvider =
        ApiModule_ProvideConverterFactoryFactory.create(builder.apiModule, provideGsonProvider);
    this.provideCallAdapterFactoryProvider =
        ApiModule_ProvideCallAdapterFactoryFactory.create(builder.apiModule);
    // The application Context comes from AppModule and is passed to both the cache provider and
    // the request interceptor provider.
    this.provideApplicationContextProvider =
        AppModule_ProvideApplicationContextFactory.create(builder.appModule);
    this.provideCacheProvider =
        ApiModule_ProvideCacheFactory.create(builder.apiModule, provideApplicationContextProvider);
    this.provideHttpLogInterceptorProvider =
        ApiModule_ProvideHttpLogInterceptorFactory.create(builder.apiModule);
    this.provideRequestInterceptorProvider =
        ApiModule_ProvideRequestInterceptorFactory.create(
            builder.apiModule, provideApplicationContextProvider, provideGsonProvider);
    this.provideOkHttpClientProvider =
        ApiModule_ProvideOkHttpClientFactory.create(
            builder.apiModule,
            provideCacheProvider,
            provideHttpLogInterceptorProvider,
            provideRequestInterceptorProvider);
    this.provideRetrofitProvider =
        ApiModule_ProvideRetrofitFactory.create(
            builder.apiModule,
            provideConverterFactoryProvider,
            provideCallAdapterFactoryProvider,
            provideOkHttpClientProvider);
    // DoubleCheck keeps the first ApiService, so the Retrofit and OkHttp chain beneath it is built
    // when that first instance is requested.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitProvider));
    // Also wrapped in DoubleCheck, so getSourceManager returns one instance for the life of this
    // component.
    this.provideSourceManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSourceManagerFactory.create(
                builder.appModule, provideApiServiceProvider, provideGsonProvider));
  }

  @Override
  public SourceManager getSourceManager() {
    // The first call triggers construction of SourceManager and, through ApiService, the network
    // stack; later calls return the cached object.
    return provideSourceManagerProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * ApiModule is optional and defaults to a new instance, but AppModule has no default; without
     * it, build() throws IllegalStateException naming the AppModule class.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Calling again replaces the earlier module, and null is rejected here by checkNotNull rather
     * than at build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same rule as appModule(): null fails immediately, and the last non-null module given wins.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
