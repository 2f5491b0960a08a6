/*
 * Base fragment that owns an injected presenter and one SweetAlertDialog. onCreateView lets the
 * superclass build the view, runs initComponent, then attaches the presenter; onDestroyView
 * detaches the presenter and closes the dialog. The dialog methods follow the same rules as the
 * matching ones in BaseActivity.
 */
package com.example.windowcall.base.utilactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsavik.widgets.dialog.SweetAlertDialog;
import com.example.windowcall.base.BaseFragment;
import com.example.windowcall.base.BaseView;
import com.example.windowcall.component.FragmentScope;

import javax.inject.Inject;

@FragmentScope
public abstract class RxFragmentView<P extends RxFragmentPresenter> extends BaseFragment implements BaseView {
	@Inject
	protected P mPresenter;
	protected SweetAlertDialog mSweetAlertDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		initComponent();
		// mPresenter must already be injected here, so injection has to happen no later than
		// initComponent or this call throws.
		mPresenter.onAttach(this);
		return v;
	}

	protected abstract void initComponent();

	@Override
	public void onDestroyView() {
		// The presenter drops its view reference before the fragment's view is destroyed, so later
		// progress calls from it throw.
		mPresenter.onDestroy();
		dismissDialog();

		super.onDestroyView();
	}

	public void showProgressDialog() {
		// dismissDialog clears the field, so a new progress dialog is built on every call, using
		// the fragment's context.
		dismissDialog();

		if (mSweetAlertDialog == null) {
			mSweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
		} else {
			mSweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
		}
		mSweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
		mSweetAlertDialog.setTitleText("请稍后");
		mSweetAlertDialog.show();
	}

	public SweetAlertDialog initAlertDialog(int type) {
		dismissDialog();

		if (mSweetAlertDialog == null) {
			mSweetAlertDialog = new SweetAlertDialog(getContext(), type);
		} else {
			mSweetAlertDialog.changeAlertType(type);
		}
		return mSweetAlertDialog;
	}

	public void dismissDialog() {
		if (mSweetAlertDialog != null) {
			if (mSweetAlertDialog.isShowing()) {
				mSweetAlertDialog.dismiss();
			}
			mSweetAlertDialog = null;
		}
	}
}
