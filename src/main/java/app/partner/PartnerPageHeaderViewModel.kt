/*
 * Drives the partner page header. On attach it subscribes to partnerSubject and, when a partner id
 * is set, fetches that partner on a coroutine that is bridged into an Rx stream emitting one value
 * on the main thread. initialise runs a pending action carried by the authentication intent. Both
 * subscriptions go into the inherited disposables, and clearing those cancels a fetch that is
 * still running.
 */
package app.partner

import account.AccountInfo
import logging.Logger
import app.analytics.EventConsumer
import app.base.AnalyticsBroadcaster
import app.pages.QuameRiaLauncher
import app.partner4.PartnerFollowService
import app.partner4.PartnerRequestManager
import app.theme.ThemeVariantResolver
import app.ui.util.TileFunction
import android.content.Context
import com.beldevel.san.api.models.IPartner
import eventbus.DefaultEventTracker
import rx.subjects.BehaviorSubject
import account.AuthenticationIntent
import pages.following.PartnerFollowViewModel
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class PartnerPageHeaderViewModel(
                                    broadcaster: AnalyticsBroadcaster,
                                 context: Context,
                                 partnerService: PartnerFollowService,
                                 accountInfo: AccountInfo,
                                 partnerApi: PartnerRequestManager,
                                 themeVariantResolver: ThemeVariantResolver,
                                 quameRiaLauncher: QuameRiaLauncher)
    : PartnerFollowViewModel(partnerService, broadcaster, context, accountInfo, quameRiaLauncher, themeVariantResolver), PartnerPageHeaderContract
{
    private val pageTracker         = DefaultEventTracker
    private val partnerService      = partnerService
    private val benefitActions      = accountInfo
    private val partnerApi          = partnerApi
    private val quameRiaHandler= quameRiaLauncher

    // Public field for Java callers; setOnPartnerLoadedListener overwrites it, so only the last
    // listener is kept.
    @JvmField var partnerLoadedListener:PartnerPageHeaderContract.PartnerLoadedListener? = null

    val partnerSubject: BehaviorSubject<IPartner> = BehaviorSubject.create()

    init
    {
        partnerSubject.toSerialized()
    }
  
    override fun initialise(activity: Context, authenticationIntent: AuthenticationIntent?)
    {
        // Nothing runs unless the intent exists and carries an action; the analytics extra is
        // copied into a new HashMap before the call.
        val quameRiaAction = authenticationIntent?.quameRiaAction
        if (authenticationIntent != null && quameRiaAction != null)
        {
            val benefitData = authenticationIntent.benefitAnalyticsExtra
            quameRiaHandler.performAccess(activity, quameRiaAction, HashMap<String, Any?>(benefitData), false)
        }
    }

    override fun attach()
    {
        // The parent attach runs first, so its setup comes before these subscriptions.
        super.attach()
        
        disposables.add(
            partnerSubject.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(TileFunction(this, 0)::call_2)
        )

        // The local copy lets the null check smart-cast and fixes the id used by the coroutine.
        val partnerId = partnerId
        if (partnerId != null)
        {
            // Loads the partner on the IO dispatcher and exposes the result as a reactive stream.
            val exit = Job()
            // The supervisor is a child of exit, and the Rx callbacks below complete or fail it
            // along with the stream.
            val supervisor = SupervisorJob(exit)
            val scope = CoroutineScope(supervisor + Dispatchers.IO)
            val deferred = scope.async {
                partnerApi.getPartner(partnerId)
            }
            val subscription = rx.Observable.fromCallable(Callable {
                // runBlocking holds an io thread until the deferred finishes, then fromCallable
                // emits that one partner; a failure is passed to Logger.error.
                runBlocking {
                    deferred.await()
                }
            })
                .doOnSubscribe(rx.functions.Action0 { deferred.start() })
                .doOnUnsubscribe { deferred.cancel() }
                .doOnError { throwable -> supervisor.completeExceptionally(throwable) }
                .doOnCompleted { supervisor.complete() }
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ EventConsumer(this, 1).call(it) }, { Logger.error(it) })
            // Clearing disposables unsubscribes this stream, which cancels the deferred through
            // doOnUnsubscribe.
            disposables.add(subscription)
        }
    }

    // Returns the latest value held by the subject, which is null until it has emitted.
    override val partner: IPartner?
        get() = partnerSubject.value

    override fun setOnPartnerLoadedListener(listener: PartnerPageHeaderContract.PartnerLoadedListener) {
        partnerLoadedListener = listener
    }
}
