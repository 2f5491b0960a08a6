/*
 * Fragment presenter whose view must be both RxFragmentView and BaseView; it keeps that view from
 * onAttach to onDestroy. Its progress helpers forward to the view and need it attached.
 */
package com.example.windowcall.base.utilactivity;

import com.example.windowcall.base.BasePresenter;
import com.example.windowcall.base.BaseView;

public class RxFragmentPresenter<V extends RxFragmentView & BaseView> implements BasePresenter<V> {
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
