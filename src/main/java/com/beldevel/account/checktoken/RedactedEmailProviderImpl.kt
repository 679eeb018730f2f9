/*
 * Stores a redacted email in shared preferences under the key "redactedEmail" and returns it
 * exactly as saved. Unlike the link provider, it does no parsing or validation.
 */
package com.beldevel.account.checktoken

import android.content.SharedPreferences
import app.checktoken.TokenCache
import app.ui.util.SharedPreferenceDelegate
import app.ui.util.getValue
import app.ui.util.setValue

class RedactedEmailProviderImpl(
    preferences: SharedPreferences
) : TokenCache {

    private var redactedEmail: String by SharedPreferenceDelegate(preferences, "redactedEmail", "")

    override fun setToken(value: String) {
        redactedEmail = value
    }

    override fun getToken(): String = redactedEmail
}
