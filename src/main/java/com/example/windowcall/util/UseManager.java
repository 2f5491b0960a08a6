/*
 * Keeps the logged-in user's LoginModel in one shared instance and mirrors it to preferences
 * through EasyPreference. init must run first, because it stores the context that setLogin later
 * needs for saving and reloads any saved model. getLogin returns the in-memory copy, which stays
 * null until init finds stored data or setLogin is called.
 */
package com.example.windowcall.util;

import android.content.Context;

import com.example.windowcall.model.LoginModel;

public class UseManager {

    private final String USER_PREFERENCE_NAME="com.orhanobut.logger:USER_PREFERENCE_NAME";

    private final String LOGIN_USER="com.orhanobut.logger:USER_PREFERENCE_NAME:LOGIN_USER";



    // 用户登录实体类
    private LoginModel loginModel;

    private Context mContext;

    public UseManager() {

    }

    private static final class UserManagerHolder {
        private static final UseManager INSTANCE = new UseManager();
    }


    public static UseManager getInstance() {
        return UserManagerHolder.INSTANCE;
    }



    public void init(Context context) {
        mContext = context;
        LoginModel loginData = EasyPreference.with(context, USER_PREFERENCE_NAME)
                .getObject(LOGIN_USER, LoginModel.class);


        if (loginData != null) {
            loginModel = loginData;
        }
    }


    public void setLogin(LoginModel loginModel) {
        // A null model is ignored, so neither memory nor storage changes.
        if (loginModel != null) {
            this.loginModel = loginModel;
            EasyPreference.with(mContext, USER_PREFERENCE_NAME)
                    .addObject(LOGIN_USER, loginModel)
                    .save();
        }
    }


    public LoginModel getLogin() {
        return loginModel;
    }
}
