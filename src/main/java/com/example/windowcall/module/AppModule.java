/*
 * Dagger module giving the application Context and a SourceManager built from the ApiService and
 * Gson bindings.
 */
package com.example.windowcall.module;

import android.content.Context;

import com.example.windowcall.base.App;
import com.example.windowcall.source.SourceManager;
import com.example.windowcall.source.network.ApiService;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private Context mApplicationContext;

    public AppModule(App application) {
        // Keeps the application context, not the App instance itself, so the provided Context is
        // the process-wide one.
        mApplicationContext = application.getApplicationContext();
    }

    @Provides
    Context provideApplicationContext() {
        return mApplicationContext;
    }


    @Provides
    @Singleton
    SourceManager provideSourceManager(ApiService apiService, Gson gson) {
        return new SourceManager(apiService, gson);
    }
}
