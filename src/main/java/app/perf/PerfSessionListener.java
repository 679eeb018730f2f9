/*
 * Callback interface that receives Firebase Performance sessions as they are delivered.
 */
package app.perf;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {

    void onSessionReceived(PerfSession perfSession);
}
