/*
 * Drives IndexActivity under Robolectric against ServerTestBase's mock server. It covers the
 * background and broadcast request, manual and automatic login, the heartbeat's page, speech and
 * logout replies, the password gate to Settings, the margin editor and the return from Settings.
 * Each test stores settings with storeSettings, starts the screen with startIndex, and may replace
 * a call's replies with reply before or while the screen runs. It then runs the main looper with
 * idleUntil until a visible effect appears, and checks views, toasts, spoken texts and the query
 * parameters the server recorded. Tests that never call reply rely on the default replies set up
 * in ServerTestBase: a broadcast, an accepted login for 1002 and a heartbeat of type 1.
 */
package com.example.windowcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.windowcall.activity.IndexActivity;
import com.example.windowcall.activity.SetActivity;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.thread.HeartbeatThread;
import com.example.windowcall.util.UseManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends ServerTestBase {

    /**
     * Casts the found view to TextView, so an id of another view type throws ClassCastException
     * rather than failing an assertion.
     */
    private static String text(IndexActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(IndexActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Reads the most recent TextToSpeech instance Robolectric saw, so it assumes the screen has
     * already created one.
     */
    private static List<String> spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    @Test
    public void showsBackgroundMarqueeAndClockAndPlacesTheWebArea() {
        LoginModel stored = storeSettings("0", "1001");
        IndexActivity activity = startIndex().get();

        // The reply is handled off the main thread, so the check waits. The window id "2" in the
        // query comes from storeSettings.
        idleUntil("the broadcast", () -> text(activity, R.id.bottom_text).equals("欢迎光临"));
        assertEquals("2", last("getbgimg").queryParameter("inputAddressID"));
        // A TextView marquee only scrolls while the view is selected, so the screen must select
        // the bottom text.
        assertTrue(activity.findViewById(R.id.bottom_text).isSelected());
        assertTrue(text(activity, R.id.tiemymd).matches("\\d{4}-\\d{2}-\\d{2}"));
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) activity.findViewById(R.id.webviewrel).getLayoutParams();
        // storeSettings leaves left and botton unset, so both sides of these comparisons are
        // LoginModel's defaults.
        assertEquals(stored.left, params.leftMargin);
        assertEquals(stored.botton, params.bottomMargin);
        // The image is a second request, to bg.png, which the dispatcher's png fallback answers,
        // so it may land after the broadcast.
        idleUntil("the background image", () -> ((ImageView) activity.findViewById(R.id.bg_img)).getDrawable() != null);
        // Manual login: the form shows with the last job number.
        assertEquals(View.VISIBLE, visibility(activity, R.id.loginInterface));
        assertEquals("1001", text(activity, R.id.job_no));
    }

    @Test
    public void failedBackgroundRequestIsRetriedAfterFiveSeconds() {
        // The 500 answers the first request; the accepted reply stays for every later one.
        reply("getbgimg", json("").setResponseCode(500),
                json("{'bg_img':'" + baseUrl + "/bg.png','broadcast':'欢迎光临'}"));
        storeSettings("0", "1001");
        IndexActivity activity = startIndex().get();

        idleUntil("the first request", () -> count("getbgimg") == 1);
        // idleFor advances the paused main looper's clock by five seconds, which runs the retry
        // the screen scheduled after the failure; the earlier wait makes sure the failure was
        // already handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idleUntil("the retried broadcast", () -> text(activity, R.id.bottom_text).equals("欢迎光临"));
        // Exactly two: the failed request and the retry. The retry succeeds, so no third one is
        // made.
        assertEquals(2, count("getbgimg"));
    }

    @Test
    public void manualLoginShowsTheWorkersCardAndKeepsTheLocalSettings() {
        storeSettings("0", "1001");
        IndexActivity activity = startIndex().get();
        idleUntil("the login form", () -> visibility(activity, R.id.loginInterface) == View.VISIBLE);

        ((TextView) activity.findViewById(R.id.job_no)).setText("  ");
        click(activity, R.id.login);
        assertEquals("请输入工号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("login"));

        ((TextView) activity.findViewById(R.id.job_no)).setText("1002");
        click(activity, R.id.login);
        // The form hides at the click, before the login reply arrives.
        assertEquals(View.GONE, visibility(activity, R.id.loginInterface));
        idleUntil("the card", () -> text(activity, R.id.name).equals("姓名:   张三"));
        assertEquals("1002", last("login").queryParameter("login_id"));
        assertEquals("2", last("login").queryParameter("inputAddressID"));
        assertEquals("工号:   1002", text(activity, R.id.num));
        assertEquals("业务: 个人业务，对公业务", text(activity, R.id.business));
        // Follows the flags value '3' in the default login reply.
        assertEquals(View.VISIBLE, visibility(activity, R.id.three));
        assertEquals(View.GONE, visibility(activity, R.id.four));
        assertEquals("张三为您服务", spoken().get(0));
        // The reply's defaults do not replace what Settings stored.
        LoginModel stored = UseManager.getInstance().getLogin();
        assertEquals("2", stored.inputAddressID);
        // The speed 1.5 and the url come from storeSettings, not from the reply.
        assertEquals(1.5f, stored.speed, 0);
        assertEquals(baseUrl, stored.url);
        // Heartbeats start only after the login succeeds, and each one carries the stored window.
        idleUntil("the heartbeat", () -> count("heartbeat") > 0);
        assertEquals("2", last("heartbeat").queryParameter("inputAddressID"));
    }

    @Test
    public void rejectedLoginOpensSettings() {
        // An issuccessed of '0' rejects the login; automatic "1" sends it without showing the
        // form.
        reply("login", json("{'issuccessed':'0'}"));
        storeSettings("1", "9999");
        IndexActivity activity = startIndex().get();

        // peek keeps the intent queued, so getNextStartedActivity below can still take it.
        idleUntil("the settings screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertEquals("com.example.windowcall.activity.SetActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginTimeoutAndServerErrorAreRetriedAfterFiveSeconds() {
        // The login replies come in turn: no answer at all (the client times out), then a 500,
        // then an accepted login that stays.
        reply("login", json("").setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.NO_RESPONSE),
                json("").setResponseCode(500), json(loginAccepted("1002")));
        storeSettings("1", "1002");
        IndexActivity activity = startIndex().get();

        // This waits on the client's own timeout in real time, which must finish within
        // idleUntil's 20-second deadline.
        idleUntil("the timeout", () -> "连接超时".equals(ShadowToast.getTextOfLatestToast()));
        // Each five-second advance runs the retry scheduled after the previous failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idleUntil("the server error", () -> count("login") == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idleUntil("the card", () -> text(activity, R.id.name).equals("姓名:   张三"));
        assertEquals(3, count("login"));
    }

    @Test
    public void automaticLoginSkipsTheForm() {
        storeSettings("1", "1002");
        IndexActivity activity = startIndex().get();

        idleUntil("the card", () -> text(activity, R.id.name).equals("姓名:   张三"));
        assertEquals(View.GONE, visibility(activity, R.id.loginInterface));
        // Automatic login does not request the background a second time.
        assertEquals(1, count("getbgimg"));
    }

    @Test
    public void heartbeatShowsPagesSpeaksAndLogsOut() {
        // The reply carries the URL-encoded page, and the WebView must load the decoded form.
        String page = baseUrl + "/page?window=2";
        reply("heartbeat", json("{'login_id':'1002','win_type':'0','url':'" + encode(page)
                + "','voice_info':'请A001号到2号窗口'}"));
        storeSettings("1", "1002");
        IndexActivity activity = startIndex().get();
        WebView webView = activity.findViewById(R.id.webview);

        idleUntil("the page", () -> webView.getVisibility() == View.VISIBLE);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertEquals("请A001号到2号窗口", spoken().get(spoken().size() - 1));

        // The same type again changes nothing.
        int beats = count("heartbeat");
        int said = spoken().size();
        // The reply changes while beats are in flight. Waiting for two more beats ensures at least
        // one was answered with this new reply.
        reply("heartbeat", json("{'login_id':'1002','win_type':'0','url':'" + encode(baseUrl + "/other")
                + "','voice_info':'请A002号到2号窗口'}"));
        idleUntil("two more beats", () -> count("heartbeat") >= beats + 2);
        // A repeated win_type of '0' neither reloads the page nor speaks, even with a new url and
        // voice text.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertEquals(said, spoken().size());

        // Type '1' hides the page and speaks its voice text.
        reply("heartbeat", json("{'login_id':'1002','win_type':'1','voice_info':'暂停服务'}"));
        idleUntil("the page hidden", () -> webView.getVisibility() == View.GONE);
        assertEquals("暂停服务", spoken().get(spoken().size() - 1));

        reply("heartbeat", json("{'login_id':'1002','win_type':'2','voice_info':''}"));
        // Stored before the logout reply is handled, so after logout the screen shows the manual
        // form instead of logging in again.
        storeSettings("0", "1002");
        idleUntil("the login form", () -> visibility(activity, R.id.loginInterface) == View.VISIBLE);
        assertEquals("", text(activity, R.id.name));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.stars_lin));
        assertEquals(View.GONE, visibility(activity, R.id.webviewrel));
        int stopped = count("heartbeat");
        // One more second of looper time brings no further heartbeat, so logout stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(stopped, count("heartbeat"));
    }

    /** Long press on the hidden top-right area, then the password and 确定. */
    private static void enterPassword(IndexActivity activity, String password) {
        // performLongClick returns true only when a long-click listener consumed the press.
        assertTrue(activity.findViewById(R.id.top_right).performLongClick());
        assertEquals(View.VISIBLE, visibility(activity, R.id.setpass));
        // The field must be empty on every opening; the test below fills it first to prove that it
        // is cleared.
        assertEquals("", text(activity, R.id.inputpass));
        ((TextView) activity.findViewById(R.id.inputpass)).setText(password);
        click(activity, R.id.sure);
    }

    @Test
    public void passwordGateOpensSettingsAndPausesTheHeartbeat() {
        storeSettings("1", "1002");
        IndexActivity activity = startIndex().get();
        idleUntil("the card", () -> text(activity, R.id.name).equals("姓名:   张三"));

        ((TextView) activity.findViewById(R.id.inputpass)).setText("left over");
        enterPassword(activity, "123");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(activity, R.id.setpass));

        // sure1 closes the password box without checking anything.
        assertTrue(activity.findViewById(R.id.top_right).performLongClick());
        click(activity, R.id.sure1);
        assertEquals(View.GONE, visibility(activity, R.id.setpass));

        enterPassword(activity, "168168");
        assertEquals(SetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The static flag reads false once Settings opens, so the heartbeat pauses while the
        // screen is away.
        assertFalse(HeartbeatThread.status);

        // A stored password replaces the built-in one.
        LoginModel stored = UseManager.getInstance().getLogin();
        // Once a password is stored, the built-in one no longer opens Settings.
        stored.pass = "4321";
        UseManager.getInstance().setLogin(stored);
        enterPassword(activity, "168168");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        enterPassword(activity, "4321");
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void marginEditorStoresAndAppliesTheMarginsAndExitClosesTheWindow() {
        storeSettings("0", "1001");
        IndexActivity activity = startIndex().get();
        enterPassword(activity, "168168");
        Intent settings = shadowOf(activity).getNextStartedActivity();

        // Simulates SetActivity returning GROUND_SET_CODE as its result code, which opens the
        // margin editor.
        shadowOf(activity).receiveResult(settings, SetActivity.GROUND_SET_CODE, null);
        assertEquals(View.VISIBLE, visibility(activity, R.id.ground));
        assertEquals("122", text(activity, R.id.margintop));
        ((TextView) activity.findViewById(R.id.margintop)).setText("10");
        ((TextView) activity.findViewById(R.id.marginleft)).setText("20");
        ((TextView) activity.findViewById(R.id.marginbottom)).setText("");
        ((TextView) activity.findViewById(R.id.marginright)).setText("30");
        click(activity, R.id.selectoff);
        // The click toggles the tag to "1", and after saving, viewrel shows.
        assertEquals("1", activity.findViewById(R.id.selectoff).getTag());
        // Saving writes all four margins to the stored login and applies left and right to
        // webviewrel's layout params.
        click(activity, R.id.selectyes);

        LoginModel stored = UseManager.getInstance().getLogin();
        assertEquals(10, stored.top);
        assertEquals(20, stored.left);
        assertEquals(0, stored.botton);
        assertEquals(30, stored.right);
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) activity.findViewById(R.id.webviewrel).getLayoutParams();
        assertEquals(20, params.leftMargin);
        assertEquals(30, params.rightMargin);
        assertEquals(View.VISIBLE, visibility(activity, R.id.viewrel));

        click(activity, R.id.selectno);
        assertEquals(View.GONE, visibility(activity, R.id.ground));

        // FINISH_RESULT_CODE from Settings closes this screen too.
        shadowOf(activity).receiveResult(settings, SetActivity.FINISH_RESULT_CODE, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromSettingsLogsInAgainWithTheStoredSettings() {
        storeSettings("1", "1002");
        ActivityController<IndexActivity> controller = startIndex();
        IndexActivity activity = controller.get();
        idleUntil("the card", () -> text(activity, R.id.name).equals("姓名:   张三"));
        enterPassword(activity, "168168");

        // What Settings saves.
        LoginModel stored = UseManager.getInstance().getLogin();
        stored.inputAddressID = "3";
        stored.speed = 2.0f;
        UseManager.getInstance().setLogin(stored);
        // Replays the lifecycle of returning from Settings; the restart must log in again with the
        // newly stored window and speed.
        controller.pause().stop().restart().resume();

        idleUntil("the new login", () -> "3".equals(last("login").queryParameter("inputAddressID")));
        assertEquals(View.GONE, visibility(activity, R.id.setpass));
        // TextToSpeech keeps its rate in the private mParams bundle, read here by reflection; a
        // speed of 2.0 gives a rate of 200, speed times 100.
        Bundle params = ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams");
        assertEquals(200, params.getInt("rate"));
        // The heartbeat flag turns back on after the new login.
        idleUntil("the heartbeat again", () -> HeartbeatThread.status);
    }
}
