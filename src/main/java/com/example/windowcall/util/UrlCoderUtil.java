package com.example.windowcall.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The server sends image and page addresses URL-encoded as UTF-8.
 */
public class UrlCoderUtil {

    public static String decode(String text) throws UnsupportedEncodingException {
        // A plus sign decodes to a space, and a malformed percent sequence throws
        // IllegalArgumentException.
        return URLDecoder.decode(text, "UTF-8");
    }
}
