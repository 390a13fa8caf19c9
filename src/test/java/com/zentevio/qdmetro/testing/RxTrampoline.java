package com.zentevio.qdmetro.testing;

import org.junit.rules.ExternalResource;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Test rule: RxJava's io work runs on the calling thread (the requests to the backend stand-in),
 * while results still go through the main looper; undone afterwards.
 */
public class RxTrampoline extends ExternalResource {

    @Override
    protected void before() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
    }
}
