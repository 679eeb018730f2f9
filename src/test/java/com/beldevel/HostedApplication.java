package com.beldevel;

import androidx.startup.InitializationProvider;
import org.robolectric.Robolectric;

/**
 * MyApplication as the device starts it. Before Application.onCreate the platform creates the
 * manifest's content providers; Robolectric does not (robolectric/robolectric#8461), so this does
 * that step for androidx.startup's provider, which starts WorkManager and the process lifecycle.
 */
public class HostedApplication extends MyApplication {
    @Override
    public void onCreate() {
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }
}
