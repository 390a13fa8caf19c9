/*
 * Holds one shared Guava cache of at most 100 string pairs; each entry is dropped 30 seconds after
 * it was written, and reads do not extend that time.
 */
package com.zentevio.qdmetro.utils;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

/**
 * 乘车码页面收到的蓝牙数据包缓存：同一包在有效期内只处理一次
 */
public class CacheUtils {
    public static final Cache<String, String> loadingCache = CacheBuilder.newBuilder()
            .maximumSize(100)
            .expireAfterWrite(30, TimeUnit.SECONDS)
            .build();
}
