/*
 * Singleton root injector built over AppModule and ApiModule; SourceManager, its only exposed
 * binding, is what dependent components can receive from it.
 */
package com.example.windowcall.component;

import com.example.windowcall.module.ApiModule;
import com.example.windowcall.module.AppModule;
import com.example.windowcall.source.SourceManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {
    SourceManager getSourceManager();

}
