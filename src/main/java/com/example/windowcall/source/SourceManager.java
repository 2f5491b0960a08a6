package com.example.windowcall.source;

import com.example.windowcall.model.HeartbeatModel;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.source.network.ApiService;
import com.example.windowcall.util.UseManager;
import com.google.gson.Gson;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenters' access to the server: each call works on an io thread and delivers on the main
 * thread. What the caller does not pass comes from the stored login.
 */
public class SourceManager {

    private ApiService mApiService;

    public SourceManager(ApiService apiService, Gson gson) {
        mApiService = apiService;
    }

    public Observable<LoginModel> getbgimg(String inputAddressID) {
        return onMainThread(mApiService.getbgimg(inputAddressID));
    }

    public Observable<LoginModel> login(String inputAddressID) {
        // The login id is read from the stored login at call time, so the login has to be restored
        // before login is called.
        return onMainThread(mApiService.login(inputAddressID, UseManager.getInstance().getLogin().login_id));
    }

    public Observable<HeartbeatModel> heartbeat() {
        // Both query values are read now, so a later change to the stored login does not affect
        // this Observable.
        LoginModel loginModel = UseManager.getInstance().getLogin();
        return onMainThread(mApiService.heartbeat(loginModel.inputAddressID, loginModel.login_id));
    }

    /**
     * subscribeOn moves the request to an io thread, and observeOn delivers results and errors on
     * the main thread, so subscribers may touch views.
     */
    private <T> Observable<T> onMainThread(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
