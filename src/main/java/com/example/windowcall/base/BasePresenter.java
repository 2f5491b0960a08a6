/*
 * Presenter contract: onAttach gives the presenter its view of type V.
 */
package com.example.windowcall.base;

public interface BasePresenter<V extends BaseView> {
    void onAttach(V baseView);
}
