/*
 * Holds the JSON content type in two forms: a header line for Retrofit's @Headers and a MediaType
 * for request bodies.
 */
package com.zentevio.qdmetro.http;

import okhttp3.MediaType;

public class HttpConstant {
    public static final String CONTENT_TYPE_JSON_STR = "Content-Type: application/json";
    public static final MediaType CONTENT_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
}
