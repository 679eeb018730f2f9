package app

import android.app.Application
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import timber.log.Timber

/**
 * Built once at start: in a debuggable build it logs to Logcat through Timber and lets WebViews
 * be inspected; a release build is left as it is.
 */
class DebuggingHelper(application: Application) {
    init {
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Timber.plant(Timber.DebugTree())
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }
}
