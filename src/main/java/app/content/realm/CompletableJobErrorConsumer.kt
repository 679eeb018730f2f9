/*
 * Rx error callback that fails the held job by completing it exceptionally with the received
 * Throwable.
 */
package app.content.realm

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class CompletableJobErrorConsumer(
  private val job: CompletableJob
) : Action1<Throwable> {

  override fun call(arg: Throwable) {
    job.completeExceptionally(arg)
  }
}
