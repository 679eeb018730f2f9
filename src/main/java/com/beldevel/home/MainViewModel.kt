/*
 * Drives the home screen by turning bus navigation events, a manifest lookup, the tooltip flow,
 * preference and feature checks and a local broadcast into LiveData that the screen observes. The
 * init block starts collectors in viewModelScope, so they stop when the view model is cleared.
 * load builds the category list, and together with setTabPosition it feeds discoveryItemState
 * through a MediatorLiveData. The broadcast receiver is registered with subscribe or
 * registerAuthorisedReceiver and removed with unsubscribe or dispose. The inner classes are thin
 * views over the same dependencies and state.
 */
package com.beldevel.home

import account.AccountInfo
import account.UserAccountStore
import account.UserTypeProvider
import app.analytics.AnalyticsManager
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.pages.QuameRiaLauncher
import eventbus.EventTracker
import onboarding.CategorySelectRepository
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.NavigationTarget
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.deeplinking.exceptions.DeepLinkNotHandledException
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.features.models.Feature
import com.beldevel.onboarding.OnboardingCompletionManager
import com.beldevel.pages.following.workers.PartnerFollowsSyncWorker
import app.config.AppServices
import app.content2.ContentCoordinator
import app.content2.ContentRequester
import deeplink.LinkHandler
import deeplink.RoutingDeepLinkBuilder
import dagger.Lazy
import app.homepage.highlights.SubscriptionSource
import account.events.NoOp
import app.features.FeatureManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import links.LinkSanitiser
import logging.Logger
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import deeplinking.InAppMessageHandler
import app.home.NavigationEvent
import app.onboarding2.OnboardingManager
import app.push.rx.PushController
import app.database.StringResource
import scheduling.schedule
import categories.CategoriesLoadFailed
import app.work.schedule
import androidx.work.WorkManager
import app.partner4.PartnerCategoryRepository
import com.beldevel.R
import com.beldevel.account.models.UserState
import com.beldevel.account.models.UserType
import com.beldevel.account.worker.AccountStatusRefreshWorker
import com.beldevel.san.api.models.PartnerCategory
import com.beldevel.san.categories.models.DiscoveryItem
import com.beldevel.san.categories.models.DiscoveryItemState
import com.beldevel.san.content.models.FeedType
import androidx.lifecycle.MediatorLiveData
import android.app.Application
import app.theme.ThemeVariantResolver
import tooltip.TooltipData
import app.tooltip.TooltipRepository
import update.AppUpdater

