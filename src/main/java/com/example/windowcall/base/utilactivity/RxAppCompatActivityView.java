package com.example.windowcall.base.utilactivity;

import com.example.windowcall.base.App;
import com.example.windowcall.base.BaseActivity;
import com.example.windowcall.base.BaseView;
import com.example.windowcall.component.AppComponent;

import javax.inject.Inject;

/**
 * Base of the screens: holds the injected presenter, attaches it once the views are bound and
 * detaches it when the activity is destroyed.
 */
public abstract class RxAppCompatActivityView<P extends RxAppcompatActivityPresenter> extends BaseActivity implements BaseView {
    @Inject
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onViewAttached() {
        // mPresenter stays null until the subclass injects it, so injection has to run before the
        // views are bound.
        mPresenter.onAttach(this);
    }

    protected AppComponent getAppComponent() {
        return ((App) getApplication()).getAppComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told only after the activity's own teardown has run.
        mPresenter.onDestroy();
    }
}
