// Stand-in for the China Construction Bank H5 SDK (com.ccbsdk): the base of the app's bank page
// host; a plain activity with an empty web view, as no bank page can be loaded.
package com.ccbsdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class CCBBaseWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new WebView(this));
    }
}
