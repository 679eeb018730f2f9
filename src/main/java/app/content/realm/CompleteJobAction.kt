/*
 * Rx Action0 that marks the held CompletableJob as completed when called.
 */
package app.content.realm

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class CompleteJobAction(
  private val job: CompletableJob
) : Action0 {

  override fun call() {
    job.complete()
  }
}
