/*
 * Presenter for SetActivity that receives a SourceManager through Dagger constructor injection and
 * keeps it in a field.
 */
package com.example.windowcall.activity;

import com.example.windowcall.base.utilactivity.RxAppcompatActivityPresenter;
import com.example.windowcall.source.SourceManager;

import javax.inject.Inject;

public class SetPresenter extends RxAppcompatActivityPresenter<SetActivity> {

    SourceManager mSourceManager;
	@Inject
	SetPresenter(SourceManager sourceManager){
		this.mSourceManager = sourceManager;
	}
}
