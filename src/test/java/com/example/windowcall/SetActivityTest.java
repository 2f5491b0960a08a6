package com.example.windowcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.example.windowcall.activity.SetActivity;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.util.UseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private ActivityController<SetActivity> controller;
    private SetActivity activity;

    @Before
    public void openSettings() {
        LoginModel stored = new LoginModel();
        stored.url = "http://127.0.0.1:9090/shkj/adb";
        stored.inputAddressID = "2";
        stored.speed = 1.5f;
        stored.login_id = "1002";
        UseManager.getInstance().setLogin(stored);
        controller = Robolectric.buildActivity(SetActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.close();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheStoredSettingsAndSavesThemWhenAllAreFilled() {
        assertEquals("http://127.0.0.1:9090/shkj/adb", text(R.id.url));
        assertEquals("2", text(R.id.inputAddressID));
        assertEquals("", text(R.id.pass));
        assertEquals("1.5", text(R.id.speed));
        assertEquals("1002", text(R.id.loginId));
        assertEquals("0", activity.findViewById(R.id.automatic_login).getTag());
        click(R.id.automatic_login);
        assertEquals("1", activity.findViewById(R.id.automatic_login).getTag());
        assertEquals(R.mipmap.selecttrue,
                shadowOf(activity.findViewById(R.id.automatic_login).getBackground()).getCreatedFromResId());

        type(R.id.url, "http://127.0.0.1:9091/shkj/adb");
        click(R.id.sure);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1:9090/shkj/adb", UseManager.getInstance().getLogin().url);
        assertFalse(activity.isFinishing());

        type(R.id.pass, "4321");
        type(R.id.speed, "0.8");
        click(R.id.sure);
        LoginModel stored = UseManager.getInstance().getLogin();
        assertEquals("http://127.0.0.1:9091/shkj/adb", stored.url);
        assertEquals("4321", stored.pass);
        assertEquals(0.8f, stored.speed, 0);
        assertEquals("1", stored.automatic);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunSavesAndASpeedThatIsNotANumberIsRefused() {
        ReflectionHelpers.setField(UseManager.getInstance(), "loginModel", null);
        activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        type(R.id.url, "http://127.0.0.1:9091/shkj/adb");
        type(R.id.inputAddressID, "3");
        type(R.id.pass, "4321");
        type(R.id.speed, "fast");
        type(R.id.loginId, "1003");
        click(R.id.sure);
        assertEquals("请输入语速", ShadowToast.getTextOfLatestToast());
        assertNull(UseManager.getInstance().getLogin());
        assertFalse(activity.isFinishing());

        type(R.id.speed, "1");
        click(R.id.sure);
        LoginModel stored = UseManager.getInstance().getLogin();
        assertEquals("http://127.0.0.1:9091/shkj/adb", stored.url);
        assertEquals(1f, stored.speed, 0);
        assertEquals("1003", stored.login_id);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAndScreenSetupCloseWithTheirResultCodes() {
        click(R.id.exit);
        assertEquals(SetActivity.FINISH_RESULT_CODE, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        SetActivity other = Robolectric.buildActivity(SetActivity.class).setup().get();
        other.findViewById(R.id.groundset).performClick();
        assertEquals(SetActivity.GROUND_SET_CODE, shadowOf(other).getResultCode());

        SetActivity third = Robolectric.buildActivity(SetActivity.class).setup().get();
        third.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(third).getResultCode());
        assertTrue(third.isFinishing());
    }
}
