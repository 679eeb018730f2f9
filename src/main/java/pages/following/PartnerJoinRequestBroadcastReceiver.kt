package pages.following

import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import app.di.thirdPartyComponent
import logging.Logger
import app.partner4.PartnerFollowService
import app.rx.AppSchedulers
import app.tracking.Tracker
import app.ui.util.getStringArrayExtraOrEmpty
import app.ui.util.getStringExtraOrNull
import com.beldevel.san.api.models.PartnerJoinAttribution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.subscriptions.CompositeSubscription

class PartnerJoinRequestBroadcastReceiver : FilteredBroadcastReceiver() {

  private val disposables: CompositeSubscription = CompositeSubscription()
  private lateinit var tracker: Tracker
  private lateinit var partnerFollowsManager: PartnerFollowService

  override fun isEnabled(): Boolean {
    // Injection happens here so tracker and partnerFollowsManager are set before any broadcast is
    // handled; the receiver is always enabled.
    context.thirdPartyComponent
      .injector()
      .inject(this)

    return true
  }

  override fun getActions(): Array<String> {
    return arrayOf("com.beldevel.JOIN_BRANDS")
  }

  override fun handleBroadcast(context: Context, intent: Intent): Boolean {
    val joinSource = intent.getStringExtraOrNull("joinSource")
    val partnerIds = intent.getStringArrayExtraOrEmpty("partnerIds")
    Logger.log("Join request: ${partnerIds.toList()}, joinSource=$joinSource")
    // A missing or unrecognised joinSource leaves the attribution null.
    val joinAttribution = PartnerJoinAttribution.values().firstOrNull { it.source == joinSource }

    // The follow request runs as a coroutine on its own job, bridged into an Observable
    val job = SupervisorJob(Job())
    CoroutineScope(job + Dispatchers.IO).async {
      partnerFollowsManager.followPartners(partnerIds) {
        attribution = joinAttribution
        requireVerified = false
        skipRemote = false
      }
    }.apply {
      disposables.add(
        Observable.fromCallable { runBlocking { await() } }
          .doOnSubscribe {
            start()
          }.doOnUnsubscribe {
            // Unsubscribing cancels the pending follow request.
            cancel()
          }.doOnError {
            job.completeExceptionally(it)
          }.doOnCompleted {
            job.complete()
          }.subscribeOn(AppSchedulers.longTask)
          .subscribe(
            { /* Intentionally blank */ },
            Logger.Companion::logError
          )
      )
    }

    // Reports the broadcast as handled straight away; the follow finishes in the background.
    return true
  }

  companion object {
    private const val DEFAULT_FLAGS = 0
  }

}
