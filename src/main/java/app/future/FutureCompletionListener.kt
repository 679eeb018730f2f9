/*
 * Passes a coroutine Job's outcome to a future's completer when the job finishes, based on the
 * type of throwable it finishes with.
 */
package app.future

import java.util.concurrent.CancellationException

internal class FutureCompletionListener(
    private val future: JobFuture<Any?>
) : (Throwable?) -> Unit {

    @Suppress("ComplexMethod")
    override fun invoke(throwable: Throwable?) {
        when {
            throwable == null -> {
                // On normal completion the completer must already be done; if not, require throws
                // IllegalArgumentException.
                require(future.completer.isDone)
            }
            throwable is CancellationException -> future.completer.cancel(true)
            else -> {
                // Wrapped failures are unwrapped one level, so the original cause reaches the
                // completer.
                future.completer.k(throwable.cause ?: throwable)
            }
        }
    }
}
