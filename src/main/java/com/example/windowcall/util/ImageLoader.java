package com.example.windowcall.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from their URLs on a background thread and shows them on the main thread.
 */
public class ImageLoader {

    private static final String TAG = "ImageLoader";
    /**
     * With two worker threads, at most two downloads run at once; further loads wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The screen's background and the worker's photo.
     */
    public static void loadBanner(String url, ImageView imageView) {
        // Uses the same path as a small image, and large images are decoded at full size.
        loadFavicon(url, imageView);
    }

    /**
     * A small image, such as a star. An empty url or a failed load leaves the view as it was.
     */
    public static void loadFavicon(final String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url)) return;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.w(TAG, "load failed: " + url, e);
                    return;
                }
                // decodeStream returns null for data that is not an image, and the view is then
                // left as it was.
                if (bitmap == null) return;
                // Only the main thread may touch the view. When loads for one view overlap, the
                // last one to finish wins.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
