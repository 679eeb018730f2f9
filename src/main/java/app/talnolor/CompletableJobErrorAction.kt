package app.talnolor

import kotlinx.coroutines.CompletableJob
import app.functional.b_2

class CompletableJobErrorAction<T>(
	private val job: CompletableJob
) : b_2<T> {

	override fun call_2(throwable: T) {
		// A non-Throwable argument fails here with ClassCastException instead of completing the
		// job.
		job.completeExceptionally(throwable as Throwable)
	}
}
