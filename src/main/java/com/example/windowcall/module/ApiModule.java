/*
 * Tells Dagger how the network stack is put together. Gson feeds the JSON converter; the cache and
 * two interceptors feed the OkHttpClient; and the client, converter and RxJava call adapter feed
 * Retrofit, which creates ApiService. Only ApiService carries Singleton; the other methods are
 * unscoped, so each request for their type calls the method again.
 */
package com.example.windowcall.module;

import android.content.Context;

import com.example.windowcall.source.network.ApiService;
import com.example.windowcall.source.network.CacheInterceptor;
import com.example.windowcall.source.network.HttpLogInterceptor;
import com.example.windowcall.source.network.RequestInterceptor;
import com.google.gson.Gson;

import java.io.File;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    /**
     * Only a placeholder: RequestInterceptor sends every request to the url stored in the
     * settings at the time of the request.
     */
    private static final String BASE_URL = "http://localhost/";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the HTTP cache keeps on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    Converter.Factory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    CallAdapter.Factory provideCallAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    /**
     * Responses are stored in the http folder under the app's cache directory, which the system
     * may clear when storage runs low.
     */
    @Provides
    Cache provideCache(Context context) {
        return new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    HttpLogInterceptor provideHttpLogInterceptor() {
        return new HttpLogInterceptor();
    }

    @Provides
    RequestInterceptor provideRequestInterceptor(Context context, Gson gson) {
        return new RequestInterceptor();
    }

    @Provides
    CacheInterceptor provideCacheInterceptor(Context context) {
        return new CacheInterceptor();
    }

    /**
     * The request interceptor runs first, so the log shows the address each request really goes to.
     */
    @Provides
    OkHttpClient provideOkHttpClient(Cache cache, HttpLogInterceptor httpLogInterceptor,
                                     RequestInterceptor requestInterceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(requestInterceptor)
                .addInterceptor(httpLogInterceptor)
                .build();
    }

    @Provides
    Retrofit provideRetrofit(Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory,
                             OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .build();
    }

    /**
     * Retrofit builds ApiService as a proxy whose method calls become HTTP requests.
     */
    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
