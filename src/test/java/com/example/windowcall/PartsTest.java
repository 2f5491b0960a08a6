/*
 * Checks parts the screens rely on, without a server: the debounced button, the event bus wrapper,
 * the JSON models' result codes, the generated view bindings, and the dialogs and permission
 * handling that SetActivity exposes. Each test builds what it needs itself. The last one stores an
 * empty LoginModel first so SetActivity can start, and closes its own controller because it does
 * not extend ServerTestBase.
 */
package com.example.windowcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.windowcall.activity.SetActivity;
import com.example.windowcall.databinding.ActivityIndexBinding;
import com.example.windowcall.databinding.ActivityLoginBinding;
import com.example.windowcall.databinding.ActivitySettingBinding;
import com.example.windowcall.model.BaseModel;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.model.ResponseModel;
import com.example.windowcall.util.UseManager;
import com.example.windowcall.util.event.EventBusUtils;
import com.example.windowcall.util.event.PhoneStatusEvent;
import com.garsavik.widgets.PreventRepeatedButton;
import com.garsavik.widgets.dialog.SweetAlertDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    public static class StatusSubscriber {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void onEvent(PhoneStatusEvent event) {
            received.add(event.getStatus());
        }
    }

    @Test
    public void preventRepeatedButtonDropsASecondClickWithinOneSecond() throws InterruptedException {
        // A one-element array acts as a counter the lambda can change.
        int[] clicks = {0};
        PreventRepeatedButton button = new PreventRepeatedButton(RuntimeEnvironment.getApplication());
        button.setOnClickListener(v -> clicks[0]++);
        button.performClick();
        // The second click falls within the debounce window and is dropped.
        button.performClick();
        assertEquals(1, clicks[0]);
        // Only real time passes here, a full second, after which a click counts again.
        Thread.sleep(1000);
        button.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void eventBusDeliversOnceUntilUnregistered() {
        StatusSubscriber subscriber = new StatusSubscriber();
        EventBusUtils.register(subscriber);
        // Registering the same subscriber twice must neither throw nor cause a double delivery.
        EventBusUtils.register(subscriber);
        EventBusUtils.post(new PhoneStatusEvent("idle"));
        EventBusUtils.unregister(subscriber);
        // Posted after unregistering, so it never arrives.
        EventBusUtils.post(new PhoneStatusEvent("ringing"));
        assertEquals(1, subscriber.received.size());
        assertEquals("idle", subscriber.received.get(0));
    }

    /**
     * isSuccess is expected to throw. fail throws an AssertionError, which is an Error, not an
     * Exception, so the catch below cannot swallow it. The return null only satisfies the
     * compiler.
     */
    private static Exception failureOf(String json) {
        try {
            new Gson().fromJson(json, ResponseModel.class).isSuccess();
            fail("no exception for " + json);
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Test
    public void responseCodesMapToSuccessOrTheirExceptions() throws Exception {
        // Gson's fromJson(String) reads leniently, so single-quoted JSON parses. A code of 0
        // succeeds.
        assertTrue(new Gson().fromJson("{'rsp_code':0}", ResponseModel.class).isSuccess());
        // Code 1 gives TokenException, with a fixed message in place of rsp_dsc.
        Exception token = failureOf("{'rsp_code':1,'rsp_dsc':'未认证授权！！！'}");
        assertTrue(token instanceof ResponseModel.TokenException);
        assertEquals("超时，请重新登陆", token.getMessage());
        // Code -10000 gives ReplicatedLoginException, which keeps rsp_dsc as its message. Any
        // other nonzero code, such as 7, gives the general RspException.
        Exception elsewhere = failureOf("{'rsp_code':-10000,'rsp_dsc':'已在别处登录'}");
        assertTrue(elsewhere instanceof ResponseModel.ReplicatedLoginException);
        assertEquals("已在别处登录", elsewhere.getMessage());
        assertTrue(failureOf("{'rsp_code':7,'rsp_dsc':'错误'}") instanceof ResponseModel.RspException);

        assertTrue(new Gson().fromJson("{'issuccessed':1}", BaseModel.class).isSucceed());
        assertFalse(new Gson().fromJson("{'issuccessed':0}", BaseModel.class).isSucceed());
        // A missing issuccessed counts as failure, the same as '0'.
        assertFalse(new Gson().fromJson("{}", BaseModel.class).isSucceed());
    }

    @Test
    public void viewBindingsHoldTheirLayoutsViews() {
        // Inflating through a context carrying AppTheme lets the layouts resolve their theme
        // attributes.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityIndexBinding index = ActivityIndexBinding.inflate(inflater);
        assertSame(index.getRoot().findViewById(R.id.webviewrel), index.webviewrel);
        assertSame(index.getRoot().findViewById(R.id.top_right), index.topRight);
        ActivityLoginBinding login = ActivityLoginBinding.inflate(inflater);
        assertSame(login.getRoot().findViewById(R.id.job_no), login.jobNo);
        ViewGroup parent = new LinearLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the root becomes the parent's first child.
        ActivitySettingBinding setting = ActivitySettingBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), setting.getRoot());
        assertSame(setting.getRoot().findViewById(R.id.automatic_login), setting.automaticLogin);
        try {
            // bind on a view without the layout's ids throws NullPointerException naming the
            // missing view.
            ActivitySettingBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication()));
            fail("bound a view without the layout");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.example.windowcall:id/automatic_login", e.getMessage());
        }
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ProgressBar progressBar(SweetAlertDialog dialog) {
        // The dialog's layout is the first child of its content frame. Only that layout's direct
        // children are searched, so this returns null if the bar is nested deeper.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ProgressBar) return (ProgressBar) content.getChildAt(i);
        }
        return null;
    }

    @Test
    public void baseActivityDialogs() {
        UseManager.getInstance().setLogin(new LoginModel());
        ActivityController<SetActivity> controller = Robolectric.buildActivity(SetActivity.class).setup();
        SetActivity activity = controller.get();

        // The progress dialog shows its waiting text and a visible progress bar.
        activity.showProgressDialog();
        SweetAlertDialog progress = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(findText(progress.getWindow().getDecorView(), "请稍后").isShown());
        assertEquals(View.VISIBLE, progressBar(progress).getVisibility());

        // Making a new dialog dismisses the one showing, and the normal type hides its progress
        // bar.
        SweetAlertDialog normal = activity.initAlertDialog(SweetAlertDialog.NORMAL_TYPE);
        assertFalse(progress.isShowing());
        assertNotSame(progress, normal);
        assertEquals(View.GONE, progressBar(normal).getVisibility());
        normal.show();
        activity.dismissDialog();
        assertFalse(normal.isShowing());

        String[] permissions = {Manifest.permission.CAMERA};
        // With 153 as the request code and the permission granted, no new dialog appears.
        activity.onRequestPermissionsResult(153, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSame(normal, ShadowDialog.getLatestDialog());

        // A denied permission shows a tips dialog. Its cancel button closes it without starting
        // anything.
        activity.onRequestPermissionsResult(153, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        SweetAlertDialog tips = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        View decor = tips.getWindow().getDecorView();
        assertTrue(findText(decor, "提示信息").isShown());
        findText(decor, "取消").performClick();
        assertFalse(tips.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(153, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        tips = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Confirming opens this app's details page in the system settings.
        findText(tips.getWindow().getDecorView(), "确定").performClick();
        assertFalse(tips.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.windowcall", settings.getDataString());
        controller.close();
    }
}
