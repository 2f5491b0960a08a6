/*
 * Settings screen that edits the stored login: url, window number, password, speech rate, login id
 * and the auto-login flag. It is opened for a result and fills its fields from UseManager's login
 * when the view is created. On confirm it validates every field, writes them back to that login
 * and closes. The exit and ground-setting buttons instead close with a result code for the caller,
 * while back closes with no result set. The auto-login choice lives in the ImageView's tag as "0"
 * or "1" and is shown by its background.
 */
package com.example.windowcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.windowcall.R;
import com.example.windowcall.base.utilactivity.RxAppCompatActivityView;
import com.example.windowcall.component.DaggerActivityComponent;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.util.Toaster;
import com.example.windowcall.util.UseManager;

public class SetActivity extends RxAppCompatActivityView<SetPresenter> {

    /**
     * start() sends this request code. The two result codes below are what exitOnClick and
     * groundsetOnClick return to the caller.
     */
    public static final int SETTING_REQUEST_CODE = 0x110;
    public static final int FINISH_RESULT_CODE = 0x111;
    public static final int GROUND_SET_CODE = 0x112;

    @BindView(R.id.url)
    EditText url;
    @BindView(R.id.inputAddressID)
    EditText inputAddressID;

    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.speed)
    EditText speed;
    @BindView(R.id.loginId)
    EditText loginId;
    @BindView(R.id.automatic_login)
    ImageView automatic_login;

    @OnClick(R.id.back)
    void backOnClick() {
        finish();
    }

    @OnClick(R.id.sure)
    void sureOnClick() {
        // Values are not trimmed, so a field holding only spaces passes the empty checks below.
        String checkurl = url.getText().toString();
        String checkaddress = inputAddressID.getText().toString();
        String checkpassword = pass.getText().toString();
        String checkspeed = speed.getText().toString();
        String checkloginId = loginId.getText().toString();

        // Checks run in field order, and the first empty field shows its toast and returns, so
        // nothing is saved until all five are filled.
        if (TextUtils.isEmpty(checkurl)) {
            Toaster.show("请输入URl地址");
            return;
        }

        if (TextUtils.isEmpty(checkaddress)) {
            Toaster.show("请输入窗口号");
            return;
        }

        if (TextUtils.isEmpty(checkpassword)) {
            Toaster.show("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(checkspeed)) {
            Toaster.show("请输入语速");
            return;
        }

        if (TextUtils.isEmpty(checkloginId)) {
            Toaster.show("请输入登录ID");
            return;
        }

        // Text that is not a number is refused like an empty field, before anything is changed.
        float checkspeedValue;
        try {
            // For example "1.5" gives 1.5f, while "fast" or "1,5" throws and leaves the stored
            // login untouched.
            checkspeedValue = Float.parseFloat(checkspeed);
        } catch (NumberFormatException e) {
            Toaster.show("请输入语速");
            return;
        }

        // On a first run no login is stored yet, so a new one with the defaults is filled in.
        LoginModel loginModel = UseManager.getInstance().getLogin();
        if (loginModel == null) loginModel = new LoginModel();
        loginModel.url = checkurl;
        loginModel.inputAddressID = checkaddress;
        loginModel.pass = checkpassword;
        loginModel.speed = checkspeedValue;
        loginModel.login_id = checkloginId;

        // The tag holds the toggle's state as last set by automaticOnClick or onViewCreated; any
        // value other than "0" saves auto-login as on.
        if (automatic_login.getTag().equals("0")) {
//            false
            loginModel.automatic = "0";
        } else {
//            true
            loginModel.automatic = "1";
        }

        // setLogin gets the same object even when it was already stored and has just been edited
        // in place.
        UseManager.getInstance().setLogin(loginModel);
        finish();
    }

    //    EXIT
    @OnClick(R.id.exit)
    void exitOnClick() {
        // Closes with FINISH_RESULT_CODE without saving the fields.
        setResult(FINISH_RESULT_CODE);
        finish();
    }

    @OnClick(R.id.groundset)
    void groundsetOnClick() {
        // Like exit, but returns GROUND_SET_CODE.
        setResult(GROUND_SET_CODE);
        finish();
    }

    @OnClick(R.id.automatic_login)
    void automaticOnClick() {
        // Flips the tag between "0" and "1" and swaps the image to match; the value is only saved
        // when sure is pressed.
        if (automatic_login.getTag().equals("0")) {
            automatic_login.setTag("1");
            automatic_login.setBackground(getResources().getDrawable(R.mipmap.selecttrue));
        } else {
            automatic_login.setTag("0");
            automatic_login.setBackground(getResources().getDrawable(R.mipmap.selectfalse));
        }
    }

    public static void start(AppCompatActivity view) {
        Intent startIntent = new Intent(view, SetActivity.class);
        // Started for a result so the caller receives the exit and ground-setting codes.
        view.startActivityForResult(startIntent, SETTING_REQUEST_CODE);
    }

    @Override
    public void onHandleMessage(Message message) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        LoginModel loginModel = UseManager.getInstance().getLogin();
        // With no stored login, the fields stay empty and the toggle keeps the layout's "0" tag.
        if (loginModel == null) {
            url.setText("");
            inputAddressID.setText("");
            pass.setText("");
            speed.setText("");
        } else {
            url.setText(loginModel.url == null ? "" : loginModel.url);
            inputAddressID.setText(loginModel.inputAddressID == null ? "" : loginModel.inputAddressID);
            pass.setText(loginModel.pass == null ? "" : loginModel.pass);
            // The float speed becomes text, so a stored 1 shows as "1.0" and parses back to the
            // same value on save.
            speed.setText(loginModel.speed + "");
            loginId.setText(loginModel.login_id == null ? "" : loginModel.login_id);

            // Restores the toggle from the stored flag: "0" shows it off and anything else shows
            // it on, matching how sureOnClick saves it.
            if (loginModel.automatic.equals("0")) {
                automatic_login.setTag("0");
                automatic_login.setBackground(getResources().getDrawable(R.mipmap.selectfalse));
            } else {
                automatic_login.setTag("1");
                automatic_login.setBackground(getResources().getDrawable(R.mipmap.selecttrue));
            }
        }
    }
}
