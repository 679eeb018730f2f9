/*
 * Handles the JOIN_BRANDS broadcast by asking the partner follow service to follow every partner
 * id carried in the intent. Dependencies are injected when the base class asks whether the
 * receiver is enabled, before any broadcast is handled. The joinSource extra picks the
 * attribution. The follow call runs as an async coroutine on the IO dispatcher and is bridged into
 * an Observable whose subscription is kept in the composite; errors are only logged.
 */
package pages.following

import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import app.AppComponent
import app.di.AppInjector
import logging.Logger
import app.partner4.PartnerFollowService
import app.ui.util.getStringArrayExtraOrEmpty
import com.beldevel.san.api.models.PartnerJoinAttribution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class PartnerJoinRequestBroadcastReceiver : FilteredBroadcastReceiver() {

  private val disposables: CompositeSubscription = CompositeSubscription()
  /**
   * Set only by AppComponent.inject; reading it before isEnabled has run throws, as for any unset
   * lateinit property.
   */
  internal lateinit var partnerFollowsManager: PartnerFollowService

  override fun isEnabled(): Boolean {
    // Injection happens here so partnerFollowsManager is set before any broadcast is
    // handled; the receiver is always enabled.
    AppInjector.from(context)
      .inject(this)

    return true
  }

  override val actions: Array<String>
    get() = arrayOf("com.beldevel.JOIN_BRANDS")

  override fun handleBroadcast(context: Context, intent: Intent): Boolean {
    val joinSource = intent.getStringExtra("joinSource")
    val partnerIds = getStringArrayExtraOrEmpty(intent, "partnerIds")
    Logger.log("Join request: ${partnerIds.toList()}, joinSource=$joinSource")
    // A missing or unknown joinSource leaves this null, and null is then passed on as the
    // attribution.
    val joinAttribution = PartnerJoinAttribution.values().firstOrNull { it.source == joinSource }

    // The follow request runs as a coroutine on its own job, bridged into an Observable
    val job = SupervisorJob(Job())
    // With the default start mode the coroutine starts at once, so start() on subscribe does
    // nothing if it is already running.
    CoroutineScope(job + Dispatchers.IO).async {
      partnerFollowsManager.followPartners(partnerIds) {
        it.attribution = joinAttribution
        it.requireVerified = false
        it.skipRemote = false
      }
    }.apply {
      // fromCallable blocks its io() thread in runBlocking until the Deferred finishes, so the
      // follow result or its exception reaches the subscriber.
      disposables.add(
        Observable.fromCallable { runBlocking { await() } }
          .doOnSubscribe {
            start()
          }.doOnUnsubscribe {
            cancel()
          }.doOnError {
            // Finishes the supervisor job with the same error; doOnCompleted completes it on
            // success instead.
            job.completeExceptionally(it)
          }.doOnCompleted {
            job.complete()
          }.subscribeOn(Schedulers.io())
          .subscribe(
            { /* Intentionally blank */ },
            Logger.Companion::logError
          )
      )
    }

    return true
  }

  companion object {
    private const val DEFAULT_FLAGS = 0
  }

}

/** Members injection of the receiver: the app's partner follow service. */
fun AppComponent.inject(target: PartnerJoinRequestBroadcastReceiver) {
  target.partnerFollowsManager = partnerFollowService
}
