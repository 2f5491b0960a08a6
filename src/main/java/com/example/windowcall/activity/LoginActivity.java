/*
 * Screen that asks for a job number before moving on to IndexActivity, or skips straight there
 * when the stored login has automatic set to "1". The presenter is injected through the Dagger
 * component. The bottom navigation bar is hidden when the view is created, on login, and on each
 * resume.
 */
package com.example.windowcall.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.windowcall.R;
import com.example.windowcall.base.utilactivity.RxAppCompatActivityView;
import com.example.windowcall.component.DaggerActivityComponent;
import com.example.windowcall.util.Toaster;
import com.example.windowcall.util.UseManager;
import com.ruffian.library.widget.REditText;

public class LoginActivity extends RxAppCompatActivityView<LoginPresenter> {

    @BindView(R.id.job_no)
    REditText job_no;

    @OnClick(R.id.login)
    void loginOnClick() {
        // Because of the trim, input of only spaces counts as empty. The entered number is only
        // checked, not passed on.
        if (TextUtils.isEmpty(job_no.getText().toString().trim())) {
            Toaster.show("请输入工号");
            return;
        }
        hideBottomUIMenu();
        IndexActivity.start(LoginActivity.this);
        finish();
    }

    @Override
    public void onHandleMessage(Message message) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        //自动登录
        if (UseManager.getInstance().getLogin() != null && UseManager.getInstance().getLogin().automatic.equals("1")) {
            // finish() removes this screen, so going back from IndexActivity does not return here;
            // hideBottomUIMenu still runs after it.
            IndexActivity.start(LoginActivity.this);
            finish();
        }
        //隐藏底部导航栏
        hideBottomUIMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //隐藏底部导航栏
        hideBottomUIMenu();
    }
}
