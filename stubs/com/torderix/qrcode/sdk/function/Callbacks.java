// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): its two- and three-value consumers.
package com.torderix.qrcode.sdk.function;

public interface Callbacks {

    interface StringPairConsumer<A, B> {
        void accept(A a, B b);
    }

    interface TriConsumer<A, B, C> {
        void accept(A a, B b, C c);
    }
}
