// Stand-in for PersistentCookieJar (com.franmontiel): the in-memory cookie store.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies, each replacing a held cookie of the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
