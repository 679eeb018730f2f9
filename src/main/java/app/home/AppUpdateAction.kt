/*
 * Starts an immediate in-app update through the Play update manager held by the updater, but only
 * when an activity and cached update info are both present; otherwise it does nothing. If
 * launching the update flow throws SendIntentException, the error is logged and the cached info is
 * cleared.
 */
package app.home

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.beldevel.home.MainViewModel
import java.util.Objects
import logging.Logger
import update.AppUpdater

class AppUpdateAction(
    private val activity: Activity?,
    model: MainViewModel
) : (AppUpdater) -> Unit {

    override fun invoke(appUpdater: AppUpdater) {
        activity?.let { activity ->
            appUpdater.appUpdateInfo?.let { appUpdateInfo ->
                try {
                    Objects.requireNonNull(appUpdater.appUpdateManager)
                    val appUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    // The flow starts only when the info reports that the immediate update type is
                    // allowed.
                    if (appUpdateInfo.isUpdateTypeAllowed(appUpdateOptions)) {
                        appUpdater.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activity,
                            appUpdateOptions,
                            1337
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Logger.e(e, "Could not start update flow")
                    // Clearing the info makes later invocations skip the update until the updater
                    // sets the info again.
                    appUpdater.appUpdateInfo = null
                }
            }
        }
    }

}
