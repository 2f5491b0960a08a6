package com.example.windowcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.windowcall.model.LoginModel;
import com.example.windowcall.util.UseManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start in its host (not a test; surefire's patterns leave it out):
 * mvn test -Dtest=AppLauncher [-Dserver.url=...] [-Dwindow=1] [-Dlogin.id=1001] [-Dseconds=10]
 * Stores the settings as a user would in Settings (the server's url and the window; with a login
 * id, also that id and auto-login), starts the app through its launcher intent, starts the screens
 * it opens, lets the main looper run, then prints what the screen shows and says, and saves a
 * screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        LoginModel settings = new LoginModel();
        settings.url = System.getProperty("server.url", "http://127.0.0.1:9090/shkj/adb");
        settings.inputAddressID = System.getProperty("window", "1");
        settings.login_id = System.getProperty("login.id");
        // Auto-login is "1" only when a login id was given, so a run without -Dlogin.id shows the
        // manual login form.
        settings.automatic = settings.login_id == null ? "0" : "1";
        UseManager.getInstance().setLogin(settings);

        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        // The run lasts -Dseconds of real time, 10 by default, so 10 × 1000 = 10000 ms.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 10);
        while (System.currentTimeMillis() < end) {
            // The first pass starts the launcher's screen. Each later pass starts the screen the
            // previous pass asked for, if any. screen keeps the last one built.
            if (intent != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
            }
            // idleFor moves the looper clock 100 ms, so delayed tasks such as retries come due.
            // The sleep gives background threads and the server real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        // The report and the screenshot cover only the last screen started.
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        if (ShadowTextToSpeech.getLastTextToSpeechInstance() != null) {
            System.out.println("spoken: " + shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
        }
        View decor = screen.getWindow().getDecorView();
        // At mdpi 1dp is 1px, so the 960dp × 540dp window from the qualifiers gives a bitmap of
        // about 960 × 540 pixels. Real pixels come from the NATIVE graphics mode on the class.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /** The texts of the shown views, with their ids. */
    private static void print(View view) {
        // isShown is false when any ancestor is hidden, so a hidden group skips its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof WebView) {
            System.out.println("web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        // Views without an id are skipped, because getResourceEntryName needs a resource id.
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            CharSequence text = ((TextView) view).getText();
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
                    + (text.length() > 0 ? text : "(" + ((TextView) view).getHint() + ")"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
