// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.request.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Debug log of the network layer; silent unless EasyConfig's log is enabled. */
public final class EasyLog {

    private static final String TAG = "EasyHttp";

    private EasyLog() {}

    /** Logs a response text, indented when it is a JSON object or array. */
    public static void printJson(HttpRequest<?> httpRequest, String json) {
        if (!EasyConfig.getInstance().isLogEnabled()) {
            return;
        }
        String text = json;
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException e) {
            // not JSON: logged as it came
        }
        Log.d(TAG, httpRequest.getClass().getSimpleName() + ": " + text);
    }
}
