package app.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runnable class that takes a [suspend] block.
 *
 * @param block is a [suspend] function.
 */
class SuspendRunnable(val block: suspend () -> Unit) : Runnable {

    /**
     * Launches a [suspend] function.
     */
    override fun run() {
        // Each run makes a new scope on Dispatchers.Default, so run returns at once and nothing
        // keeps or cancels the job.
        CoroutineScope(Dispatchers.Default).launch {
            // launches a [suspend] function
            block.invoke()
        }
    }

}
