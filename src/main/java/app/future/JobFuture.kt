/*
 * Exposes a coroutine Job as a listenable future. Every future call goes to a completer object.
 * The completion listener registered in the constructor moves the job's cancellation or failure
 * into that completer.
 */
package app.future

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

internal class JobFuture<R>(val job: Job) : b9.a_2<R> {

    /**
     * Declared before init so it exists by the time the listener runs. invokeOnCompletion calls
     * the handler at once if the job has already finished.
     */
    val completer = q4.c_2<R>()

    init {
        job.invokeOnCompletion(FutureCompletionListener(this as JobFuture<Any?>))
    }

    override fun isCancelled(): Boolean = completer.e is q4.a_2.b_2

    /**
     * Only the completer is cancelled here; the job is not touched directly.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = completer.cancel(mayInterruptIfRunning)
    override fun d(runnable: Runnable, executor: Executor) = completer.d(runnable, executor)
    override fun get(): R = completer.get()
    override fun get(timeout: Long, unit: TimeUnit): R = completer.get(timeout, unit)
    override fun isDone(): Boolean = completer.isDone
}
