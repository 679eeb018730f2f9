package app.lifecycle

import okhttp3.Call

class CallCancelHandler(private val call: Call) : Function1<Throwable?, Unit> {

    /**
     * Cancels the call, ignoring any failure while doing so.
     */
    override fun invoke(cause: Throwable?) {
        // The cause is ignored, so any completion cancels the call, and a failing cancel never
        // escapes the handler.
        runCatching { call.cancel() }
    }
}
