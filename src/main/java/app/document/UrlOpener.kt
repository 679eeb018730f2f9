/*
 * Contract for opening a URL from an Activity; ChromeUrlOpener implements it.
 */
package app.document

import android.app.Activity

interface UrlOpener {
    fun openUrl(activity: Activity, url: String)
}
