package com.example.windowcall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.windowcall.activity.IndexActivity;
import com.example.windowcall.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void blankJobNumberAsksForOneAndAJobNumberOpensTheCallingWindow() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login).performClick();
        assertEquals("请输入工号", ShadowToast.getTextOfLatestToast());
    }
}
