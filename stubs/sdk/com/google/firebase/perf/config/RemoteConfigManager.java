// Stand-in for Firebase Performance Monitoring's remote-config manager (com.google.firebase:firebase-perf,
// which no reachable registry serves): only the member the app calls, the process-wide instance.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
