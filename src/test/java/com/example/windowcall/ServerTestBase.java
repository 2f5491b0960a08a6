/*
 * Runs a mock HTTP server for screen tests. Its dispatcher records every request URL under the
 * last path segment and answers from a per-call reply queue, with a png fallback and a 404 for
 * anything else. Setup installs the default replies for getbgimg, login and heartbeat, which tests
 * override with reply. Tests store settings pointing at baseUrl, start screens through track or
 * startIndex so teardown can close them, then wait with idleUntil and inspect the recorded
 * requests with count and last.
 */
package com.example.windowcall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.windowcall.activity.IndexActivity;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.util.UseManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs a MockWebServer on this machine with replies written by each test, stores the url setting
 * pointing at it, and closes the screens that a test started.
 */
public abstract class ServerTestBase {

    protected MockWebServer server;
    protected String baseUrl;
    /** Requests received, by call name (getbgimg, login, heartbeat). */
    protected final Map<String, List<HttpUrl>> requests = new ConcurrentHashMap<>();
    private final Map<String, ConcurrentLinkedDeque<MockResponse>> replies = new ConcurrentHashMap<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        // The path is relative to the working directory, so tests must run from the module root.
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-mdpi/selecttrue.png"));
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                // The call name is the last path segment: a request to /shkj/adb/login?login_id=1
                // is filed under "login".
                String call = url.pathSegments().get(url.pathSize() - 1);
                requests.computeIfAbsent(call, k -> new CopyOnWriteArrayList<>()).add(url);
                ConcurrentLinkedDeque<MockResponse> queue = replies.get(call);
                // Polls while more than one reply is queued, then keeps peeking at the last. With
                // replies a and b queued, the first request gets a and every later one gets b.
                if (queue != null) return queue.size() > 1 ? queue.poll() : queue.peek();
                // Any unqueued .png path gets the same image bytes.
                if (call.endsWith(".png")) return new MockResponse().setBody(new Buffer().write(png));
                return new MockResponse().setResponseCode(404);
            }
        });
        // Port 0 lets the system pick a free port, read back into baseUrl.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/shkj/adb";
        reply("getbgimg", json("{'bg_img':'" + baseUrl + "/bg.png','broadcast':'欢迎光临'}"));
        reply("login", json(loginAccepted("1002")));
        reply("heartbeat", json("{'login_id':'1002','win_type':'1','voice_info':''}"));
    }

    @After
    public void closeScreensAndServer() throws IOException {
        // Closing the tracked screens first ends their lifecycles before the server shuts down.
        for (ActivityController<?> controller : controllers) controller.close();
        server.shutdown();
    }

    /** The replies to a call, in turn; the last one stays. */
    protected void reply(String call, MockResponse... responses) {
        ConcurrentLinkedDeque<MockResponse> queue = new ConcurrentLinkedDeque<>();
        for (MockResponse response : responses) queue.add(response);
        replies.put(call, queue);
    }

    /** JSON with single quotes for double ones. */
    protected static MockResponse json(String body) {
        // Every single quote is swapped, so a body cannot contain a literal apostrophe.
        return new MockResponse().setBody(body.replace('\'', '"'));
    }

    protected String loginAccepted(String loginId) {
        // mem_img is URL-encoded but flag_img is not. flags '3' and the two business names drive
        // the card's assertions in the screen tests.
        return "{'issuccessed':'1','login_id':'" + loginId + "','user_name':'张三',"
                + "'mem_img':'" + encode(baseUrl + "/mem.png") + "',"
                + "'flags':'3','flag_img':'" + baseUrl + "/star.png','voice_info':'张三为您服务',"
                + "'buss_name':[{'name':'个人业务'},{'name':'对公业务'}]}";
    }

    protected static String encode(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this cannot happen in practice.
            throw new AssertionError(e);
        }
    }

    /** Stores the settings as a user would in Settings: window 2, url on this machine. */
    protected LoginModel storeSettings(String automatic, String loginId) {
        LoginModel loginModel = new LoginModel();
        loginModel.url = baseUrl;
        loginModel.inputAddressID = "2";
        loginModel.speed = 1.5f;
        loginModel.automatic = automatic;
        loginModel.login_id = loginId;
        UseManager.getInstance().setLogin(loginModel);
        return loginModel;
    }

    protected <T extends android.app.Activity> ActivityController<T> track(ActivityController<T> controller) {
        controllers.add(controller);
        return controller;
    }

    protected ActivityController<IndexActivity> startIndex() {
        // setup runs create, start and resume at once.
        return track(Robolectric.buildActivity(IndexActivity.class).setup());
    }

    /** Clicks, then lets ButterKnife's click debouncing reset on the main looper. */
    protected static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle runs the tasks the click posted that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected int count(String call) {
        List<HttpUrl> list = requests.get(call);
        // A call never requested counts as 0.
        return list == null ? 0 : list.size();
    }

    protected HttpUrl last(String call) {
        List<HttpUrl> list = requests.get(call);
        // Throws a NullPointerException if the call was never requested.
        return list.get(list.size() - 1);
    }

    /** Runs the main looper until the condition holds, while the io threads and the server work. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        // Twenty seconds of real time. idle runs only tasks already due, so delayed retries still
        // need idleFor from the caller.
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                // The short sleep gives the io threads and the server time to answer between
                // looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
