package com.beldevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendRule;
import backend.BackendServer;
import backend.SignedInKt;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README, "Start"), not a test: surefire runs it only when named with -Dtest=StartApp.
 * It does the host's part: starts the backend stand-in (with the data file named by -Dstart.data, else
 * stubs/backend/data.json), starts the app from the manifest's launcher intent
 * (or from the deep-link URI in -Dstart.uri), lets the main looper run for -Dstart.seconds, follows the
 * activities the app starts, and prints the visible texts of the top window. With
 * -Drobolectric.graphicsMode=NATIVE it also saves the window as target/start.png. With -Dstart.member=<email> the
 * member is registered at the stand-in (password "secret123") and logged in through the app's own login first, and
 * the onboarding counts as done, as on a device where that member signed in before.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class)
public class StartApp {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        String data = System.getProperty("start.data", "");
        server = data.isEmpty() ? BackendServer.start(0) : BackendServer.start(0, java.nio.file.Paths.get(data));
        System.setProperty("backend.url", server.baseUrl());
        System.out.println("backend stand-in on " + server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String member = System.getProperty("start.member", "");
        if (!member.isEmpty()) {
            BackendRule rule = new BackendRule();
            rule.setServer(server);
            SignedInKt.signIn(rule, member).getAppComponent().getOnboardingCompletionManager().markCompleted();
        }
        String uri = System.getProperty("start.uri", "");
        Intent intent = uri.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        Activity activity = launch(app, intent);
        long end = System.currentTimeMillis() + 1000L * Long.parseLong(System.getProperty("start.seconds", "5"));
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = launch(app, next);
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printTexts(root);
        if ("NATIVE".equalsIgnoreCase(System.getProperty("robolectric.graphicsMode", ""))
                && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png.getAbsolutePath());
        }
    }

    /** Starts the activity the intent resolves to, as the system would, and brings it to resumed. */
    @SuppressWarnings("unchecked")
    private static Activity launch(Application app, Intent intent) throws ClassNotFoundException {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("no activity of the app handles " + intent);
        }
        intent.setComponent(new ComponentName(app, info.activityInfo.name));
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        System.out.println("start " + intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
