/*
 * Starts the Iterable SDK with the app's URL handler, persistent in-app storage and http as the
 * only allowed link protocol. It then gives the SDK the signed-in account's user id. Each step
 * runs in its own try block, so a failed initialization still lets the user id step run, and any
 * Throwable is logged and swallowed.
 */
package app.push.rx

import account.UserAccountStore
import android.content.Context
import app.deeplink2.IterableLinkBehaviourHandler
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import logging.Logger

internal class IterableSdkInitializer(
    private val context: Context,
    private val iterableUrlHandler: IterableLinkBehaviourHandler,
    private val authenticationManager: UserAccountStore
) : SdkSetup {

    override fun setup() {
        try {
            val config = IterableConfig.Builder()
                .setUrlHandler(iterableUrlHandler)
                .setUseInMemoryStorageForInApps(false)
                .setAllowedProtocols(arrayOf("http"))
                .build()
            IterableApi.initialize(context, "YOUR_ITERABLE_API_KEY", config)
        } catch (e: Throwable) {
            Logger.error(e, "Error whilst setting up Iterable")
        }

        try {
            // Set the user id ourselves when Iterable has not stored one yet
            val sharedPrefs = context.getSharedPreferences("com.iterable.iterableapi", Context.MODE_PRIVATE)
            // The key is looked up in the SDK's own preferences file, so an id the SDK already
            // saved is left untouched.
            if (!sharedPrefs.contains("itbl_userid")) {
                // A null or blank account id reaches the SDK as null.
                IterableApi.getInstance().setUserId(authenticationManager.userId.takeUnless { it.isNullOrBlank() })
            }
        } catch (e: Throwable) {
            Logger.error(e, "Error whilst setting up Iterable")
        }
    }
}
