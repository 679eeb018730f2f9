/*
 * Rx Action0 that completes the held CompletableJob once it is invoked.
 */
package app.content.realm

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class CompleteJobSignal(
  private val job: CompletableJob
) : Action0 {

  override fun call() {
    job.complete()
  }
}
