/*
 * Sends each reported throwable to Firebase Crashlytics as a non-fatal exception.
 */
package app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** [ErrorReporter] over Firebase Crashlytics. */
class CrashlyticsErrorReporter : ErrorReporter {

    override fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
