/*
 * Holds one install-referrer result, with click and install times in seconds from both device and
 * server; url is required, while app version and gclid may be null.
 */
package referrer

data class ReferrerInfo(
    val url: String,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installTimeSeconds: Long,
    val installTimeServerSeconds: Long,
    val installAppVersion: String?,
    val fromInstantApp: Boolean,
    val gclid: String?
) {
    /**
     * Replaces the generated toString, labels the output ReferrerDetails and lists every property.
     */
    override fun toString(): String =
        "ReferrerDetails(url=$url, referrerClickTimestampSeconds=$referrerClickTimestampSeconds, " +
            "referrerClickTimestampServerSeconds=$referrerClickTimestampServerSeconds, " +
            "installTimeSeconds=$installTimeSeconds, installTimeServerSeconds=$installTimeServerSeconds, " +
            "installAppVersion=$installAppVersion, fromInstantApp=$fromInstantApp, gclid=$gclid)"
}
