/*
 * Persists a completion link in shared preferences under the key "completeAuthLink" and hands it
 * back as an absolute URI string. A stored value with no scheme is resolved as a path on the
 * account host over https. A link whose path is empty or just "/" makes getToken throw.
 */
package com.beldevel.account.checktoken

import android.content.SharedPreferences
import android.net.Uri
import app.checktoken.TokenStorage
import app.ui.util.SharedPreferenceDelegate
import app.ui.util.getValue
import app.ui.util.setValue

class CompleteAuthLinkProviderImpl(
    preferences: SharedPreferences
) : TokenStorage {

    private var completeAuthLink: String by SharedPreferenceDelegate(preferences, "completeAuthLink", "")

    override fun setToken(value: String) {
        completeAuthLink = value
    }

    override fun getToken(): String {
        val uriResult = runCatching {
            Uri.parse(completeAuthLink).also { uri ->
                check(uri.isAbsolute) { "Uri is not absolute" }
            }
        }
        // A stored link that is not absolute is taken as a path on the account host.
        return uriResult.recoverCatching {
            Uri.Builder()
                .scheme("https")
                .authority("account.example")
                .appendEncodedPath(completeAuthLink)
                .build()
        }.mapCatching { uri ->
            check(!uri.encodedPath.isNullOrEmpty() && uri.encodedPath != "/") { "Uri path is null or empty" }
            // Any failure from parsing, rebuilding or the path check is rethrown by getOrThrow to
            // the caller of getToken.
            uri.toString()
        }.getOrThrow()
    }
}
