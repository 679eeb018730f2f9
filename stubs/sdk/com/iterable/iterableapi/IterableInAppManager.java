// Stand-in for the Iterable SDK's IterableInAppManager (com.iterable:iterableapi is served by no
// reachable registry). Messages arrive in Iterable "itbl" pushes that carry an "inAppMessage"
// object (see IterableFirebaseMessagingService) and are kept in the SDK's preferences file, or in
// memory only when so configured. Showing a message displays its HTML in a dialog over the current
// activity; a link tapped in it goes to the click callback, then to the app's URL handler (as
// the SDK's in-app click does).
package com.iterable.iterableapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IterableInAppManager {
    private static final String KEY_MESSAGES = "itbl_inapp_messages";

    private final Context context;
    private final boolean inMemory;
    private final List<IterableInAppMessage> messages = new ArrayList<>();
    private final Set<String> shownThisSession = new HashSet<>();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean shouldReset;

    IterableInAppManager(Context context, boolean inMemory) {
        this.context = context;
        this.inMemory = inMemory;
        if (!inMemory) load();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    /** Asks for the session's shown-message queue to be cleared at the next look-up. */
    public void setShouldReset(boolean shouldReset) {
        this.shouldReset = shouldReset;
    }

    /** The messages not yet consumed and not yet shown in this session. */
    public synchronized List<IterableInAppMessage> getMessages() {
        if (shouldReset) {
            shownThisSession.clear();
            shouldReset = false;
        }
        List<IterableInAppMessage> result = new ArrayList<>();
        for (IterableInAppMessage message : messages) {
            // Unlike the Iterable SDK, whose list leaves out only consumed or expired messages,
            // this stub also hides a message once shown this session, until setShouldReset(true)
            // and the next call clear that set.
            if (!message.consumed && !shownThisSession.contains(message.getMessageId())) result.add(message);
        }
        return result;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public synchronized void showMessage(IterableInAppMessage message, boolean consume,
                                         final IterableHelper.IterableUrlCallback clickCallback) {
        shownThisSession.add(message.getMessageId());
        // Consuming only flags the message and keeps it stored; the Iterable SDK also reports the
        // consume to its servers and removes the message.
        if (consume) {
            message.consumed = true;
            save();
        }
        Activity activity = currentActivity.get();
        if (activity == null || activity.isFinishing()) return;
        WebView webView = new WebView(activity);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(webView).create();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                dialog.dismiss();
                Uri uri = Uri.parse(url);
                if (clickCallback != null) clickCallback.execute(uri);
                // The handler's answer is ignored, so a link the app declines is dropped, whereas
                // the Iterable SDK then opens it itself with a view intent.
                IterableApi.getInstance().handleUrl(uri, new IterableActionContext(IterableActionSource.IN_APP));
                return true;
            }
        });
        webView.loadDataWithBaseURL(null, message.getHtml(), "text/html", "utf-8", null);
        dialog.show();
    }

    synchronized void addMessage(IterableInAppMessage message) {
        for (IterableInAppMessage existing : messages) {
            if (existing.getMessageId().equals(message.getMessageId())) return;
        }
        messages.add(message);
        save();
    }

    private void load() {
        String stored = context.getSharedPreferences(IterableApi.PREFS, Context.MODE_PRIVATE).getString(KEY_MESSAGES, null);
        if (stored == null) return;
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) messages.add(IterableInAppMessage.fromJson(array.getJSONObject(i)));
        } catch (JSONException ignored) {
            // an unreadable store is dropped
        }
    }

    private void save() {
        if (inMemory) return;
        JSONArray array = new JSONArray();
        try {
            for (IterableInAppMessage message : messages) array.put(message.toJson());
        } catch (JSONException e) {
            return;
        }
        context.getSharedPreferences(IterableApi.PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_MESSAGES, array.toString()).apply();
    }

    static IterableInAppMessage fromPayload(JSONObject inApp) {
        return new IterableInAppMessage(inApp.optString("messageId"), inApp.optString("html"),
                inApp.optJSONObject("customPayload"));
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityResumed(Activity activity) { currentActivity = new WeakReference<>(activity); }
        @Override public void onActivityPaused(Activity activity) {
            if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
        }
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
