package com.example.windowcall.source.network;

import com.example.windowcall.util.UseManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the url stored in the settings at the time of the request, keeping the
 * call's path and query, so a url changed in Settings takes effect at once.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = UseManager.getInstance().getLogin().url;
        HttpUrl base = HttpUrl.parse(url);
        // HttpUrl.parse returns null for a url it cannot read or one that is not http or https,
        // and the call then fails with this IOException.
        if (base == null) {
            throw new IOException("Invalid url setting: " + url);
        }
        HttpUrl.Builder builder = base.newBuilder();
        // The base's own path is kept, and the call's segments are added after it as already
        // encoded, so nothing is encoded twice.
        for (String segment : request.url().encodedPathSegments()) {
            builder.addEncodedPathSegment(segment);
        }
        // The call's query replaces any query on the base url. A call without one leaves none.
        builder.encodedQuery(request.url().encodedQuery());
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
