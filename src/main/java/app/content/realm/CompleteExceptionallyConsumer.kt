/*
 * Rx error callback that completes the held job exceptionally, passing on the Throwable it
 * receives.
 */
package app.content.realm

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class CompleteExceptionallyConsumer(
  private val job: CompletableJob
) : Action1<Throwable> {

  override fun call(arg: Throwable) {
    job.completeExceptionally(arg)
  }
}
