/*
 * Runnable that sets the view's enabled flag inside runBlocking on whichever thread runs it.
 */
package app.ui.util

import android.view.View
import kotlinx.coroutines.runBlocking

internal class SetViewEnabledRunnable(private val view: View, private val enabled: Boolean) : Runnable {

    override fun run() {
        runBlocking {
            view.isEnabled = enabled
        }
    }

}
