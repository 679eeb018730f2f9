// Stand-in for the Button commerce SDK (com.usebutton:android-sdk), which no reachable registry
// serves: only configuring it with the application id and naming the signed-in user. Both are
// kept in the SDK's own preferences file; there is no Button server to report them to.
package com.usebutton.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class Button {
    private static final String PREFS = "com.usebutton.sdk";
    private static SharedPreferences prefs;

    private Button() {
    }

    public static void configure(Context context, String applicationId) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString("applicationId", applicationId).apply();
    }

    public static User user() {
        if (prefs == null) throw new IllegalStateException("Button.configure was not called");
        return new User(prefs);
    }

    public static final class User {
        private final SharedPreferences prefs;

        User(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void setIdentifier(String identifier) {
            prefs.edit().putString("identifier", identifier).apply();
        }

        public void logout() {
            prefs.edit().remove("identifier").apply();
        }
    }
}
