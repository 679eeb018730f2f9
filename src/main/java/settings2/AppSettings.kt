/*
 * Declares the app's settings contract: notification, onboarding, debug and WebP flags, favourite
 * ids, sync time, session expiry, retry count, device id and inbox tooltip state. It gives
 * getters, setters and reset or clear calls for these, plus logout and marking the first launch
 * done. Implementations decide where the values are stored.
 */
package settings2

interface AppSettings {
    fun isNotificationsEnabled(): Boolean
    fun isOnboardingComplete(): Boolean
    fun resetOnboarding()
    fun isDebugMode(): Boolean
    fun setDebugMode(enabled: Boolean)
    fun saveFavouriteIds(ids: List<String>)
    fun clearFavouriteIds()
    fun setNotificationsEnabled(enabled: Boolean)
    fun logout()
    fun markFirstLaunchDone()
    fun getLastSyncTime(): Long
    fun hasPendingUpload(): Boolean
    fun getSessionExpiry(): Long
    fun setSessionExpiry(expiry: Long)
    fun setRetryCount(count: Int)
    fun setLastSyncTime(time: Long)
    fun getRetryCount(): Int
    fun resetRetryCount()
    fun getDeviceId(): String
    fun shouldShowInboxTooltip(): Boolean
    fun dismissInboxTooltip()
    fun setUserVisitedInbox(visited: Boolean)
    fun isWebpEnabled(): Boolean
    fun setWebpEnabled(enabled: Boolean)
}
