// Stand-in for Firebase Performance Monitoring's session manager (com.google.firebase:firebase-perf,
// which no reachable registry serves): only the member the app calls, the process-wide instance.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
