/*
 * Tracks whether the current user follows one partner, and toggles that state. The status lives in
 * a BehaviorSubject seeded with AMBIGUOUS. attach listens on the shared event tracker for changes
 * made by other views and wires the subject to Rx actions. It then calls refresh while the status
 * is still unknown. refresh asks the follow service in a coroutine and writes FOLLOWING or
 * NOT_FOLLOWING back into the subject, while refreshFollowStatus runs a follow or unfollow call as
 * a Deferred inside an Observable. setPartnerId must come first, because both refresh methods
 * return early without a partner id.
 */
package pages.following

import account.AccountInfo
import account.AuthenticationIntent
import android.content.Context
import app.account2.ResponseHandler
import app.base.AnalyticsBroadcaster
import app.content2.ContentRequestCallback
import eventbus.DefaultEventTracker
import eventbus.EventTracker
import app.events2.ErrorLogAction
import app.events2.NavigationEventAction
import app.events2.PartnerFollowAction
import app.home.NavigationEvent
import app.functions.ResultLogger as ErrorLoggers
import app.pages.QuameRiaLauncher
import app.partner4.PartnerFollowService
import app.partner4.PartnerJoinView
import app.theme.ThemeVariantResolver
import com.beldevel.account.models.UserState
import com.beldevel.components.BaseViewModel
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.following.models.PartnerFollowStatusChangeEvent
import com.beldevel.san.api.models.PartnerJoinAttribution
import app.attribution.FollowingStatus as FollowStatus
import com.beldevel.san.partners.models.IPartnerFollowItem
import com.beldevel.san.partners.models.PartnerFollowItem
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

