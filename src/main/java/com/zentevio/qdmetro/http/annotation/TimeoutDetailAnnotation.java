/*
 * Separate connect, read and write timeouts for an API interface. ApiHelper uses them only when
 * all three are positive and no TimeoutAnnotation is present.
 */
package com.zentevio.qdmetro.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TimeoutDetailAnnotation {
    int connectTimeout();
    int readTimeout();
    int writeTimeout();
}
