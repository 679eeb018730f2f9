package update

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Checks Play for a newer version of the app and keeps the answer: an available update goes to
 * [updateListener], a failed check to [failureListener].
 */
class AppUpdater(val appUpdateManager: AppUpdateManager) {

    var appUpdateInfo: AppUpdateInfo? = null

    var updateListener: UpdateListener? = null

    var failureListener: FailureListener? = null

    fun interface UpdateListener {
        fun onUpdateAvailable(appUpdater: AppUpdater)
    }

    fun interface FailureListener {
        fun onUpdateCheckFailed(e: Exception)
    }
}

/** Keeps the update info and tells the listener when an update is available. */
class AppUpdateSuccessListener(private val appUpdater: AppUpdater) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            appUpdater.appUpdateInfo = info
            appUpdater.updateListener?.onUpdateAvailable(appUpdater)
        }
    }
}

/** Tells the listener that the update check failed. */
class AppUpdateFailureListener(private val appUpdater: AppUpdater) : OnFailureListener {
    override fun onFailure(e: Exception) {
        appUpdater.failureListener?.onUpdateCheckFailed(e)
    }
}
