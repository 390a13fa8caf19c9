/*
 * Intercepts JS prompts whose message starts with the prefix, answers them with the text returned
 * by call, and passes every other prompt to the default handling. call parses the JSON and scans
 * the scope class's public methods for the first static one with the matching name. That method
 * must take a WebView followed by exactly one parameter per argument. It is invoked with the
 * arguments read as strings.
 */
package yedemo;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A chrome client with a JS bridge: a page calls prompt("PREFIX:" + JSON.stringify({method: "m",
 * args: [...]})) and the public static method m(WebView, String...) of the scope class runs; its
 * result (as text) is the prompt's answer. Other prompts behave as usual.
 */
public class InjectedChromeClient extends WebChromeClient {
    private final String prefix;
    private final Class<?> scope;

    public InjectedChromeClient(String prefix, Class<?> scope) {
        // The colon is added here, so a prefix "app" matches messages starting with "app:".
        this.prefix = prefix + ":";
        this.scope = scope;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (message == null || !message.startsWith(prefix)) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        // Always confirms, so the page's prompt call returns this answer. Returning true tells the
        // WebView the prompt was handled here.
        result.confirm(call(view, message.substring(prefix.length())));
        return true;
    }

    String call(WebView view, String json) {
        try {
            JSONObject request = new JSONObject(json);
            JSONArray args = request.optJSONArray("args");
            int count = args == null ? 0 : args.length();
            for (Method method : scope.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().equals(request.getString("method")) && Modifier.isStatic(method.getModifiers())
                        && types.length == count + 1 && types[0] == WebView.class) {
                    Object[] values = new Object[count + 1];
                    values[0] = view;
                    for (int i = 0; i < count; i++) {
                        values[i + 1] = args.getString(i);
                    }
                    // A null return from the method comes back as the text "null".
                    return String.valueOf(method.invoke(null, values));
                }
            }
            // No matching method gives an empty answer, the same as any caught exception below,
            // including a method that throws or a parameter that is not a String.
            return "";
        } catch (JSONException | ReflectiveOperationException | IllegalArgumentException e) {
            LogUtil.logError(this, "js bridge call failed: " + e);
            return "";
        }
    }
}