open class PartnerFollowViewModel(
    private val followService: PartnerFollowService,
    @JvmField val analytics: AnalyticsBroadcaster,
    @JvmField val context: Context,
    @JvmField val userStateProvider: AccountInfo,
    private val quameRiaNavigator: QuameRiaLauncher,
    private val themeVariantResolver: ThemeVariantResolver
) : BaseViewModel(), PartnerJoinView {

    /**
     * Shared tracker; attach collects only its PartnerFollowStatusChangeEvent instances.
     */
    @JvmField val statusEvents: EventTracker = DefaultEventTracker

    /**
     * Told FOLLOWING before a follow call starts; its isVisible result gates incoming tracker
     * events, and a null listener lets them through.
     */
    @JvmField var followStatusListener: PartnerJoinView.FollowStatusListener? = null

    private var viewActionHandler: ViewActionHandler? = null
    private var joinAttribution: PartnerJoinAttribution? = null
    /**
     * Collector job for tracker events; attach cancels and replaces it, and dispose cancels it, so
     * at most one collector from this instance runs.
     */
    private var statusEventsJob: Job? = null
    @JvmField var partnerId: String? = null

    override fun setPartnerId(partnerId: String) {
        this.partnerId = partnerId
    }

    /**
     * Only an intent carrying a non-null quameRiaAction does anything: the action goes to the
     * navigator with the intent's analytics extra cast to a HashMap.
     */
    override fun initialise(activity: Context, intent: AuthenticationIntent?) {
        if (intent != null) {
            val action = intent.quameRiaAction
            if (action != null) {
                @Suppress("UNCHECKED_CAST")
                quameRiaNavigator.performAccess(activity, action, intent.benefitAnalyticsExtra as HashMap<String, Any?>, false)
            }
        }
    }

    /**
     * Defaults to false, so before attach the follow path sends users to authentication.
     */
    private var isVerifiedUser: Boolean = false

    /**
     * AMBIGUOUS means not loaded yet; attach triggers a forced refresh while the status still
     * holds it.
     */
    private val followStatusRelay: BehaviorSubject<FollowStatus> = BehaviorSubject.create(FollowStatus.AMBIGUOUS)
    private val followStatusSubject: BehaviorSubject<FollowStatus> get() = followStatusRelay

    init {
        if (!followStatusSubject.hasValue()) {
            followStatusSubject.onNext(FollowStatus.AMBIGUOUS)
        }
    }

    /**
     * Reads and writes go through followStatusSubject.
     */
    var followStatus: FollowStatus
        get() = followStatusSubject.value
        set(value) = followStatusSubject.onNext(value)

    override fun getFollowingStatus(): FollowStatus? = followStatus

    /**
     * Public relay for the item of the current partner; refresh replaces its value only when the
     * partner id changes.
     */
    @JvmField val partnerFollowItemRelay = BehaviorSubject.create<IPartnerFollowItem?>()
    private val partnerFollowItemSubject: BehaviorSubject<IPartnerFollowItem?> get() = partnerFollowItemRelay
    private var partnerFollowItem: IPartnerFollowItem?
        get() = partnerFollowItemSubject.value
        set(value) = partnerFollowItemSubject.onNext(value)

    /**
     * Asks the view action handler to open authentication; with no handler set, nothing happens.
     */
    fun sendDismissAction() {
        viewActionHandler?.action(
            NavigationEvent.OpenAuthenticationEvent(false)
        ) ?: return
    }

    override fun attach() {
        // A fresh Main-dispatcher scope per attach; only the collector job is kept, so cancelling
        // statusEventsJob stops the collection.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        statusEventsJob?.cancel()
        // Applies status changes published by other views for the same partner
        statusEventsJob = statusEvents.events()
            .filterIsInstance<PartnerFollowStatusChangeEvent>()
            .onEach {
                val inScrollableView = followStatusListener?.isVisible() ?: true
                // Ignores events sent by this instance, events for other partners, events that
                // would change nothing, and events arriving while the view is hidden. Writing
                // followStatus pushes into the subject, which feeds the Rx subscriptions below.
                if (it.source != this && it.partnerId == partnerId && it.followStatus != followStatus && inScrollableView) {
                    followStatus = it.followStatus
                }
            }.launchIn(coroutineScope)

        // Known statuses only, without repeats: AMBIGUOUS, FOLLOWING, FOLLOWING, NOT_FOLLOWING
        // yields FOLLOWING, NOT_FOLLOWING.
        val subscribe = followStatusSubject.filter { it != FollowStatus.AMBIGUOUS }.distinctUntilChanged().share()
        val mainThread = AndroidSchedulers.mainThread()

        // skip(1) drops the first status this subscriber receives from the shared stream, so
        // NavigationEventAction sees only the changes after it.
        val skipped = subscribe.skip(1).subscribeOn(Schedulers.io())
        // Delivery moves to the main thread when a main scheduler exists; otherwise it stays on
        // the io thread.
        disposables.add((if (mainThread != null) skipped.observeOn(mainThread) else skipped)
            .subscribe(NavigationEventAction(this, 1), ErrorLogAction.DISCOVER))

        val lifted = subscribe.subscribeOn(Schedulers.io())
        disposables.add((if (mainThread != null) lifted.observeOn(mainThread) else lifted)
            .subscribe(PartnerFollowAction(this, 1), ErrorLoggers.RX_ERROR_LOGGER::call))

        // Read once per attach; a later change in user state is not seen until attach runs again.
        isVerifiedUser = userStateProvider.userState == UserState.VERIFIED

        // Only an unloaded status triggers a forced load; a known status is kept.
        if (followStatus == FollowStatus.AMBIGUOUS) {
            refresh(true)
        }
    }

    /**
     * The result comes from the current theme variant's partnerThemeResId and not from any follow
     * data.
     */
    override fun getFollowCount(): Int {
        return themeVariantResolver.currentVariant().partnerThemeResId
    }


    /**
     * The loading flag is passed to refresh as its isForced argument.
     */
    override fun setFollowLoading(isLoading: Boolean) = refresh(isLoading)

    fun refresh(isForced: Boolean) {
        // With no partner id there is nothing to query, so neither the status nor the item
        // changes.
        val partnerId = this.partnerId ?: return

        // A new scope for each call, which this class never cancels, so a late result still writes
        // followStatus.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main) + CoroutineName(javaClass.simpleName)
        coroutineScope.launch {
            // A thrown error is logged and treated as NOT_FOLLOWING, so the status leaves
            // AMBIGUOUS either way.
            followStatus = try {
                if (followService.isFollowing(partnerId, isForced, false)) {
                    FollowStatus.FOLLOWING
                } else {
                    FollowStatus.NOT_FOLLOWING
                }
            } catch (error: Throwable) {
                Timber.i(error)
                FollowStatus.NOT_FOLLOWING
            }
        }

        // Runs right after the launch, before the query finishes; an item for the same partner id
        // is kept as it is.
        if (partnerFollowItem?.partnerId != partnerId) {
            partnerFollowItem = PartnerFollowItem(partnerId)
        }
    }

    override fun refreshFollowStatus() {
        val partnerId = this.partnerId ?: return

        // Mapped by ordinal position of the current status
        val oldStatus = when (followStatus.ordinal) {
            0 -> {
                FollowStatus.AMBIGUOUS
            }
            1 -> {
                FollowStatus.NOT_FOLLOWING
            }
            2 -> {
                FollowStatus.FOLLOWING
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // An AMBIGUOUS status takes the follow path, the same as FOLLOWING. Only NOT_FOLLOWING
        // unfollows.
        val followingAmbiguous = oldStatus != FollowStatus.NOT_FOLLOWING
        if (followingAmbiguous) {
            // Unverified users are sent to authentication instead
            if (!isVerifiedUser) {
                sendDismissAction()
                return
            }
            // The listener hears FOLLOWING before the service call starts, so it reflects the
            // change before any reply arrives.
            followStatusListener?.onFollowStatusChange(FollowStatus.FOLLOWING)
        }

        // The supervisor is a child of job; the Rx actions below fail or complete it when the
        // Observable ends.
        val job = Job()
        val supervisorJob = SupervisorJob(job)

        val coroutineScope = CoroutineScope(supervisorJob + Dispatchers.IO)
        // With the default start mode, async schedules the call at once, before the Observable is
        // subscribed.
        val deferred: Deferred<Boolean> = coroutineScope.async {
            withContext(Dispatchers.IO) {
                if (!followingAmbiguous) {
                    followService.unfollowPartner(partnerId)
                } else {
                    // The builder lambda sets the attribution last passed to setJoinAttribution,
                    // or null if none was set.
                    followService.followPartner(partnerId) {
                        it.attribution = joinAttribution
                    }
                }
            }
        }

        // fromCallable blocks an io thread on await, and unsubscribing cancels the Deferred. On an
        // error the supervisor is failed first, and then doOnTerminate completes it.
        val newFollowStatus = Observable
            .fromCallable(DeferredCallable(deferred)).doOnSubscribe(StartDeferredAction(deferred))
            .doOnUnsubscribe(CancelDeferredAction(deferred))
            .doOnError(CompleteExceptionallyAction<Throwable>(supervisorJob))
            .doOnTerminate(CompleteJobAction(supervisorJob))
            .subscribeOn(Schedulers.io())
            .doOnNext(FollowToggleSubscriber(this, oldStatus))
            .doOnNext(FollowTrackingSubscriber(this, oldStatus))
            .doOnNext(ContentRequestCallback(this, oldStatus, 1))
            .observeOn(AndroidSchedulers.mainThread())

        // The empty onNext relies on the three doOnNext handlers, which run on the io thread with
        // the old status; errors reach ResponseHandler on the main thread.
        disposables.add(newFollowStatus
            .subscribe({ }, ResponseHandler(this, 1)::call))
    }

    override fun setJoinAttribution(attribution: PartnerJoinAttribution?) {
        this.joinAttribution = attribution
    }

    /**
     * Cancels and clears the event collector before the base class disposes.
     */
    override fun dispose() {
        statusEventsJob?.cancel()
        statusEventsJob = null
        super.dispose()
    }

    override fun setFollowStatusListener(listener: PartnerJoinView.FollowStatusListener) {
        followStatusListener = listener
    }

    override fun setViewActionHandler(handler: ViewActionHandler?) {
        viewActionHandler = handler
    }

    override fun getViewActionHandler(): ViewActionHandler? {
        return viewActionHandler
    }
}
