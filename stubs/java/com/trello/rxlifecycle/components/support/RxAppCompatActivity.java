/*
 * Stand-in for rxlifecycle-components 1.0's RxAppCompatActivity, whose served build extends the
 * old support library's activity and cannot link with androidx. Built on androidx
 * AppCompatActivity; bindToLifecycle() ends a stream, through rxlifecycle's served core, when the
 * activity is destroyed.
 */
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.subjects.BehaviorSubject;

public abstract class RxAppCompatActivity extends AppCompatActivity {

    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(destroyed, Boolean.TRUE);
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(Boolean.TRUE);
        super.onDestroy();
    }
}
