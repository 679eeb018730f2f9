/*
 * Rx Action1 that fails the wrapped job, casting its argument to Throwable.
 */
package app.talnolor

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class CompletableJobErrorAction<T>(
	private val job: CompletableJob
) : Action1<T> {

	override fun call(throwable: T) {
		job.completeExceptionally(throwable as Throwable)
	}
}
