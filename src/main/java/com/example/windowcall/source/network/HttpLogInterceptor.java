/*
 * Logs each call at debug level around the rest of the chain: the method and url before it, and
 * the status, url and body after it.
 */
package com.example.windowcall.source.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and each reply, with its body, to Logcat.
 */
public class HttpLogInterceptor implements Interceptor {

    private static final String TAG = "HttpLog";

    /**
     * peekBody copies at most 4096 bytes of the body for the log and leaves the full body for
     * Retrofit to read.
     */
    private static final long MAX_BODY = 4096;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " " + response.peekBody(MAX_BODY).string());
        return response;
    }
}
