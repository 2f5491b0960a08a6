/*
 * Marker interface without methods that bounds presenter view types.
 */
package com.example.windowcall.base;

public interface BaseView {
}