class MainViewModel(
    val featureManager: FeatureManager,
    val appUpdateChecker: Lazy<AppUpdater>,
    private val authenticationManager: UserAccountStore,
    private val contentManagerLazy: Lazy<ContentCoordinator>,
    private val analyticsManager: AnalyticsManager,
    private val deepLinkRouter: LinkHandler,
    private val onboardingCompletionManager: OnboardingCompletionManager,
    val categoryStore: CategorySelectRepository,
    val quameRiaHandler: QuameRiaLauncher,
    private val eventBus: EventTracker,
    val sharedPreferencesManager: PrivateSharedPreferencesManager,
    private val manifestManager: ManifestRepository,
    val workManager: WorkManager,
    val localBroadcastManager: LocalBroadcastManager,
    private val userTypeProvider: UserTypeProvider,
    private val userStateProvider: AccountInfo,
    private val userThemeProvider: ThemeVariantResolver,
    busManager: EventTracker,
    inAppMessageHelper: InAppMessageHandler,
    private val onboardingManager: OnboardingManager,
    private val appServices: AppServices,
    private val tooltipRepository: TooltipRepository,
    pushNotificationManager: PushController,
    val discoveryRepository: SubscriptionSource,
    private val application: Application,
    private val categoryRepository: PartnerCategoryRepository
) : ViewModel() {
    var deepLink: String? = null
    /**
     * Only the IO coroutine in init writes this, using postValue; screens read it through
     * tooltipTextLiveData, so they cannot set it.
     */
    private val tooltipText = MutableLiveData<String?>(null)
    /**
     * Starts false, and this class only ever posts true, from the receiver, the NoOp collector and
     * checkExtensionPrompt; postValue lets any thread set it.
     */
    val extensionPromptVisible = MutableLiveData(false)
    val tooltipTextLiveData: LiveData<String?> = tooltipText

    /**
     * Carries one-off navigation targets: the bus events re-posted in init and
     * CategoriesLoadFailed from load. It is also exposed as actions.
     */
    val inAppEvent: MutableLiveData<NavigationTarget> = MutableLiveData()
    val myExtrasWebviewTitle = MutableLiveData("")

    /**
     * Being an inner class, the receiver reads this view model's checks; the same instance must be
     * passed to register and unregister.
     */
    val authorisedReceiver = UserAuthorisedReceiver()

    // Falls back to no tooltip when loading fails.
    val tooltipData: LiveData<TooltipData?> = tooltipRepository.observeTooltip()
        .catch {
            // catch ends the upstream flow, so after one failure the LiveData holds null and
            // trackTooltipEvent has nothing to track.
            Logger.e(it, "Failed to load tooltip")
            emit(null)
        }
        .asLiveData(context = Dispatchers.IO)

    init {
        pushNotificationManager.createMiscNotificationChannel()

        // Only the two navigation event types are re-posted; the when drops every other event.
        // With postValue, several events posted before the main thread runs keep only the last.
        busManager.events()
            .onEach { event ->
                when (event) {
                    is NavigationEvent.OpenAuthenticationEvent -> inAppEvent.postValue(
                        NavigationEvent.OpenAuthenticationEvent(event.shouldShowRegistration)
                    )

                    is NavigationEvent.OpenHomeEvent -> inAppEvent.postValue(
                        NavigationEvent.OpenHomeEvent
                    )
                }
            }.launchIn(viewModelScope)

        // Load the verification url from the manifest.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed here because this coroutine runs on Dispatchers.IO, off the main
            // thread.
            tooltipText.postValue(manifestManager.fetchUrl(ManifestUrlKey.VERIFICATION))
        }
        inAppMessageHelper.resetInAppQueue()
        workManager.schedule(PartnerFollowsSyncWorker)
    }

    /**
     * Returns true only when the router accepts the link. A null intent or one without data
     * returns false. So do a sanitise or build failure and a refusal from handleDeepLink, which
     * are caught and logged.
     */
    fun openDeepLink(context: Activity, intent: Intent?): Boolean {
        if (intent == null) return false

        intent.data?.let { uri ->
            val urlString = uri.toString()
            // A missing extra defaults to InApp's value; when fromInteger yields null, the builder
            // keeps its own behaviour.
            val linkBehaviour =
                intent.getIntExtra("linkBehaviour", LinkBehaviour.InApp.value)
                    .let { LinkBehaviour.fromInteger(it) }

            try {
                val deepLink = LinkSanitiser()
                    .sanitise(urlString)
                    .let {
                        RoutingDeepLinkBuilder().apply {
                            setRawLink(it)
                            linkBehaviour?.let { behaviour ->
                                this.linkBehaviour = behaviour
                            }
                        }.build()
                    }

                // Throwing here sends an unhandled link down the same logged path as a parse
                // failure, so the method falls through to false.
                if (!deepLinkRouter.handleDeepLink(context, deepLink)) {
                    throw DeepLinkNotHandledException()
                }
                return true
            } catch (ex: Exception) {
                Logger.e(ex, "Unable to parse clicked url %s", urlString)
            }
        }
        return false
    }

    /**
     * Posts the looked-up title when showTitle is true, and otherwise the empty string the
     * LiveData starts with.
     */
    fun updateMyExtrasTitle(showTitle: Boolean) {
        if (showTitle) {
            myExtrasWebviewTitle.postValue(
                appServices.firebaseStringRepository.getString(
                    StringResource("my_extras_webview_title", 2131888050)
                )
            )
        } else {
            myExtrasWebviewTitle.postValue("")
        }

    }

    /**
     * Only broadcasts with this exact action that are sent through the same LocalBroadcastManager
     * reach the receiver.
     */
    fun registerAuthorisedReceiver() {
        localBroadcastManager.registerReceiver(
            authorisedReceiver,
            IntentFilter("com.beldevel.USER_AUTHORISED_EVENT")
        )
    }

    /**
     * Never posts false, so a prompt that is already visible stays visible even after either check
     * turns false.
     */
    fun checkExtensionPrompt() {
        // Show the extension prompt if the preference is set and the feature is enabled.
        if (getBooleanPreference() && isExtensionPromptEnabled()) {
            extensionPromptVisible.postValue(true)
        }
    }

    /**
     * Returns null when no tooltip is loaded. markSeen runs first, and when it returns false no
     * event is sent. For example, dismissed = true sends the action "Tooltip Dismissed" in
     * category "tooltip", with the tooltip's id as a param.
     */
    fun trackTooltipEvent(dismissed: Boolean): Unit? =
        tooltipData.value?.let { tooltip ->
            if (!tooltipRepository.markSeen(tooltip.id)) return@let
            val action = if (dismissed) "Tooltip Dismissed" else "Tooltip Clicked"
            analyticsManager.trackEvent(
                AnalyticsEvent().apply {
                    this.action = action
                    category = "tooltip"
                    label = tooltip.analyticsLabel
                    params.putAll(arrayOf("tooltipId" to tooltip.id))
                }
            )
        }

    /**
     * Reads the stored graduate-transition flag; checkExtensionPrompt and
     * hasPendingServiceExtension both depend on it.
     */
    fun getBooleanPreference(): Boolean =
        sharedPreferencesManager.isTransitionedToGraduate

    /**
     * Each call launches another collector, so after two calls every NoOp event posts twice.
     */
    fun observeBusEvents() {
        eventBus.events()
            .filterIsInstance<NoOp>()
            .onEach {
                if (isExtensionPromptEnabled()) {
                    extensionPromptVisible.postValue(true)
                }
            }
            .launchIn(viewModelScope)
    }

    fun isOnboardingComplete() = onboardingCompletionManager.isOnboardingCompleted()

    /**
     * The single feature check shared by the receiver, the NoOp collector, checkExtensionPrompt
     * and isServiceExtensionAvailable.
     */
    fun isExtensionPromptEnabled(): Boolean {
        return featureManager.isFeatureEnabled(Feature.PelteTro.ExtensionPrompt)
    }

    fun isGraduateUserType() = userTypeProvider.getUserType() == UserType.GRADUATE

    /**
     * Lazy.get builds the coordinator only on first use; later calls reuse it.
     */
    fun refresh() {
        contentManagerLazy.get().loadContent(ContentRequester.RetryRequester)
    }

    /**
     * Unregisters the same receiver instance that registerAuthorisedReceiver registered.
     */
    fun dispose() {
        localBroadcastManager.unregisterReceiver(authorisedReceiver)
    }


    /* The home screen's state */

    /** Carried on once the user has logged in. */
    var postLoginTask: PostLoginTask? = null

    /**
     * Has no initial value, so discoveryItemState emits nothing until a position is set.
     */
    val selectedTabPosition = MutableLiveData<Int>()
    /**
     * Not a mediator source: changing it alone emits nothing. It is only read when categories or
     * the tab position change.
     */
    val selectedSubCategory = MutableLiveData<String?>()

    /** The discovery categories; the first, "All", is the home feed. */
    val categories = MutableLiveData<List<DiscoveryItem>>()

    /** The category (tab) to show: the item at the selected position with its sub-category. */
    val discoveryItemState: LiveData<DiscoveryItemState> = MediatorLiveData<DiscoveryItemState>().apply {
        // Example: with categories [All, A, B] and position 2 the state holds B. An unset position
        // becomes -1, which getOrNull maps to null, so no value is set; an out-of-range index is
        // skipped the same way.
        val update = { _: Any? ->
            val item = categories.value?.getOrNull(selectedTabPosition.value ?: -1)
            if (item != null) value = DiscoveryItemState(item, selectedSubCategory.value, false)
        }
        // Both sources share one lambda, so either change recomputes the state from current
        // values.
        addSource(categories, update)
        addSource(selectedTabPosition, update)
    }

    /** The actions the screen carries out (bus navigation events included). */
    val actions: MutableLiveData<NavigationTarget> get() = inAppEvent

    /**
     * A read-only view of extensionPromptVisible.
     */
    val showServiceExtension: LiveData<Boolean> get() = extensionPromptVisible

    val accountIdentifier = MutableLiveData<String?>()

    /**
     * Each helper is created once per view model; userDelegate and tabAnalytics return these same
     * instances rather than new ones.
     */
    val onboardingState = OnboardingState()
    val onboardingResult = OnboardingResult()
    val userProvider = UserDelegate()
    val userDelegate: UserDelegate get() = userProvider
    val organisationDelegate = OrganisationDelegate()
    val analytics = Analytics()
    val tabAnalytics: Analytics get() = analytics

    /**
     * Uses setValue, so it must be called on the main thread, and observers see the change
     * synchronously.
     */
    fun setTabPosition(position: Int) {
        selectedTabPosition.value = position
    }

    /** Loads the discovery categories: "All" first, then the partner categories. */
    fun load() {
        viewModelScope.launch {
            val allTitle = application.getString(R.string.home_feed_tab_title_all)
            // The "All" item has an empty category name and the HomeFeed type, unlike the
            // HomeCategory items built below.
            val all = DiscoveryItem(PartnerCategory(name = "", displayName = allTitle), FeedType.HomeFeed, allTitle)
            val loaded = try {
                categoryRepository.getPartnerCategories().map {
                    // Null names and display names become empty strings rather than failing.
                    DiscoveryItem(it, FeedType.HomeCategory(it.name.orEmpty()), it.displayName.orEmpty())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure still yields a list: the error is posted, and categories receives only
                // "All".
                inAppEvent.postValue(CategoriesLoadFailed(e))
                emptyList()
            }
            // Example: three partner categories give four items, with "All" at position 0.
            categories.postValue(listOf(all) + loaded)
        }
    }

    /** Registers for the user-authorised broadcast; balanced by [unsubscribe]. */
    fun subscribe() = registerAuthorisedReceiver()

    fun unsubscribe() = dispose()

    /** Fetches the user's account status again. */
    fun refreshUser() {
        // The worker runs later, but the id is posted at once from the stored user; it is null
        // when there is no user.
        workManager.schedule(AccountStatusRefreshWorker)
        accountIdentifier.postValue(authenticationManager.getUser()?.id)
    }

    fun isAuthenticated() = authenticationManager.hasAccount()

    /**
     * Only the UNAUTHORISED state counts; every other state returns false.
     */
    fun needsDeviceAuthorisation() = userStateProvider.userState == UserState.UNAUTHORISED

    /** The graduate extension screen is offered to graduates while the prompt is enabled. */
    fun isServiceExtensionAvailable() = isGraduateUserType() && isExtensionPromptEnabled()

    /**
     * The same preference that gates checkExtensionPrompt.
     */
    fun hasPendingServiceExtension() = getBooleanPreference()

    inner class OnboardingState {
        fun isComplete() = isOnboardingComplete()

        // Passing false does nothing, so completion cannot be undone through this method.
        fun setComplete(complete: Boolean) {
            if (complete) onboardingCompletionManager.markCompleted()
        }
    }

    inner class OnboardingResult {
        /**
         * Hands out the enclosing view model, so holders of this object reach all of its state.
         */
        val viewModel: MainViewModel get() = this@MainViewModel
        val onboardingState: OnboardingState get() = this@MainViewModel.onboardingState
    }

    inner class UserDelegate {
        fun currentUser() = authenticationManager.getUser()
        fun currentState() = userStateProvider.userState
    }

    inner class OrganisationDelegate {
        /**
         * Returns the current theme variant from the resolver.
         */
        fun currentOrganisation() = userThemeProvider.currentVariant()
    }

    /** Sends the screen's analytics events; each is sent at once, so nothing waits to be flushed. */
    inner class Analytics {
        /**
         * Passes the event straight to the analytics manager without buffering.
         */
        fun track(event: AnalyticsEvent) = analyticsManager.trackEvent(event)
        fun flush() {}
    }

    inner class UserAuthorisedReceiver : BroadcastReceiver() {
        /**
         * The intent's contents are ignored; any matching broadcast re-runs the same two checks as
         * isServiceExtensionAvailable.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isGraduateUserType() && isExtensionPromptEnabled()) {
                extensionPromptVisible.postValue(true)
            }
        }
    }
}
