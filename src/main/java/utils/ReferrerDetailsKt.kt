package utils

import android.net.Uri
import com.android.installreferrer.api.ReferrerDetails
import referrer.ReferrerInfo

/**
 * The Play install referrer as the app keeps it. The referrer is a query string
 * ("utm_source=...&gclid=..."); its gclid parameter, when present, is the ad click id.
 */
fun ReferrerDetails.toReferrerInfo(): ReferrerInfo = ReferrerInfo(
    url = installReferrer.orEmpty(),
    referrerClickTimestampSeconds = referrerClickTimestampSeconds,
    referrerClickTimestampServerSeconds = referrerClickTimestampServerSeconds,
    installTimeSeconds = installBeginTimestampSeconds,
    installTimeServerSeconds = installBeginTimestampServerSeconds,
    installAppVersion = installVersion,
    fromInstantApp = googlePlayInstantParam,
    gclid = installReferrer?.let { Uri.parse("?$it").getQueryParameter("gclid") }
)
