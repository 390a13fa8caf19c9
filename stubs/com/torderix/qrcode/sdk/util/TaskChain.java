// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): a working replacement of its task chain: the
// steps run in order on start, and a wrapped failure callback stops the steps after it.
package com.torderix.qrcode.sdk.util;

import com.torderix.qrcode.sdk.function.Callbacks;

import java.util.ArrayList;
import java.util.List;

public class TaskChain {

    private final List<Runnable> steps = new ArrayList<>();
    private boolean stopped;

    public TaskChain(int flags) {
    }

    public TaskChain then(Runnable step) {
        steps.add(step);
        return this;
    }

    public void start() {
        for (Runnable step : steps) {
            if (stopped) {
                return;
            }
            step.run();
        }
    }

    public <A, B> Callbacks.StringPairConsumer<A, B> wrap(final Callbacks.StringPairConsumer<A, B> failure) {
        return (a, b) -> {
            stopped = true;
            failure.accept(a, b);
        };
    }

    public <A, B, C> Callbacks.TriConsumer<A, B, C> wrap(final Callbacks.TriConsumer<A, B, C> failure) {
        return (a, b, c) -> {
            stopped = true;
            failure.accept(a, b, c);
        };
    }
}
