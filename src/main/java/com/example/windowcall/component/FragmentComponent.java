/*
 * Fragment-scoped injector depending on AppComponent, declaring no inject or provision methods.
 */
package com.example.windowcall.component;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {
}
