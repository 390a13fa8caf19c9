// Stand-in for the UC WebView core SDK (com.uc.webview.export): builds a child setup task.
package com.uc.webview.export.internal.setup;

public class SetupBuilder extends SetupTask {
}
