package com.example.windowcall.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts with the application context given to init.
 */
public class Toaster {

    private static Context sContext;

    public static void init(Context context) {
        // The application context is kept, so the static field holds no activity. init has to run
        // before show.
        sContext = context.getApplicationContext();
    }

    public static void show(String text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
