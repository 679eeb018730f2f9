package app.talnolor

import kotlinx.coroutines.CompletableJob
import app.functional.a_2

class CompletableJobCompleteAction(
	private val job: CompletableJob
) : a_2 {
	override fun call() {
		// Completes the job normally; does nothing if it has already completed.
		job.complete()
	}
}
