/*
 * Single query for whether the device currently has network connectivity.
 */
package app.connectivity

interface ConnectivityChecker {
    fun isConnected(): Boolean
}
