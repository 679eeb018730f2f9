// Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no reachable registry
// serves: only the members the app calls. It keeps the user id in the SDK's own preferences file
// and holds the in-app manager; nothing is sent to Iterable's servers.
package com.iterable.iterableapi;

import android.content.Context;
import android.content.SharedPreferences;

public class IterableApi {
    static final String PREFS = "com.iterable.iterableapi";
    static final String KEY_USER_ID = "itbl_userid";
    static final String KEY_PUSH_TOKEN = "itbl_push_token";

    private static final IterableApi sharedInstance = new IterableApi();

    Context context;
    String apiKey;
    IterableConfig config;
    private IterableInAppManager inAppManager;

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        sharedInstance.context = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
        sharedInstance.config = config != null ? config : new IterableConfig.Builder().build();
        sharedInstance.inAppManager = new IterableInAppManager(sharedInstance.context,
                sharedInstance.config.useInMemoryStorageForInApps);
    }

    private SharedPreferences prefs() {
        if (context == null) throw new IllegalStateException("IterableApi.initialize was not called");
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setUserId(String userId) {
        SharedPreferences.Editor editor = prefs().edit();
        if (userId == null) editor.remove(KEY_USER_ID); else editor.putString(KEY_USER_ID, userId);
        editor.apply();
    }

    public String getUserId() {
        return prefs().getString(KEY_USER_ID, null);
    }

    public IterableInAppManager getInAppManager() {
        if (inAppManager == null) throw new IllegalStateException("IterableApi.initialize was not called");
        return inAppManager;
    }

    /** Registers the current Firebase token for the signed-in user (kept locally here). */
    public void registerForPush() {
        if (context == null || getUserId() == null) return;
        String token = IterableFirebaseMessagingService.getFirebaseToken();
        if (token != null) prefs().edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    /** Hands a clicked link to the app's URL handler; true when the app took it. */
    boolean handleUrl(android.net.Uri uri, IterableActionContext actionContext) {
        return config != null && config.urlHandler != null && config.urlHandler.handleIterableURL(uri, actionContext);
    }
}
