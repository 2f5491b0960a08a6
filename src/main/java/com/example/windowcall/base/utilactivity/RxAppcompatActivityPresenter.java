/*
 * Base presenter for activity views, holding its view from onAttach until onDestroy. The progress
 * helpers forward to the view, so they need onAttach first and throw after onDestroy clears mView.
 */
package com.example.windowcall.base.utilactivity;

import com.example.windowcall.base.BasePresenter;

public abstract class RxAppcompatActivityPresenter<V extends RxAppCompatActivityView> implements BasePresenter<V> {
	protected V mView;

	@Override
	public void onAttach(V baseView) {
		this.mView = baseView;
	}

	public void onDestroy() {
		mView = null;
	}

	protected void showProgressLoading() {
		mView.showProgressDialog();
	}

	protected void hideProgressLoading() {
		mView.dismissDialog();
	}
}
