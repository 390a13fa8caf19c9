/*
 * A single timeout for a whole API interface. Runtime retention lets ApiHelper read it by
 * reflection and pass it to TimeoutInterceptor.
 */
package com.zentevio.qdmetro.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TimeoutAnnotation {
    int timeout();
}
