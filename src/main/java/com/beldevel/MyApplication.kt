/*
 * Sets up the application process: it builds the dependency-injection components on demand and
 * runs startup work in a fixed order. Each component property is created on first access, and
 * every subcomponent is built from appComponent, so reading any of them creates appComponent
 * first. onCreate injects this object through appComponent before touching any injected field. It
 * then registers local broadcast receivers, starts analytics, push and feature setup, launches
 * background coroutines, and finally schedules the periodic workers. Coroutines launched without
 * their own job belong to this object's main-thread scope, which onTerminate cancels.
 */
package com.beldevel

import access.AccessComponent
import account.AccountComponent
import account.AccountComponentProvider
import account.createAccountComponent
import accountui.AccountUiComponent
import accountui.AccountUiComponentProvider
import analytics.AnalyticsComponent
import analytics.AnalyticsComponentProvider
import analytics.AnalyticsSubcomponent
import analytics.createAnalyticsComponent
import android.app.Application
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import androidx.work.await
import app.AppComponent
import app.DebuggingHelper
import app.di4.CrashlyticsTree as ReportingTree
import app.createAppComponent
import account.UserAccountStore as AuthenticationManager
import account.UserIdProvider
import pages.following.PartnerJoinRequestBroadcastReceiver as JoinBrandsReceiver
import account.logout.LogOutReceiver
import analytics.impression.AdImpressionReceiver
import eventbus.BusManager
import attribution.AppsFlyerToggle
import attribution.AttributionDependencies
import attribution.EventFlow
import button.UseButtonManager
import com.google.firebase.perf.FirebasePerformance
import com.beldevel.analytics.impressiontracking.work.AdImpressionWorker
import com.beldevel.analytics.receivers.AnalyticsReceiver
import com.beldevel.content.work.ContentWorker
import com.beldevel.country.models.CountryRefreshEvent
import com.beldevel.features.receivers.FeatureManagerReceiver
import com.beldevel.manifest.work.UrlManifestWorker
import com.beldevel.pages.receivers.PagesUserStateChangedReceiver
import com.beldevel.push.receiver.PushUserStateChangedReceiver
import com.beldevel.push.work.PushRegistrationWorker
import com.beldevel.review.receivers.ReviewReceiver
import com.beldevel.san.inbox.work.PartnerInboxSyncWorker
import com.beldevel.usebutton.UseButtonReceiver
import competition.CompetitionComponent
import components.ComponentProvider
import contentpage.ContentPageComponent
import altaza.AltaZaBroadcastReceiver as ContentAnalyticsReceiver
import country.CountryComponent
import country.CountryComponentProvider
import country.createCountryComponent
import customtabs.UnidaysCustomTabsService
import extra.ExtraComponent
import extra.ExtraComponentProvider
import app.features.ExperimentManager
import app.features.FeatureManager
import peltetro.PeltetroComponent
import peltetro.PeltetroComponentProvider
import peltetro.NewPeltetroComponent
import peltetro.NewPeltetroComponentProvider
import home.HomeComponent
import inbox.SanInboxComponent
import inbox.SanInboxComponentProvider
import app.inbox.InboxRefreshReceiver
import app.inbox.LogoutReceiver as InboxUserStateChangedReceiver
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.time.ExperimentalTime
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import manifest.ManifestComponent
import manifest.ManifestComponentProvider
import manifest.createManifestComponent
import app.push.rx.SdkSetup as IterableManager
import messaging.PushNotificationManager
import migration.MigrationManager
import moments.MomentFeatureManager
import network.NetworkComponent
import network.NetworkComponentProvider
import network.createAccountNetworkComponent
import onboarding.SanOnboardingComponent
import onboarding.SanOnboardingComponentProvider
import optional.OptionalComponent
import optional.OptionalComponentProvider
import org.joda.time.Weeks
import app.account2.PhotoUploadReceiver
import platform.PlatformComponent
import platform.PlatformComponentProvider
import platform.createPlatformComponent
import review.ReviewComponent
import scheduling.schedule
import search.SearchComponent
import settings.SettingsComponent
import userstore.receiver.UserStateChangeReceiver as StoreUserStateChangedReceiver
import userstore.receiver.DelegatingUserStateReceiver
import search.receiver.SearchSuggestionUploadReceiver
import support.SupportComponent
import timber.log.Timber
import app.analytics.AnalyticsManager
import app.onboarding.LogoutReceiver as UserStateChangedReceiver
import userstore.SanUserStoreComponent
import userstore.SanUserStoreComponentProvider
import userstore.createSanUserStoreComponent

