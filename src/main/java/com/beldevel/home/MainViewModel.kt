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
import announcement.LazyProvider
import app.homepage.highlights.SubscriptionSource
import account.events.NoOp
import app.features.FeatureManager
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
import strings.StringResource
import sync.enqueuePeriodicSync
import app.theme.ThemeVariantResolver
import tooltip.TooltipData
import app.tooltip.TooltipRepository
import update.AppUpdater
import work.CompetitionManager

class MainViewModel(
    private val featureManager: FeatureManager,
    private val appUpdaterLazy: LazyProvider<AppUpdater>,
    private val authenticationManager: UserAccountStore,
    private val contentManagerLazy: LazyProvider<ContentCoordinator>,
    private val analyticsManager: AnalyticsManager,
    private val deepLinkRouter: LinkHandler,
    private val onboardingCompletionManager: OnboardingCompletionManager,
    private val categorySelectRepository: CategorySelectRepository,
    private val quameRiaHelper: QuameRiaLauncher,
    private val eventBus: EventTracker,
    private val sharedPreferencesManager: PrivateSharedPreferencesManager,
    private val manifestManager: ManifestRepository,
    private val workManager: CompetitionManager,
    private val localBroadcastManager: LocalBroadcastManager,
    private val userTypeProvider: UserTypeProvider,
    private val userStateProvider: AccountInfo,
    private val userThemeProvider: ThemeVariantResolver,
    busManager: EventTracker,
    inAppMessageHelper: InAppMessageHandler,
    private val onboardingManager: OnboardingManager,
    private val myExtrasRepository: AppServices,
    private val tooltipRepository: TooltipRepository,
    pushNotificationManager: PushController,
    val discoveryRepository: SubscriptionSource
) : ViewModel() {
    var pendingUrl: String? = null
    private var pageIndex: Int = 0
    private val tooltipText = MutableLiveData<String?>(null)
    val extensionPromptVisible = MutableLiveData(false)
    val tooltipTextLiveData: LiveData<String?> = tooltipText

    val inAppEvent: MutableLiveData<NavigationTarget> = MutableLiveData()
    val myExtrasWebviewTitle = MutableLiveData("")

    val authorisedReceiver = UserAuthorisedReceiver()

    // Falls back to no tooltip when loading fails.
    val tooltipData: LiveData<TooltipData?> = tooltipRepository.observeTooltip()
        .catch {
            Logger.e(it, "Failed to load tooltip")
            emit(null)
        }
        .asLiveData(context = Dispatchers.IO)

    init {
        pushNotificationManager.createMiscNotificationChannel()

        // Events are re-posted as new instances so observers of inAppEvent get them. Other event
        // types are ignored.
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
            // tooltipText holds the fetched verification url, not tooltip copy.
            tooltipText.postValue(manifestManager.fetchUrl(ManifestUrlKey.VERIFICATION))
        }
        inAppMessageHelper.resetInAppQueue()
        // Runs on every creation of this ViewModel.
        workManager.enqueuePeriodicSync(PartnerFollowsSyncWorker.CONFIG)
    }

    /**
     * Returns true only when the router accepted the link. A null intent or an intent without data
     * returns false.
     */
    fun handleDeepLinkIntent(context: Activity, intent: Intent?): Boolean {
        if (intent == null) return false

        intent.data?.let { uri ->
            val urlString = uri.toString()
            // A missing extra means InApp. If fromInteger yields null, the builder keeps its own
            // default behaviour.
            val linkBehaviour =
                intent.getIntExtra("linkBehaviour", LinkBehaviour.InApp.value)
                    .let { LinkBehaviour.fromInteger(it) }

            // Any exception from sanitising, building or routing is logged and reported as false,
            // never rethrown.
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

                // An unhandled link is thrown so that it is logged by the same catch as a parse
                // failure, and the method returns false.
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
     * Hiding the title posts an empty string rather than null.
     */
    fun updateMyExtrasTitle(showTitle: Boolean) {
        if (showTitle) {
            myExtrasWebviewTitle.postValue(
                myExtrasRepository.firebaseStrings.getString(
                    StringResource("my_extras_webview_title", 2131888050)
                )
            )
        } else {
            myExtrasWebviewTitle.postValue("")
        }

    }

    /**
     * Must be balanced by dispose(), which unregisters the same receiver instance.
     */
    fun registerAuthorisedReceiver() {
        localBroadcastManager.registerReceiver(
            authorisedReceiver,
            IntentFilter("com.beldevel.USER_AUTHORISED_EVENT")
        )
    }

    /**
     * Only ever sets the prompt to visible. Nothing here resets it to false.
     */
    fun checkExtensionPrompt() {
        // Show the extension prompt if the preference is set and the feature is enabled.
        if (getBooleanPreference() && isExtensionPromptEnabled()) {
            extensionPromptVisible.postValue(true)
        }
    }

    /**
     * Returns null when no tooltip has loaded. Analytics fire only when markSeen returns true for
     * this tooltip id.
     */
    fun trackTooltipEvent(dismissed: Boolean): Unit? =
        tooltipData.value?.let { tooltip ->
            if (!tooltipRepository.markSeen(tooltip.id)) return@let
            val action = if (dismissed) "Tooltip Dismissed" else "Tooltip Clicked"
            analyticsManager.trackEvent(
                AnalyticsEvent().apply {
                    setAction(action)
                    setCategory("tooltip")
                    setLabel(tooltip.analyticsLabel)
                    params.putAll(arrayOf("tooltipId" to tooltip.id))
                }
            )
        }

    /**
     * Reads userDidTransitionToGraduate, which gates the extension prompt together with the
     * feature flag.
     */
    fun getBooleanPreference(): Boolean =
        sharedPreferencesManager.userDidTransitionToGraduate

    /**
     * Each call starts another collector in viewModelScope, so calling it twice posts the prompt
     * twice per NoOp event.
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

    fun isOnboardingComplete() = userStateProvider.isOnboardingComplete()

    fun isExtensionPromptEnabled(): Boolean {
        return featureManager.isFeatureEnabled(Feature.PelteTro.ExtensionPrompt)
    }

    fun isGraduateUserType() = userTypeProvider.isGraduate()

    fun refreshContent() {
        // The ContentCoordinator is resolved lazily, on first use here.
        contentManagerLazy.get().loadContent(ContentRequester.RetryRequester)
    }

    fun dispose() {
        localBroadcastManager.unregisterReceiver(authorisedReceiver)
    }

    /**
     * Being an inner class lets the receiver check the user type and feature flag and post to
     * extensionPromptVisible.
     */
    inner class UserAuthorisedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // postValue lets this update the LiveData from any thread the broadcast arrives on.
            if (isGraduateUserType() && isExtensionPromptEnabled()) {
                extensionPromptVisible.postValue(true)
            }
        }
    }
}
