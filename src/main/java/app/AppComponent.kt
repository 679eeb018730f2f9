package app

import android.app.Application
import app.device.AppServices
import app.analytics.AnalyticsTracker
import app.analytics.UrlBroadcaster
import app.callbacks.FileChooserState
import app.content.realm.SearchRepository
import app.homepage.highlights.HighlightsSource
import app.partner4.PartnerFollowService
import app.partner2.PollResponseRepository
import app.partner4.PartnerRequestManager
import app.partner4.PollUserService
import app.viewmodel.ViewModelFactory
import garrivo.PartnerFollowStore
import app.sources.SourceConfigHolder
import deeplink.LinkHandler
import deeplinking.InAppMessageHandler
import deeplinking.UrlAuthoriser
import app.features.FeatureManager
import app.lifecycle.DataSaverStatus
import app.manifest.ManifestRepository
import app.network.NetworkComponent
import app.theme.ThemeVariantResolver
import media.ImageManager

/** The root component of the application graph; AppComponentImpl is its implementation. */
interface AppComponent {
    val application: Application

    /** Context, preferences, work manager, local broadcasts, system services. */
    val appServices: AppServices

    /** Gson, the HTTP client and the REST adapters of the backend. */
    val networkComponent: NetworkComponent

    /** The URL manifest: the backend's named URLs. */
    val manifestRepository: ManifestRepository

    /** The app's one feature manager (remote and local feature flags). */
    val featureManager: FeatureManager

    /** The analytics events tracker (local broadcasts to the analytics receivers). */
    val analyticsTracker: AnalyticsTracker

    /** The theme variant for the signed-in user's type. */
    val themeVariantResolver: ThemeVariantResolver

    /** Image URLs from the URL manifest. */
    val imageUrlResolver: ImageManager

    /** Whether the system's data saver restricts background data for the app. */
    val dataSaverManager: DataSaverStatus

    /** The one deep-link router. */
    val linkHandler: LinkHandler

    /** The deep-link router under the name the web view reads. */
    val deepLinkRouter: LinkHandler

    /** The Realm-backed search/content repository. */
    val searchRepository: SearchRepository

    /** The home page's highlights. */
    val highlightsSource: HighlightsSource

    /** Broadcasts tracking (ad impression) URLs. */
    val trackingUrlBroadcaster: UrlBroadcaster

    /** The partner follows manager (the pages' page repository). */
    val partnerFollowService: PartnerFollowService

    /** The partner lookups (the pages' partner repository). */
    val partnerRepository: PartnerRequestManager

    /** Shows in-app messages. */
    val inAppMessageHandler: InAppMessageHandler

    /** Signs trusted web URLs with the user's token. */
    val urlAuthoriser: UrlAuthoriser

    /** The web view's file chooser state, one per process (it holds the pending callback). */
    val webViewFileUploadHandler: FileChooserState

    /** The SDK id used when signing web URLs. */
    val webUrlSigner: SourceConfigHolder
    /** The remote poll responses. */
    val pollUserService: PollUserService

    /** The stored poll responses. */
    val pollResponseRepository: PollResponseRepository

    /** The locally stored partner follows. */
    val partnerFollowStore: PartnerFollowStore

    /** The view models of the screens, by class. */
    val viewModelFactory: ViewModelFactory

    /** The content feed of the pages (a content manager per read). */
    val contentFeedSource: app.partner4.ContentFeedSource

    /** The pages' app configuration (strings, preferences, features, gson). */
    val appConfig: app.config.AppServices

    /** The analytics tracker that also broadcasts its events. */
    val broadcastingAnalyticsTracker: app.analytics.BroadcastingAnalyticsTracker

    /** Marks onboarding as done, over the onboarding preferences. */
    val onboardingCompletionManager: com.beldevel.onboarding.OnboardingCompletionManager

    /** The categories chosen in onboarding. */
    val categorySelectRepository: onboarding.CategorySelectRepository

    /** The partner categories lookups. */
    val partnerCategoriesRequestManager: app.partner4.PartnerCategoriesRequestManagerImpl

    /** The futures store. */
    val futuresRepository: app.factories.FuturesRepository

}

