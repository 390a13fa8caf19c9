// Stand-in for the UC WebView core SDK (com.uc.webview.export): its usage statistics; a plain stand-in that sends nothing.
package com.uc.webview.export.internal.interfaces;

public interface IWaStat {

    class WaStat {

        public static void stat(String key) {
        }

        public static void stat(String key, String value, int count) {
        }

        public static void saveData() {
        }

        public static void upload() {
        }
    }
}
