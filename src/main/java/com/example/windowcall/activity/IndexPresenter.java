/*
 * Runs IndexActivity's three network calls through SourceManager: the background and broadcast
 * fetch, login, and heartbeat. Results go back to the activity. Each call subscribes to a stream
 * bound to the activity's lifecycle and checks or merges the reply. On success it invokes an
 * IndexActivity callback, and on error a failure callback. Background and login replies are merged
 * into the single login held by UseManager, which is the state shared with SetActivity and
 * LoginActivity.
 */
package com.example.windowcall.activity;

import android.widget.Toast;

import com.example.windowcall.base.utilactivity.RxAppcompatActivityPresenter;
import com.example.windowcall.model.HeartbeatModel;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.source.SourceManager;
import com.example.windowcall.thread.HeartbeatThread;
import com.example.windowcall.util.UseManager;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import rx.functions.Action1;

public class IndexPresenter extends RxAppcompatActivityPresenter<IndexActivity> {
    /**
     * Set once by the injected constructor; all three requests go through it.
     */
    SourceManager mSourceManager;

    @Inject
    IndexPresenter(SourceManager sourceManager) {
        mSourceManager = sourceManager;
    }

    /**
     * 获取背景图和广播
     */
    public void getbgimg(String inputAddressID) {
        mSourceManager.getbgimg(inputAddressID)
                .compose(mView.bindToLifecycle())
                .subscribe(new Action1<LoginModel>() {
                    @Override
                    public void call(LoginModel loginModel) {
                        // A reply with no bg_img is ignored: neither UseManager nor the view is
                        // updated, and no failure callback runs.
                        if (loginModel != null && loginModel.bg_img != null) {
                            LoginModel inputLoginModel = null;
                            // When a login is stored, only its bg_img and broadcast are
                            // overwritten, so its url, password, margins and other settings
                            // survive. With none stored, the reply itself becomes the login.
                            if (UseManager.getInstance().getLogin() != null) {
                                UseManager.getInstance().getLogin().bg_img = loginModel.bg_img;

                                UseManager.getInstance().getLogin().broadcast = loginModel.broadcast;

                                inputLoginModel = UseManager.getInstance().getLogin();
                            } else {
                                inputLoginModel = loginModel;
                            }

                            // The object is stored again even in the first branch, where it was
                            // changed in place, so setLogin runs in both cases.
                            UseManager.getInstance().setLogin(inputLoginModel);

                            mView.getbgimg(inputLoginModel.bg_img, inputLoginModel.broadcast);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Code 2 tells the activity the background fetch failed, as opposed to
                        // code 1, which the login paths below use.
                        mView.getLoginFalse(2);
                    }
                });
    }

    /**
     * 登录
     */
    public void login(String inputAddressID) {
        mSourceManager.login(inputAddressID)
                .compose(mView.bindToLifecycle())
                .subscribe(new Action1<LoginModel>() {
                    @Override
                    public void call(LoginModel loginModel) {
                        if (loginModel != null) {
                            // A reply with issuccessed "0" is a refused login and goes to
                            // getLoginFaile. That is separate from getLoginFalse(1), which is used
                            // for a null reply or a network error.
                            if (loginModel.issuccessed.equals("0")) {
                                mView.getLoginFaile();
                            } else {
                                // The server reply carries no local settings, so password, screen
                                // image, margins, url, window number, speech rate and auto-login
                                // are copied over from the stored login before it replaces it.
                                if (UseManager.getInstance().getLogin() != null) {
                                    LoginModel inputLoginModel = UseManager.getInstance().getLogin();
                                    //拿到软件储存的密码赋值给登录
                                    loginModel.pass = inputLoginModel.pass;
                                    //使用上次界面展示图
                                    loginModel.bg_img = inputLoginModel.bg_img;
                                    //使用上次界面弹幕设定
                                    loginModel.broadcast = inputLoginModel.broadcast;
                                    //使用上次界面对应url
                                    loginModel.url = inputLoginModel.url;
                                    loginModel.top = inputLoginModel.top;
                                    loginModel.right = inputLoginModel.right;
                                    loginModel.left = inputLoginModel.left;
                                    loginModel.botton = inputLoginModel.botton;
                                    loginModel.inputAddressID = inputLoginModel.inputAddressID;
                                    loginModel.speed = inputLoginModel.speed;
                                    //是否自动登录
                                    loginModel.automatic = inputLoginModel.automatic;

                                }
                                // The merged reply becomes the stored login before the view is
                                // told, so the activity also sees the new values through
                                // UseManager.
                                UseManager.getInstance().setLogin(loginModel);

                                try {

                                    // getLogin declares UnsupportedEncodingException, which is
                                    // only printed here, so the login stays stored even if the
                                    // view throws.
                                    mView.getLogin(loginModel);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            mView.getLoginFalse(1);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Timeouts and unknown hosts show a toast; every error is retried.
                        if (throwable instanceof SocketTimeoutException) {
                            Toast.makeText(mView.getApplication(), "连接超时", Toast.LENGTH_SHORT).show();
                        }
                        if (throwable instanceof UnknownHostException) {
                            Toast.makeText(mView.getApplication(), "没有网络,请连接网络", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after any toast, so the activity gets code 1 for every error type,
                        // not just the two above.
                        mView.getLoginFalse(1);
                    }
                });
    }

    /**
     * 心跳包
     */
    public void heartbeat() {
        mSourceManager.heartbeat()
                .compose(mView.bindToLifecycle())
                .subscribe(new Action1<HeartbeatModel>() {
                    @Override
                    public void call(HeartbeatModel heartbeatModel) {
                        // Replies are dropped while HeartbeatThread.status is false, so a response
                        // arriving after the flag is cleared does not reach the view.
                        if (HeartbeatThread.status) {
                            if (heartbeatModel != null) {
                                try {
                                    mView.getHeartbeat(heartbeatModel);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike login, the failure callback runs before the toasts.
                        mView.getHeartbeatFalse();
                        if (throwable instanceof SocketTimeoutException) {
                            Toast.makeText(mView.getApplication(), "连接超时", Toast.LENGTH_SHORT).show();
                        }
                        if (throwable instanceof UnknownHostException) {
                            Toast.makeText(mView.getApplication(), "没有网络,请连接网络", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
