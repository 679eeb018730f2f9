/*
 * Pairs each referrer response outcome with an integer code; OK is zero, the others nonzero.
 */
package com.beldevel.referrer

enum class ReferrerResponseCode(val code: Int) {
    NOT_GOOGLE_PLAY_DEVICE(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    SERVICE_UNAVAILABLE(1),
    FEATURE_NOT_SUPPORTED(2),
    DEVELOPER_ERROR(3),
    PERMISSION_ERROR(4)
}
