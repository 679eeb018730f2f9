// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
// reachable registry serves: only the members the app calls. Traces time themselves and, while
// collection is enabled, are logged on stop; there is no Firebase backend to upload them to.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance instance = new FirebasePerformance();

    private volatile boolean performanceCollectionEnabled = true;

    public static FirebasePerformance getInstance() {
        return instance;
    }

    /** Creates and starts a trace with the given name. */
    public static Trace startTrace(String traceName) {
        Trace trace = instance.newTrace(traceName);
        trace.start();
        return trace;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName, this);
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        performanceCollectionEnabled = enabled;
    }
}
