package app.web

import account.Callback
import android.webkit.CookieManager

/**
 * Clears the cookies of the app's web views, so a page's session ends with the page or with the
 * account (AccountAuthManager.clearAccounts, the web view screens' onDestroy).
 */
class CookieStoreAdapter(private val cookieManager: CookieManager) : Callback {

    override fun call() {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }
}
