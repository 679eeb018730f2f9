package com.beldevel.account.checktoken

import android.content.SharedPreferences
import app.checktoken.TokenCache
import com.bumptech.glide.g_2

class RedactedEmailProviderImpl(
    preferences: SharedPreferences
) : TokenCache {

    /**
     * Nullable, so setToken(null) is stored and then returned by getToken.
     */
    private var redactedEmail: String? by g_2.m(preferences, "redactedEmail", "")

    override fun setToken(value: String?) {
        redactedEmail = value
    }

    override fun getToken(): String? = redactedEmail
}
