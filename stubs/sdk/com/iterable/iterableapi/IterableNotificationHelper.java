// Stand-in for the Iterable SDK's IterableNotificationHelper (com.iterable:iterableapi is served
// by no reachable registry): reads the "itbl" metadata of a push.
package com.iterable.iterableapi;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class IterableNotificationHelper {
    public static boolean isIterablePush(Bundle extras) {
        return extras != null && extras.containsKey("itbl");
    }

    /** A ghost push is consumed by the SDK and never shown. */
    public static boolean isGhostPush(Bundle extras) {
        return isIterablePush(extras) && metadata(extras).optBoolean("isGhostPush", false);
    }

    static JSONObject metadata(Bundle extras) {
        try {
            String itbl = extras.getString("itbl");
            return itbl != null ? new JSONObject(itbl) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
