package com.example.windowcall.source.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Marks each reply as one to check with the server again before it is reused from the cache.
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only this header of the reply is replaced; the status and body pass through unchanged.
        return chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", "no-cache")
                .build();
    }
}
