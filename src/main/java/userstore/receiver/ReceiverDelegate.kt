/*
 * Contract for an object that processes an intent a broadcast receiver received.
 */
package userstore.receiver

import android.content.Intent

interface ReceiverDelegate {
    fun handle(intent: Intent)
}
