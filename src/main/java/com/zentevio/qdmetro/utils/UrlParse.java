/*
 * Splits a URL's query into a map of decoded keys and values, taking the text after the first "?"
 * and before the first "#" that follows it.
 */
package com.zentevio.qdmetro.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 解析链接中 "?" 之后的参数
 */
public class UrlParse {

    /**
     * "http://a/b?x=1&y=%E5%9C%B0" -> {x=1, y=地}；没有参数时为空表
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null || url.indexOf('?') < 0) {
            return params;
        }
        String query = url.substring(url.indexOf('?') + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // A pair without "=" maps to an empty value, so "a&b=2" gives {a=, b=2}; a repeated
            // key keeps its last value.
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // URLDecoder also turns "+" into a space. On a malformed escape such as "%zz", the
            // raw, undecoded key and value are stored instead.
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                params.put(key, value);
            }
        }
        return params;
    }
}
