/*
 * Reports connected when any known network advertises internet capability or the active network
 * info says connected. Any exception that escapes the fallback ends as false.
 */
package app.connectivity

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkConnectivityChecker(val connectivityManager: ConnectivityManager) : ConnectivityChecker {

    @SuppressLint("MissingPermission")
    override fun isConnected(): Boolean {
        // Falls back to the active network info when network capabilities cannot be read
        return runCatching {
            val allNetworks = connectivityManager.allNetworks
            // With no networks this throws, which sends control into recoverCatching instead of
            // returning false.
            check(allNetworks.isNotEmpty())

            allNetworks.mapNotNull { connectivityManager.getNetworkCapabilities(it) }
                    .any { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        }.recoverCatching {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }.mapCatching {
            // A false capability result still gets a second chance from the active network info.
            it || (connectivityManager.activeNetworkInfo?.isConnected ?: false)
        }.getOrDefault(false)
    }
}
