/*
 * Builds the access screens' dependencies by hand from the root graph's getters:
 * accessViewInjector wraps an AppComponent in an AccessInjector, and each inject method sets the
 * fields of one activity, fragment or view. The private helpers build a fresh broadcaster,
 * custom-tabs launcher or view model at every call, so no two targets share those objects. Root
 * getters such as linkHandler and themeVariantResolver are passed on as the root returns them. The
 * activity methods run the base injection before setting their own fields.
 */
package access

import access.ui.AccessManager
import access.ui.AccessRequestManager
import access.ui.AttributeReleaseFragment
import account.accountComponent
import account.accountGraph
import app.AppComponent
import app.base.AnalyticsBroadcaster
import app.base.Validator
import app.base.injectBase
import app.deeplink2.UriDeepLinkListener
import app.deeplink3.PerkHandler
import app.deeplink3.PerkIdFetcher
import app.features.CompositeFeaturesProvider
import app.perk.access.AccessPerkPresenter
import app.perk.access.CustomTabsLauncher
import app.perk.access.PerkAccessFragmentViewModel
import app.perk.access.PerkAccessRequest
import app.perk.access.ValidatingKnownIssueMapper
import com.beldevel.MyApplication
import com.beldevel.access.AttributeReleaseActivity
import com.beldevel.access.offer.OfferAccessActivity
import com.beldevel.access.offer.OfferAccessFragment
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.perk.models.PerkKnownIssue
import com.beldevel.perk.views.OutOfCodesView
import com.beldevel.perk.views.PerkKnownIssuesView
import com.beldevel.perk.views.PerkRedeemView
import dataholder.DataManagerHolder
import sharingdi.ShareItemSubjectHolder

/** The access views' injector, over the root's getters (as app.di4.AccessViewInjector fills them). */
fun AppComponent.accessViewInjector(): AccessInjector = AccessInjector(this)

/** Members injection of the access screens and views; view models and presenters are new per injection. */
class AccessInjector(private val root: AppComponent) {

    // A new broadcaster over the app's local broadcast manager at each call.
    private fun broadcaster() = AnalyticsBroadcaster(root.appServices.localBroadcastManager)

    // Runs root.injectBase; both activity inject methods call it before their own assignments.
    private fun injectActivity(target: app.base.BaseActivity) = root.injectBase(target)

    // Requires root.application to be MyApplication; any other Application type makes the cast
    // throw ClassCastException.
    private fun customTabsLauncher() =
        CustomTabsLauncher(root.appServices.accountRepository, (root.application as MyApplication).unidaysCustomTabsService)

    // Requires featureManager to be a CompositeFeaturesProvider, or the cast throws; the
    // DataManagerHolder and UriDeepLinkListener are new per view model but wrap the root's shared
    // searchRepository and linkHandler.
    private fun newAccessViewModel() = PerkAccessFragmentViewModel(
        DataManagerHolder(root.searchRepository),
        root.imageUrlResolver,
        root.themeVariantResolver,
        root.featureManager as CompositeFeaturesProvider,
        root.inAppMessageHandler,
        UriDeepLinkListener(root.linkHandler)
    )

    fun injectPerkAccessActivity(instance: PerkAccessActivity) {
        injectActivity(instance)
        // The parser resolves perk ids through a PerkIdFetcher over the same search repository the
        // view model uses.
        instance.deepLinkParser = PerkHandler(PerkIdFetcher(root.searchRepository), root.featureManager)
        instance.viewModel = newAccessViewModel()
        instance.deepLinkRouter = root.linkHandler
        instance.broadcaster = broadcaster()
    }

    fun injectAttributeReleaseActivity(instance: AttributeReleaseActivity) = injectActivity(instance)

    fun injectAttributeReleaseFragment(instance: AttributeReleaseFragment) {
        instance.broadcaster = broadcaster()
        // Nothing is read at injection time; each get() on this Lazy reads root.viewModelFactory
        // again.
        instance.daggerViewModelFactoryLazy = dagger.Lazy { root.viewModelFactory }
        instance.viewModel = newAccessViewModel()
    }

    fun injectOfferAccessFragment(instance: OfferAccessFragment) {
        instance.broadcaster = broadcaster()
        instance.daggerViewModelFactoryLazy = dagger.Lazy { root.viewModelFactory }
        instance.customTabsLauncher = customTabsLauncher()
        // The offer fragment gets the factory twice: once directly here and once behind the Lazy
        // above.
        instance.viewModelFactory = root.viewModelFactory
        instance.deepLinkRouter = root.linkHandler
    }

    fun injectOfferAccessActivity(instance: OfferAccessActivity) {
        injectActivity(instance)
        instance.userThemeProvider = root.themeVariantResolver
    }

    fun injectPerkRedeemView(instance: PerkRedeemView) {
        // Read from the application through AccountComponentProvider, so the application must
        // implement it.
        val account = root.accountComponent
        // A new access manager per view, combining the account's authentication manager with a
        // request manager over the REST adapters and URL manifest.
        val accessManager = AccessManager(
            account.getAuthenticationManager(),
            AccessRequestManager(root.networkComponent.restAdapterFactory, root.manifestRepository)
        )
        // The field named as a view model receives an AccessPerkPresenter.
        instance.perkRedeemViewViewModel = AccessPerkPresenter(
            root.appServices.store,
            PerkAccessRequest(accessManager, root.accountGraph.authenticationRequestManager),
            broadcaster(),
            root.featureManager,
            customTabsLauncher(),
            ShareItemSubjectHolder.shareItemSubject,
            account.getTokenStore(),
            root.linkHandler,
            root.appServices.accountRepository
        )
        instance.userThemeProvider = root.themeVariantResolver
    }

    /** The view shows the known issues that have text; a new mapper per view. */
    fun injectPerkKnownIssuesView(instance: PerkKnownIssuesView) {
        instance.perkKnownIssuesViewViewModel = ValidatingKnownIssueMapper(object : Validator<PerkKnownIssue> {
            // Keeps an issue only when its value has text: null or "  " is dropped, while "Code
            // expired" is kept.
            override fun isValid(value: PerkKnownIssue) = !value.value.isNullOrBlank()
        })
    }

    fun injectOutOfCodesView(instance: OutOfCodesView) {
        instance.userThemeProvider = root.themeVariantResolver
    }
}
