/*
 * Declares the activity-scoped injector that depends on AppComponent and offers one inject method
 * each for IndexActivity, LoginActivity and SetActivity.
 */
package com.example.windowcall.component;

import com.example.windowcall.activity.IndexActivity;
import com.example.windowcall.activity.LoginActivity;
import com.example.windowcall.activity.SetActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {
    void inject(IndexActivity activity);

    void inject(LoginActivity activity);

    void inject(SetActivity activity);
}
