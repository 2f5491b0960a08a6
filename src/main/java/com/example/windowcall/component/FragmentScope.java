/*
 * Runtime-retained scope annotation for FragmentComponent, parallel to ActivityScope at the
 * fragment level.
 */
package com.example.windowcall.component;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {

}
