/*
 * Holds the Android application id for an app-download deep link.
 */
package deeplink

data class AppDownloadsDeepLink(
  val androidAppId: String
)
