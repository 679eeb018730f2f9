package app.lifecycle

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the [continuation] with the [Response] of a [Call],
 * or with its [IOException] when the call fails.
 */
class ResponseCallback(private val continuation: CancellableContinuation<Response>) : Callback {
    /**
     * Each call reaches exactly one of these, so the continuation is resumed once. The caller owns
     * the resumed Response and must close it.
     */
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }
}
