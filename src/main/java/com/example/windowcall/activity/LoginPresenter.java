/*
 * Presenter for LoginActivity that only holds the injected SourceManager; it makes no requests of
 * its own.
 */
package com.example.windowcall.activity;

import com.example.windowcall.base.utilactivity.RxAppcompatActivityPresenter;
import com.example.windowcall.source.SourceManager;

import javax.inject.Inject;

public class LoginPresenter extends RxAppcompatActivityPresenter<LoginActivity>{
    SourceManager mSourceManager;
    @Inject
    LoginPresenter(SourceManager sourceManager) {
        mSourceManager = sourceManager;
    }


}
