package app.velraro

import android.content.Context
import android.content.Intent

/**
 * Reacts to a received [Intent].
 */
interface IntentHandler {

    /**
     * Handles [intent] received within [context].
     */
    fun handle(context: Context, intent: Intent)
}
