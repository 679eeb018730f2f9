/*
 * Turns the callback-based Play install referrer client into a cold Flow of ReferrerInfo. Each
 * collection starts a connection on the one client held in the field. On an OK response it emits
 * at most one converted value and completes. Other response codes fail the flow with
 * InstallReferrerException, and a service disconnect cancels it.
 */
package referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.beldevel.referrer.InstallReferrerException
import com.beldevel.referrer.ReferrerResponseCode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import utils.toReferrerInfo

class GooglePlayReferrer(
        context: Context
) : ReferrerSource {
    private val client = InstallReferrerClient.newBuilder(context).build()

    @ExperimentalCoroutinesApi
    override fun fetchReferrerDetails(): Flow<ReferrerInfo> {
        return callbackFlow {
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // first() throws NoSuchElementException when responseCode matches no
                    // ReferrerResponseCode value.
                    when (val response = ReferrerResponseCode.values().first { it.code == responseCode }) {
                        ReferrerResponseCode.OK -> {
                            runCatching {
                                // runCatching swallows failures from reading or converting the
                                // referrer, so the flow then completes with no value instead of
                                // failing.
                                trySend(client.installReferrer.toReferrerInfo())
                            }
                            // Closing right after the single send completes the flow, which in
                            // turn triggers awaitClose.
                            close()
                        }
                        else -> close(InstallReferrerException(response))
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    runCatching {
                        // The disconnect cancels the producer scope with SERVICE_DISCONNECTED as
                        // the cause.
                        cancel("onInstallReferrerServiceDisconnected", InstallReferrerException(ReferrerResponseCode.SERVICE_DISCONNECTED))
                    }
                }

            })
            // callbackFlow needs awaitClose to stay open until close or cancel, and endConnection
            // then runs on success, failure or cancellation alike.
            awaitClose {
                client.endConnection()
            }
        }
    }
}
