/*
 * Checks LoginActivity as the launcher entry. With manual login it asks for a job number and then
 * starts IndexActivity; with automatic login it forwards at once and finishes. Each activity is
 * wrapped in track so that ServerTestBase closes it after the test.
 */
package com.example.windowcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.windowcall.activity.IndexActivity;
import com.example.windowcall.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTestBase {

    @Test
    public void aJobNumberOpensTheCallingWindowFromTheLauncher() {
        // No job number is stored and login is manual, so the form waits for input.
        storeSettings("0", null);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.windowcall");
        // The manifest's launcher intent must resolve to LoginActivity.
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        LoginActivity login = track(Robolectric.buildActivity(LoginActivity.class, launcher)).setup().get();

        ((TextView) login.findViewById(R.id.job_no)).setText("  ");
        click(login, R.id.login);
        assertEquals("请输入工号", ShadowToast.getTextOfLatestToast());
        // Blank input starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        ((TextView) login.findViewById(R.id.job_no)).setText("1002");
        click(login, R.id.login);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        // Built from the forwarded intent, so whatever LoginActivity put in it reaches
        // IndexActivity.
        IndexActivity index = track(Robolectric.buildActivity(IndexActivity.class, next)).setup().get();
        idleUntil("the calling window", () ->
                ((TextView) index.findViewById(R.id.bottom_text)).getText().toString().equals("欢迎光临"));
    }

    @Test
    public void automaticLoginGoesStraightToTheCallingWindow() {
        storeSettings("1", "1002");
        // Built with no intent: the stored automatic "1" alone makes it forward.
        LoginActivity login = track(Robolectric.buildActivity(LoginActivity.class)).setup().get();

        assertEquals(IndexActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
