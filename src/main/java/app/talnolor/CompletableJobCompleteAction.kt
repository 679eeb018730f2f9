/*
 * Rx Action0 that completes the wrapped coroutine job normally when called.
 */
package app.talnolor

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class CompletableJobCompleteAction(
	private val job: CompletableJob
) : Action0 {
	override fun call() {
		job.complete()
	}
}
