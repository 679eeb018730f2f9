// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf is served by no
// reachable registry): a named timer.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.FirebasePerformance;

/**
 * Unlike Firebase Performance, which uploads finished traces, this stub only logs the duration of
 * one run.
 */
public class Trace {
    private final String name;
    private final FirebasePerformance performance;
    private long startMillis = -1L;
    private long durationMillis = -1L;

    public Trace(String name, FirebasePerformance performance) {
        this.name = name;
        this.performance = performance;
    }

    public void start() {
        if (startMillis < 0) startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMillis < 0 || durationMillis >= 0) return;
        durationMillis = SystemClock.elapsedRealtime() - startMillis;
        if (performance.isPerformanceCollectionEnabled()) {
            Log.d("FirebasePerformance", "Trace " + name + " took " + durationMillis + " ms");
        }
    }

    public String getName() {
        return name;
    }
}
