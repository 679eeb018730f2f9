/*
 * Suspends until Firebase Messaging returns its token; if the task fails, await throws.
 */
package app.providers

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

internal class InstanceIdTokenCoroutine(private val messaging: FirebaseMessaging) {
  suspend fun instanceIdToken(): String = messaging.token.await()
}
