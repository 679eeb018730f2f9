/*
 * Reports Data Saver as "on" or "off" by reading the active network's metered flag and then the
 * background-restriction status from ConnectivityManager. Any exception while reading is logged
 * and treated as off.
 */
package app.lifecycle

import android.net.ConnectivityManager
import androidx.core.net.ConnectivityManagerCompat
import logging.Logger.Companion.logError

class DataSaverChecker(private val connectivityManager: ConnectivityManager) : DataSaverStatus {

    override fun getDataSaverState(): String =
        when (isDataSaverModeOn()) {
            true -> "on"
            false -> "off"
        }

    /**
     * Returns `true` if the device is in Data Saver mode
     * (i.e. [ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_ENABLED] or [ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_WHITELISTED])
     */
    private fun isDataSaverModeOn(): Boolean =
        try {
            when {
                // An unmetered network never counts as Data Saver, so the restriction status is
                // only read when the network is metered.
                connectivityManager.isActiveNetworkMetered -> {
                    val bgStatus = ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager)
                    when (bgStatus) {
                        ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_DISABLED -> false
                        // Whitelisted still means Data Saver is enabled on the device; only this
                        // app is exempted from it.
                        ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_ENABLED,
                        ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> true
                        else -> false
                    }
                }
                else -> false
            }
        } catch (e: Exception) {
            logError(e, "Error when working out if device is in Data Saver mode")
            false
        }
}
