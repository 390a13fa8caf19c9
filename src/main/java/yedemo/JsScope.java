package yedemo;

/** The static methods the web pages may call through the JS bridge; the pages call none yet. */
public final class JsScope {
    private JsScope() {
    }
}
