package app.deeplink2

import android.content.Intent
import app.ui.util.createViewIntent

/**
 * Returns a function that builds a view intent from a URL.
 */
internal fun UrlSupportedCheck(): (String) -> Intent = { url -> createViewIntent(url) }
