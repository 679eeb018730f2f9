package app.home

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.c_2
import com.beldevel.home.MainViewModel
import java.util.Objects
import logging.Logger
import update.AppUpdater

class AppUpdateAction(
    private val activity: Activity?,
    model: MainViewModel
) : (AppUpdater) -> Unit {

    override fun invoke(appUpdater: AppUpdater) {
        // Does nothing without an activity or cached update info.
        activity?.let { activity ->
            appUpdater.appUpdateInfo?.let { appUpdateInfo ->
                try {
                    Objects.requireNonNull(appUpdater.appUpdateManager)
                    val appUpdateOptions = c_2.c()
                    if (appUpdateInfo.b(appUpdateOptions) != null) {
                        // 1337 is the request code that the activity's result callback receives
                        // for this flow.
                        activity.startIntentSenderForResult(
                            appUpdateInfo.b(appUpdateOptions).intentSender,
                            1337,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Logger.e(e, "Could not start update flow")
                    // Clearing the cached info makes later calls skip the flow until new info is
                    // set.
                    appUpdater.appUpdateInfo = null
                }
            }
        }
    }

}
