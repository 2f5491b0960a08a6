/*
 * Runtime-retained scope annotation marking ActivityComponent, so its scoped bindings share one
 * instance per component.
 */
package com.example.windowcall.component;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {

}
