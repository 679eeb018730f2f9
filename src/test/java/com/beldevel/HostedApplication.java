package com.beldevel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.startup.InitializationProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * MyApplication as a device installs and starts it. Installing grants the manifest's install-time
 * permissions (it asks only for such), and before Application.onCreate the platform creates the
 * manifest's content providers. Robolectric does neither (robolectric/robolectric#8461), so this
 * does both: it grants them and creates androidx.startup's provider, which starts WorkManager and
 * the process lifecycle. The build has no google-services file (the app's Firebase project settings
 * can't be had), so the default FirebaseApp that its provider would start gets local settings here.
 * A device has an ANDROID_ID, and after install Play services hands the app's messaging service a push
 * token (onNewToken); Robolectric leaves the one unset and has no Play services, so both are made up here.
 */
public class HostedApplication extends MyApplication {
    /** The made-up push token the host hands over at the start. */
    public static final String PUSH_TOKEN = "host-push-token";

    @Override
    public void onCreate() {
        // A device names the application's process after its package unless the manifest names
        // another. Robolectric parses the manifest ignoring processes and fills the name in on the
        // package's ApplicationInfo, but once the manifest has application meta-data (Glide's
        // module) it fills in only a copy, and this context's stays null: WorkManager then takes
        // this for another process than the default one and never runs the app's work.
        if (getApplicationInfo().processName == null) {
            getApplicationInfo().processName = getPackageName();
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            Shadows.shadowOf(this).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID) == null) {
            android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "host-device");
        }
        startFirebase(this);
        freshRemoteConfig(this);
        freshSegment();
        freshLocalBroadcasts();
        freshStartup();
        freshViewModelFactory();
        freshContentBus();
        freshProcessLifecycle();
        freshRealmConfigs();
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
        awaitSegment();
        handOverPushToken(this);
    }

    /**
     * Play services calls onNewToken of the app's messaging service (the one taking
     * com.google.firebase.MESSAGING_EVENT) once after install, with the device's push token.
     */
    static void handOverPushToken(Context context) {
        android.content.Intent event = new android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        android.content.pm.ResolveInfo service = context.getPackageManager().resolveService(event, 0);
        try {
            Class<? extends FirebaseMessagingService> type = Class.forName(service.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
            Robolectric.buildService(type).create().get().onNewToken(PUSH_TOKEN);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A device drops the application's windows with its process. Robolectric keeps the screens a test
     * left open attached, and late results of their background work post layout passes to the main
     * looper; the next test's set-up idles that looper before it has an ActivityThread, and a row's
     * first Glide request there checks a permission through the context and fails (NullPointerException).
     * The windows go as the application ends, and what their removal posts (Compose's dispatcher) runs
     * now: Robolectric drops the queue after the test, and a dropped post would stall that static
     * dispatcher for the later tests.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        removeWindows();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void removeWindows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            java.lang.reflect.Method remove = global.getMethod("removeView", android.view.View.class, boolean.class);
            for (Object view : new java.util.ArrayList<>((java.util.List<?>) views.get(instance))) {
                remove.invoke(instance, view, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Segment posts its integrations' start to the main looper only after its settings request
     * fails here (no network), while events posted meanwhile would run first and find no
     * integrations; the host waits for that start as a device's running looper would have run it.
     */
    static void awaitSegment() {
        try {
            Object client = singletonField().get(null);
            java.lang.reflect.Field integrations = com.segment.analytics.Analytics.class.getDeclaredField("integrations");
            integrations.setAccessible(true);
            for (int i = 0; client != null && integrations.get(client) == null && i < 1000; i++) {
                Thread.sleep(10);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field singletonField() throws NoSuchFieldException {
        java.lang.reflect.Field singleton = com.segment.analytics.Analytics.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        return singleton;
    }

    /**
     * A new process holds no Segment client, but Robolectric keeps a library's statics between the
     * tests of one sandbox, so the previous test's singleton and its write-key tag are cleared here.
     */
    static void freshSegment() {
        try {
            java.lang.reflect.Field singleton = com.segment.analytics.Analytics.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            com.segment.analytics.Analytics previous = (com.segment.analytics.Analytics) singleton.get(null);
            singleton.set(null, null);
            if (previous != null) {
                // Its executor may still post work for the main looper, which this test's looper would run.
                previous.shutdown();
                java.lang.reflect.Field executor = com.segment.analytics.Analytics.class.getDeclaredField("analyticsExecutor");
                executor.setAccessible(true);
                ((java.util.concurrent.ExecutorService) executor.get(previous)).awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
                java.lang.reflect.Field handler = com.segment.analytics.Analytics.class.getDeclaredField("HANDLER");
                handler.setAccessible(true);
                ((android.os.Handler) handler.get(null)).removeCallbacksAndMessages(null);
            }
            java.lang.reflect.Field instances = com.segment.analytics.Analytics.class.getDeclaredField("INSTANCES");
            instances.setAccessible(true);
            ((java.util.List<?>) instances.get(null)).clear();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Likewise Remote Config: its instance is one per process and keeps the first test's preferences, so
     * this start's instance (with no fetch yet) keeps its values in this application's preferences.
     */
    public static void freshRemoteConfig(Context context) {
        try {
            java.lang.reflect.Constructor<FirebaseRemoteConfig> create = FirebaseRemoteConfig.class.getDeclaredConstructor(Context.class);
            create.setAccessible(true);
            java.lang.reflect.Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, create.newInstance(context));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Likewise the previous test's LocalBroadcastManager, which holds that test's application and receivers. */
    static void freshLocalBroadcasts() {
        clearStatic(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance");
    }

    /** Likewise WorkManager and the startup initializer, so this start's provider starts WorkManager for this application. */
    static void freshStartup() {
        clearStatic(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance");
        clearStatic(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance");
        clearStatic(androidx.startup.AppInitializer.class, "sInstance");
    }

    /**
     * Likewise the AndroidViewModelFactory singleton: it keeps the first application it was given, and an
     * AndroidViewModel (MomentsViewModel) made through it would reach that test's components and backend.
     */
    static void freshViewModelFactory() {
        clearStatic(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "_instance");
    }

    /** Sets a library's static field back to null, as a new process holds it. */
    private static void clearStatic(Class<?> owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Likewise the app's content-result subject (ContentEventBus): a screen an earlier test left open
     * stays subscribed to it, and a login screen answers a later test's content results with Finish.
     */
    static void freshContentBus() {
        try {
            java.lang.reflect.Field delegate = app.content2.ContentEventBus.class.getDeclaredField("subject$delegate");
            delegate.setAccessible(true);
            java.lang.reflect.Field value = delegate.get(null).getClass().getDeclaredField("_value");
            value.setAccessible(true);
            value.set(delegate.get(null), rx.subjects.PublishSubject.create().toSerialized());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Likewise the app's Realm configurations (RealmConfigs): each is built once per process, under the files
     * directory of the application then running, so a later test's stores would read and write an earlier test's
     * data (a partner that test followed showed as followed).
     */
    static void freshRealmConfigs() {
        try {
            Object unset = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null);
            Object[][] configs = {
                {app.data.realm.RealmConfigs.realmConfig, app.data.realm.RealmConfigs.DiskRealmConfigProvider.INSTANCE},
                {app.data.realm.RealmConfigs.inMemoryRealmConfig, app.data.realm.RealmConfigs.InMemoryRealmConfigProvider.INSTANCE},
                {app.data.realm.RealmConfigs.userStoreRealmConfig, app.data.realm.RealmConfigs.UserStoreRealmConfigProvider.INSTANCE}};
            for (Object[] config : configs) {
                for (String name : new String[] {"_value", "initializer"}) {
                    java.lang.reflect.Field field = config[0].getClass().getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(config[0], name.equals("_value") ? unset : config[1]);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Likewise the process lifecycle (ProcessLifecycleOwner): a device runs one process per start, but here it keeps
     * the earlier tests' started activities in its counters, so this test's first activity would not move the app to
     * the foreground, and those tests' observers (their MainActivity) would still get its events.
     */
    static void freshProcessLifecycle() {
        try {
            java.lang.reflect.Field instance = androidx.lifecycle.ProcessLifecycleOwner.class.getDeclaredField("newInstance");
            instance.setAccessible(true);
            Object owner = instance.get(null);
            for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent", "registry"}) {
                java.lang.reflect.Field field = androidx.lifecycle.ProcessLifecycleOwner.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(owner, name.endsWith("Counter") ? (Object) 0 : name.endsWith("Sent") ? (Object) true
                        : new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) owner));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The default FirebaseApp with local settings, once per process (tests share one). */
    public static void startFirebase(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000").setApiKey("AIza" + "0".repeat(35)).setProjectId("local").build());
        }
    }
}
