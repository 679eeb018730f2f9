package app.content2

interface ContentSyncController {

    /**
     * May return null when no country code is available.
     */
    fun getCountryCode(): String?
    fun getLastSyncTime(): Long
    /**
     * The time is given in milliseconds.
     */
    fun setLastSyncTime(millis: Long)
    fun observeRegionCode(): (Any) -> String
    fun setRegionCode(regionCode: String)
}
