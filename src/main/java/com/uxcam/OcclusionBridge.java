/*
 * Exposes one method to JavaScript in a WebView that parses a JSON array string and hands it to
 * UXCam.
 */
package com.uxcam;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;

public final class OcclusionBridge {
    private static final String TAG = "UXCam";

    @JavascriptInterface
    public void occludeRectsOnNextFrame(String str) {
        try {
            UXCam.occludeRectsOnNextFrame(new JSONArray(str));
        } catch (JSONException e) {
            // A malformed string is only logged, using the exception message or, when that is
            // null, the stack trace.
            Log.d(TAG, e.getMessage() != null ? e.getMessage() : Log.getStackTraceString(e));
        }
    }
}
