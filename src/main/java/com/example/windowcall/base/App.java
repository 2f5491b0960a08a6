/*
 * Sets up process-wide state when the application starts: the stored login and the toast context
 * are set before the AppComponent is built. getAppComponent then returns that one component for as
 * long as the process lives.
 */
package com.example.windowcall.base;

import android.app.Application;

import com.example.windowcall.component.AppComponent;
import com.example.windowcall.component.DaggerAppComponent;
import com.example.windowcall.module.AppModule;
import com.example.windowcall.util.Toaster;
import com.example.windowcall.util.UseManager;

/**
 * Application: restores the stored login and builds the AppComponent that the activities inject
 * from.
 */
public class App extends Application {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the component is built, so the login is restored before any provider or
        // later request reads it.
        UseManager.getInstance().init(this);
        Toaster.init(this);
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
