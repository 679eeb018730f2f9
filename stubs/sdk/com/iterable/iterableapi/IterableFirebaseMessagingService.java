// Stand-in for the Iterable SDK's IterableFirebaseMessagingService (com.iterable:iterableapi is
// served by no reachable registry): only the static helpers the app calls. An Iterable push carries
// an "itbl" JSON object in its data. A ghost (silent) push is consumed without a notification; it
// may carry an "inAppMessage" object, which is handed to the in-app manager. Any other Iterable
// push is shown as a notification (data "title" and "body") that opens the app at the push's
// "defaultAction" URL.
package com.iterable.iterableapi;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

public class IterableFirebaseMessagingService {
    static final String CHANNEL_ID = "iterable_channel_id";

    /** Returns true when the message was an Iterable push and was dealt with here. */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data == null || data.isEmpty()) return false;
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) extras.putString(entry.getKey(), entry.getValue());
        if (!IterableNotificationHelper.isIterablePush(extras)) return false;

        JSONObject itbl = IterableNotificationHelper.metadata(extras);
        if (IterableNotificationHelper.isGhostPush(extras)) {
            JSONObject inApp = itbl.optJSONObject("inAppMessage");
            if (inApp != null) {
                IterableApi.getInstance().getInAppManager().addMessage(IterableInAppManager.fromPayload(inApp));
            }
            return true;
        }

        Context app = context.getApplicationContext();
        Intent open = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (open == null) open = new Intent(Intent.ACTION_VIEW);
        JSONObject defaultAction = itbl.optJSONObject("defaultAction");
        String url = defaultAction != null ? defaultAction.optString("data", null) : null;
        if (url != null && !url.isEmpty()) open.setData(Uri.parse(url));
        PendingIntent pendingIntent = PendingIntent.getActivity(app, itbl.optString("messageId").hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        try {
            NotificationManagerCompat.from(app).notify(itbl.optString("messageId").hashCode(), builder.build());
        } catch (SecurityException e) {
            // notification permission not granted: the push is still Iterable's
        }
        return true;
    }

    /** The current Firebase Cloud Messaging token, or null when it can't be had. */
    public static String getFirebaseToken() {
        try {
            return Tasks.await(FirebaseMessaging.getInstance().getToken());
        } catch (Exception e) {
            return null;
        }
    }

    /** Re-registers the new token for the current user. */
    public static void handleTokenRefresh() {
        IterableApi.getInstance().registerForPush();
    }
}
