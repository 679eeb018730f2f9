/*
 * Declares opening and pre-warming URLs from an Activity, and also receives activity lifecycle
 * callbacks.
 */
package customtabs

import android.app.Activity
import android.app.Application

interface CustomTabsService : Application.ActivityLifecycleCallbacks {

    fun openUrl(activity: Activity, url: String)

    fun warmupUrl(activity: Activity, url: String)
}
