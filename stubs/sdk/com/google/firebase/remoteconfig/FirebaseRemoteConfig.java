// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no reachable
// registry serves: only the members the app calls. Values are looked up in the activated set, then
// in the defaults. A fetch asks a server, as the real one does: with the system property
// backend.url set (the app's backend setting), a GET of <backend.url>/remote-config, which the
// backend stand-in (stubs/backend) answers with the remoteConfig object of its data file; each
// value is kept as its text (a string as it is, any other JSON value as its JSON text). Unset, no
// server is asked and the fetched set stays as it was. Like the real one, it fetches only when the
// last successful fetch is older than the given interval (or there was none); a failed fetch fails
// the task. activate() makes the fetched set active. Fetched and active sets are kept in the app's
// preferences.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static final String PREFS = "frc_stand_in";
    private static FirebaseRemoteConfig instance;

    private final SharedPreferences prefs;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active;
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        active = read("active");
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(final FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            FirebaseRemoteConfig.this.settings = settings;
            return null;
        });
    }

    public Task<Void> setDefaultsAsync(final Map<String, Object> values) {
        return Tasks.call(executor, () -> {
            synchronized (defaults) {
                defaults.clear();
                for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
            return null;
        });
    }

    /** Fetches unless the last successful fetch is younger than the given interval. */
    public Task<Void> fetch(final long minimumFetchIntervalInSeconds) {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            if (!prefs.contains("lastFetch") || now - prefs.getLong("lastFetch", 0L) >= minimumFetchIntervalInSeconds * 1000L) {
                String backend = System.getProperty("backend.url");
                if (backend != null && !backend.isEmpty()) {
                    prefs.edit().putString("fetched", download(backend)).putLong("lastFetch", now).apply();
                }
            }
            return null;
        });
    }

    /** The values the server at [backend] serves, as the JSON object of their texts. */
    private static String download(String backend) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.replaceAll("/+$", "") + "/remote-config").openConnection();
        try {
            if (connection.getResponseCode() != 200) throw new IOException("Remote Config fetch answered " + connection.getResponseCode());
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject served = new JSONObject(body);
            JSONObject values = new JSONObject();
            for (Iterator<String> it = served.keys(); it.hasNext(); ) {
                String key = it.next();
                values.put(key, String.valueOf(served.get(key)));
            }
            return values.toString();
        } finally {
            connection.disconnect();
        }
    }

    /** Makes the last fetched values active; true when that changed the active set. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            Map<String, String> fetched = read("fetched");
            synchronized (active) {
                if (fetched.equals(active)) return false;
                active.clear();
                active.putAll(fetched);
                prefs.edit().putString("active", new JSONObject(active).toString()).apply();
                return true;
            }
        });
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        synchronized (active) {
            for (String key : active.keySet()) if (key.startsWith(prefix)) keys.add(key);
        }
        synchronized (defaults) {
            for (String key : defaults.keySet()) if (key.startsWith(prefix)) keys.add(key);
        }
        return keys;
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (active) {
            if (active.containsKey(key)) return new FirebaseRemoteConfigValue(active.get(key));
        }
        synchronized (defaults) {
            return new FirebaseRemoteConfigValue(defaults.get(key));
        }
    }

    public FirebaseRemoteConfigSettings getSettings() {
        return settings;
    }

    private Map<String, String> read(String name) {
        Map<String, String> map = new HashMap<>();
        String stored = prefs.getString(name, null);
        if (stored == null) return map;
        try {
            JSONObject json = new JSONObject(stored);
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, json.getString(key));
            }
        } catch (JSONException ignored) {
            // an unreadable set counts as empty
        }
        return map;
    }
}