/**
 * Implements every provider interface, so code holding the application can reach each component
 * through it. The CoroutineScope it also implements is used by launch calls in onCreate.
 */
open class MyApplication : Application(), CoroutineScope, ComponentProvider, PlatformComponentProvider,
    NetworkComponentProvider, AccountComponentProvider, ManifestComponentProvider, CountryComponentProvider,
    AnalyticsComponentProvider, SanOnboardingComponentProvider, AccountUiComponentProvider,
    SanInboxComponentProvider, SanUserStoreComponentProvider, PeltetroComponentProvider, ExtraComponentProvider,
    NewPeltetroComponentProvider, OptionalComponentProvider, app.push.rx.PushControllerProvider {

    companion object {
        /**
         * Read once, when the companion is initialised and before loggingHandler is installed. The
         * chain therefore ends at whatever handler existed at that moment, or at nothing if there
         * was none.
         */
        private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

        /**
         * Logs the throwable first and then passes the same thread and throwable on, so the
         * earlier handler still gets every uncaught exception.
         */
        private val loggingHandler = Thread.UncaughtExceptionHandler { t, e ->
            logException(e)
            previousHandler?.uncaughtException(t, e)
        }

        init {
            // Installed as soon as the companion is initialised, before any instance exists.
            Thread.setDefaultUncaughtExceptionHandler(loggingHandler)
        }

        /**
         * Used both by the uncaught-exception handler and by the RxJava error handler set in
         * onCreate.
         */
        fun logException(it: Throwable) {
            Timber.e(it, it.message)
        }
    }

    /**
     * A dagger.Lazy builds its value on the first get() and returns that same value afterwards;
     * onCreate calls get() when it starts analytics.
     */
    @Inject
    lateinit var analyticsManagerLazy: dagger.Lazy<AnalyticsManager>

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    /** The one push controller; the push service, worker and sign-in screen read it from here. */
    override lateinit var pushController: app.push.rx.PushController

    /**
     * Read from two coroutines, the IO feature sync and the attribution collector, and both get
     * the same instance from this Lazy.
     */
    @Inject
    lateinit var featureManagerLazy: dagger.Lazy<FeatureManager>

    @Inject
    lateinit var useButtonManagerLazy: dagger.Lazy<UseButtonManager>

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var unidaysCustomTabsService: UnidaysCustomTabsService

    @Inject
    lateinit var iterableManagerLazy: dagger.Lazy<IterableManager>

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var debuggingHelperLazy: dagger.Lazy<DebuggingHelper>

    @Inject
    lateinit var busManager: BusManager

    @Inject
    lateinit var migrationManager: MigrationManager

    @Inject
    lateinit var userIdProvider: UserIdProvider

    @Inject
    lateinit var momentFeatureManager: MomentFeatureManager

    /**
     * Used only inside the IO coroutine, after the feature manager's setup and syncConfig have
     * succeeded.
     */
    @Inject
    internal lateinit var experimentManager: ExperimentManager

    /**
     * Reinstalls the same handler. previousHandler was captured only once, so this does not add a
     * second link to the chain.
     */
    init {
        Thread.setDefaultUncaughtExceptionHandler(loggingHandler)
    }

    /**
     * MainScope runs on Dispatchers.Main under a SupervisorJob, so a failing child does not cancel
     * its siblings. Plain launch calls here run on the main thread.
     */
    override val coroutineContext: CoroutineContext =
        (MainScope() + CoroutineName("MyApplication")).coroutineContext

    /**
     * helpfulLazy runs the factory once, on first access, and logs a failure under the name given
     * here.
     */
    override val platformComponent: PlatformComponent by helpfulLazy("PlatformComponent") {
        createPlatformComponent()
    }
    override val networkComponent: NetworkComponent by helpfulLazy("NetworkComponent") {
        createAccountNetworkComponent()
    }
    override val accountComponent: AccountComponent by helpfulLazy("AccountComponent") {
        createAccountComponent()
    }
    override val manifestComponent: ManifestComponent by helpfulLazy("ManifestComponent") {
        createManifestComponent()
    }
    override val countryComponent: CountryComponent by helpfulLazy("CountryComponent") {
        createCountryComponent()
    }
    override val analyticsComponent: AnalyticsComponent by helpfulLazy("AnalyticsComponent") {
        createAnalyticsComponent()
    }
    override val sanUserStoreComponent: SanUserStoreComponent by helpfulLazy("SanUserStoreComponent") {
        createSanUserStoreComponent()
    }
    /**
     * Every subcomponent below calls a factory on this component, so first access to any of them
     * also creates appComponent.
     */
    override val appComponent: AppComponent by helpfulLazy("AppComponent") {
        createAppComponent()
    }
    override val accountUiComponent: AccountUiComponent by helpfulLazy("AccountUiComponent") {
        appComponent.accountUiComponentFactory().create()
    }
    override val homeComponent: HomeComponent by helpfulLazy("HomeComponent") {
        appComponent.homeComponentFactory().create()
    }
    override val contentPageComponent: ContentPageComponent by helpfulLazy("ContentPageComponent") {
        appComponent.contentPageComponentFactory().create()
    }
    override val sanOnboardingComponent: SanOnboardingComponent by helpfulLazy("SanOnboardingComponent") {
        appComponent.sanOnboardingComponentFactory().create()
    }
    override val sanInboxComponent: SanInboxComponent by helpfulLazy("SanInboxComponent") {
        appComponent.sanInboxComponentFactory().create()
    }
    override val competitionComponent: CompetitionComponent by helpfulLazy("CompetitionComponent") {
        appComponent.competitionComponentFactory().create()
    }
    override val accessComponent: AccessComponent by helpfulLazy("AccessComponent") {
        appComponent.accessComponentFactory().create()
    }
    override val supportComponent: SupportComponent by helpfulLazy("SupportComponent") {
        appComponent.supportComponentFactory().create()
    }
    override val searchComponent: SearchComponent by helpfulLazy("SearchComponent") {
        appComponent.searchComponentFactory().create()
    }
    override val settingsComponent: SettingsComponent by helpfulLazy("SettingsComponent") {
        appComponent.settingsComponentFactory().create()
    }
    override val reviewComponent: ReviewComponent by helpfulLazy("ReviewComponent") {
        appComponent.reviewComponentFactory().create()
    }
    override val peltetroComponent: PeltetroComponent by helpfulLazy("PeltetroComponent") {
        appComponent.peltetroComponentFactory().create()
    }
    /**
     * Uses plain lazy, so a failure here is not logged under a component name the way the
     * helpfulLazy properties are.
     */
    override val extraComponent: ExtraComponent by lazy {
        appComponent.extraComponentFactory().create()
    }
    override val analyticsSubcomponent: AnalyticsSubcomponent by helpfulLazy("AnalyticsSubcomponent") {
        appComponent.analyticsSubcomponentFactory().create()
    }
    override val newPeltetroComponent: NewPeltetroComponent by helpfulLazy("NewPeltetroComponent") {
        appComponent.newPeltetroComponentFactory().create()
    }
    /**
     * Also plain lazy, so a failure creating this component is not logged under a name.
     */
    override val optionalComponent: OptionalComponent by lazy {
        appComponent.optionalComponentFactory().create()
    }

    /**
     * The order matters: injection, then migrations, receivers, SDK setup, background coroutines
     * and the work cancel check, and only then worker scheduling.
     */
    override fun onCreate() {
        // The trace covers everything up to trace.stop() at the end of this method.
        val trace = FirebasePerformance.startTrace("onCreateApplicationTrace")

        super.onCreate()

        Timber.tag("UNiDAYS")
        Timber.plant(ReportingTree)

        // A Realm init failure is logged at debug level and startup continues.
        runCatching { Realm.init(this) }
            .onFailure { Timber.d(it) }

        val time = System.currentTimeMillis()

        // Fills all @Inject fields, so it must run before any of them is read below.
        appComponent.inject(this)

        // Time spent only on this injection call. For example, 6200 ms is above 5000 and logs a
        // warning, while 3000 ms logs nothing.
        val appComponentInitTime = System.currentTimeMillis() - time
        if (appComponentInitTime > 5000) {
            Timber.w("AppComponent init in ${appComponentInitTime}ms")
        }

        // Calling get() forces the debugging helper to be created now; the returned value is
        // discarded.
        debuggingHelperLazy.get()
        // Runs before any receiver or worker is set up, so those start against migrated data.
        migrationManager.attemptMigrations()

        val startTime = System.currentTimeMillis()

        // Several receivers here share the user-state-changed action. LocalBroadcastManager
        // delivers a matching broadcast to every receiver registered for that action.
        LocalBroadcastManager.getInstance(this).apply {
            register(AdImpressionReceiver(), "com.beldevel.work.SUBMIT_AD_IMPRESSION")
            register(
                AnalyticsReceiver(),
                "com.beldevel.USER_STATE_CHANGED_EVENT",
                "com.beldevel.FIREBASE_EVENT",
                "com.beldevel.TRACK_SCREEN_NAME_EVENT",
                "com.beldevel.TRACK_ANALYTICS_EVENT",
                "com.beldevel.TRACK_CAMPAIGN_ANALYTICS_EVENT",
                "com.beldevel.TRACK_CONTENT_ANALYTICS_EVENT"
            )
            register(PhotoUploadReceiver(), "com.beldevel.work.PHOTO_UPLOAD")
            register(LogOutReceiver(), "com.beldevel.LOG_OUT_EVENT")
            register(JoinBrandsReceiver(), "com.beldevel.JOIN_BRANDS")
            register(PagesUserStateChangedReceiver(), "com.beldevel.USER_STATE_CHANGED_EVENT")
            register(ContentAnalyticsReceiver(), "com.beldevel.TRACK_CONTENT_ANALYTICS_EVENT")
            register(SearchSuggestionUploadReceiver(), "com.beldevel.work.SEARCH_SUGGESTION_UPLOAD")
            register(
                ReviewReceiver(),
                "com.beldevel.DISMISS_REVIEW",
                "com.beldevel.TRIGGER_REVIEW_NOTIFICATION",
                "com.beldevel.GO_TO_REVIEW_PAGE",
                "com.beldevel.GO_TO_PLAY_STORE"
            )
            register(UseButtonReceiver(), "com.beldevel.USER_STATE_CHANGED_EVENT")
            register(FeatureManagerReceiver(), "com.beldevel.USER_STATE_CHANGED_EVENT")
            register(PushUserStateChangedReceiver(), "com.beldevel.USER_STATE_CHANGED_EVENT")
        }

        // getInstance returns the same manager each time, so splitting the registrations into
        // separate blocks changes nothing.
        LocalBroadcastManager.getInstance(this).apply {
            register(InboxRefreshReceiver(), "com.beldevel.work.inbox.REFRESH_REQUESTED")
            register(InboxUserStateChangedReceiver(), "com.beldevel.USER_STATE_CHANGED_EVENT")
        }

        LocalBroadcastManager.getInstance(this).apply {
            register(UserStateChangedReceiver(), "com.beldevel.USER_STATE_CHANGED_EVENT")
        }

        LocalBroadcastManager.getInstance(this).apply {
            register(
                DelegatingUserStateReceiver(),
                "com.beldevel.san.userstore.NEW_POST_INTENT_ACTION",
                "com.beldevel.san.userstore.JOINED_PARTNER_PROGRAMME_INTENT_ACTION",
                "com.beldevel.san.userstore.UPDATED_PARTNER_DETAILS_INTENT_ACTION",
                "com.beldevel.san.userstore.PARTNER_PROGRAMME_UNFOLLOWED_INTENT_ACTION",
                "com.beldevel.san.userstore.THREAD_INTERACTION_UPDATE_ACTION",
                "com.beldevel.USER_STATE_CHANGED_EVENT"
            )
            register(StoreUserStateChangedReceiver(), "com.beldevel.USER_STATE_CHANGED_EVENT")
        }

        // Measures only the receiver registrations, starting from startTime.
        Timber.d("Emission broadcast registries installed in ${System.currentTimeMillis() - startTime}ms")

        // The SDK is set up before analytics starts.
        iterableManagerLazy.get().setup()
        analyticsManagerLazy.get().start()

        // If reading the user id throws or returns null, an empty string is passed instead.
        ReportingTree.setUserId(runCatching { userIdProvider.userId }.getOrDefault("").orEmpty())

        // Errors RxJava cannot deliver to a subscriber are sent to logException.
        RxJavaPlugins.setErrorHandler { logException(it) }

        pushNotificationManager.initialise()

        // Posted only after injection, so busManager is already set.
        busManager.post(CountryRefreshEvent())

        // The SupervisorJob given here replaces the scope's job and has no parent, so this
        // coroutine is not a child of the application scope. Inside runCatching, a failure in
        // setup skips syncConfig and syncExperiments, and any failure is only logged.
        launch(SupervisorJob() + Dispatchers.IO) {
            featureManagerLazy.get().runCatching {
                setup()
                syncConfig()
                experimentManager.syncExperiments()
            }.onFailure { Timber.d(it) }
        }

        // AppsFlyer follows the remote kill switch on every remote-config update the bus carries.
        launch {
            // Runs on the main scope. Each collected value builds a new toggle, assigns that value
            // to it and calls toggle.
            val attribution = AttributionDependencies(this@MyApplication, featureManagerLazy.get())
            EventFlow(attribution.tracker.events()).collect { AppsFlyerToggle(attribution).apply { value = it }.toggle() }
        }

        // Also runs under its own parentless SupervisorJob, on the main thread. If initialize
        // throws, setUserId is skipped and the error is logged.
        launch(SupervisorJob() + Dispatchers.Main) {
            useButtonManagerLazy.get().runCatching {
                initialize(applicationContext)
                setUserId(authenticationManager.userId)
            }.onFailure { Timber.d(it) }
        }

        // Cancel all work when the last cancel-all was at least a week ago.
        val lastCancelAllTimeMillis = runBlocking { workManager.lastCancelAllTimeMillis.await() }
        // A week is 604,800,000 ms. For example, if the last cancel-all was three days ago
        // (259,200,000 ms), the difference is too small and no work is cancelled.
        if (System.currentTimeMillis() - lastCancelAllTimeMillis >=
            Weeks.weeks(1).toStandardDuration().millis
        ) {
            // Blocks until the cancellation completes, so it cannot remove the work scheduled just
            // below. If no cancel-all has run yet, the stored time is 0, and the week check then
            // passes.
            runBlocking {
                workManager.cancelAllWork().await()
            }
        }

        // These five schedule calls come after the optional cancel-all, so that cancellation can
        // only remove work queued earlier.
        workManager.schedule(UrlManifestWorker.Companion)
        workManager.schedule(ContentWorker)
        workManager.schedule(PushRegistrationWorker.Companion)
        workManager.schedule(PartnerInboxSyncWorker)
        workManager.schedule(AdImpressionWorker)

        // The custom-tabs service receives activity lifecycle callbacks from here on; onTerminate
        // removes it.
        registerActivityLifecycleCallbacks(unidaysCustomTabsService)

        momentFeatureManager.update(false)

        // Stops the trace started at the top of onCreate, so it covers the whole startup sequence.
        trace.stop()
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on production devices.
     */
    override fun onTerminate() {
        unregisterActivityLifecycleCallbacks(unidaysCustomTabsService)
        // Cancels the scope's job, which stops the attribution collector. The coroutines launched
        // with their own SupervisorJob are not its children.
        cancel()
        super.onTerminate()
    }
}

// Lazily builds a component, logging a failure under the given name before rethrowing it.
@OptIn(ExperimentalTime::class)
private inline fun <T> helpfulLazy(name: String, crossinline initializer: () -> T): Lazy<T> = lazy {
    // The failure is logged and then rethrown by getOrThrow. Kotlin's lazy keeps no value when its
    // initializer throws, so the next access runs the factory again.
    runCatching { measureTimedValue { initializer() }.value }
        .onFailure { Log.e("helpfulLazy", "Error thrown during $name lazy", it) }
        .getOrThrow()
}

// Registers the receiver for all of the given actions.
private fun LocalBroadcastManager.register(receiver: BroadcastReceiver, vararg actions: String) {
    // With no actions given, the filter stays empty and the receiver matches no broadcast.
    val filter = IntentFilter()
    for (action in actions) {
        filter.addAction(action)
    }
    // Each call registers a new receiver instance.
    registerReceiver(receiver, filter)
}
