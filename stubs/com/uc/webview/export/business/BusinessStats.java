// Stand-in for the UC WebView core SDK (com.uc.webview.export): the events seen by a business setup, as
// bits of one value.
package com.uc.webview.export.business;

public class BusinessStats {

    public enum SetupEvent {
        EXCEPTION, FILES_DELETED, NEW_CORE_DECOMPRESSED
    }

    public enum DecompressEvent {
        EXCEPTION
    }

    public long value;

    public void record(SetupEvent event) {
        value |= 1L << event.ordinal();
    }

    public void record(DecompressEvent event) {
        value |= 1L << (16 + event.ordinal());
    }
}
