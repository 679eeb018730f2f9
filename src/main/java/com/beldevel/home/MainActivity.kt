/*
 * The home screen activity hosts a toolbar, discovery tabs, a bottom navigation bar and one
 * fragment container, and it swaps page, moments, account and futures fragments into that
 * container in answer to navigation callbacks and MainViewModel state. onCreate either launches
 * onboarding or inflates a splash-wrapped layout, then observes the view model: discoveryItemState
 * chooses and commits the page fragment, categories go to UpdateCategoriesRunnable, and actions
 * are routed into action(). Deep links arrive through onNewIntent and activity results and pass
 * through handleDeepLink, which falls back to viewModel.openDeepLink and then to an app update
 * check. The view model's postLoginTask and deepLink hold a pending task across the login screen,
 * and UserAuthorisedReceiver or the Login result resumes it. Local broadcast receivers follow two
 * lifecycles: the process foreground and background events, and this activity's onResume and
 * onStop.
 */
package com.beldevel.home

import account.AccountIntent
import account.AuthenticationIntent
import actions.OpenAccessibility as AccessibilityAction
import actions.OpenCategorySelector as CategoryCustomisationAction
import accountmenu.ConfirmAccountAction
import accountmenu.EditAccountAction
import accountmenu.EditDetailsAction
import accountmenu.EditPreferencesAction
import actions.OpenGraduate as GraduateAction
import actions.OpenId as IdBadgeAction
import actions.OpenJoinNow as JoinNowAction
import actions.OpenLogIn as LogInAction
import actions.OpenSettings as SettingsAction
import actions.OpenStudentSwitch as StudentSwitchAction
import actions.OpenSupport as SupportAction
import activity.launchForResult
import activity.postDeepLinksFrom
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.home.NavigationEvent
import com.beldevel.futures.WelcomeInterruptActivity
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import app.base.AuthenticationListener
import app.base.BaseActivity
import base.FeatureChangeListener
import categories.CategoriesLoadFailed
import com.google.android.material.tabs.TabLayout
import com.beldevel.R
import com.beldevel.account.checktoken.work.CheckTokenStatusWorker
import com.beldevel.account.models.UserState
import com.beldevel.account.worker.AccountStatusRefreshWorker
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.Action
import com.beldevel.components.LoadingDialog
import main.LoadingHandler
import com.beldevel.components.ViewActionHandler
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.Feature
import com.beldevel.peltetro.ServiceExtensionActivity
import com.beldevel.id.IDBadgeActivity
import com.beldevel.id.models.IDAnalyticsReferrer
import com.beldevel.interrupt.InterruptActivity
import com.beldevel.interrupt.InterruptType
import com.beldevel.moments.MomentsFragment
import com.beldevel.onboarding.OnboardingActivity
import com.beldevel.pages.PostPageActivity
import com.beldevel.pages.homepage.DiscoveryAdapter
import com.beldevel.pages.views.page.DiscoveryPageFragment
import com.beldevel.pages.views.page.BelreTiaPageFragment
import com.beldevel.pages.views.page.PageFragment
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.isDiscoveryType
import com.beldevel.search.SearchActivity
import com.beldevel.settings.SettingsActivity
import com.beldevel.uicomponents.DiscoveryTabLayout
import customisation.CategoryCustomisationIntent
import dagger.Lazy
import databinding.ActivityMainBinding
import databinding.MainSplashBinding
import deeplinks.MyExtrasDeepLink
import deeplinks.PostDeepLink
import app.events.AppEvent
import app.di.AppInjector
import ext.compatColor
import ext.themeColor
import helpers.dismissSafely
import helpers.scheduleWork
import helpers.showSafely
import java.util.Locale
import javax.inject.Inject
import logging.Logger as AppLog
import main.AppUpdateCallback
import main.CategoryCustomisationSetup
import main.ConfirmAccountSetup
import main.DiscoveryHost
import main.EditAccountSetup
import main.EditDetailsSetup
import main.EditPreferencesSetup
import main.LoadingListener
import main.MainAction
import main.OpenAccountSetup
import main.SplashAnimator
import main.SplashFinishedListener
import main.UpdateCategoriesRunnable
import main.UserStateListener
import messages.MessageBar
import messages.errorMessageBar
import navbar.HomeNavigation
import navbar.NavigationListener
import app.ui.listeners.FuturesFragment
import navbar.navigateMenuItem
import pages.ProvidesCurrentFeedType
import account2.AccountFragment
import support.launchSupport
import update.AppUpdateFailureListener
import update.AppUpdateSuccessListener
import utils.SnackbarPresenter
import utils.actionIntent
import app.ui.util.setStatusBarColorCompat as applyStatusBarColor
import utils.optionalStringExtra

/**
 * The many interfaces route navigation, loading, feature-flag, authentication and view-action
 * callbacks into this one activity. Most of them either change the fragment in fragmentContainerId
 * or start another activity, whose result comes back through onActivityResult.
 */
@Suppress("TooManyFunctions", "LargeClass")
class MainActivity : BaseActivity(), DiscoveryHost, LoadingHandler, AuthenticationListener, NavigationListener,
    FeatureChangeListener, ProvidesCurrentFeedType, UserStateListener, LoadingListener, LifecycleObserver,
    ViewActionHandler {

    /**
     * Both branches of onCreate assign this after applyTheme has already run. For that reason
     * applyTheme and getToolbar check isInitialized before they touch it.
     */
    lateinit var contentBinding: ActivityMainBinding
    /**
     * Non-null only when onCreate took the splash branch. setStatusBarColor reads the visibility
     * of its root so it does not overwrite the splash's status bar colour.
     */
    var splashBinding: MainSplashBinding? = null

    /**
     * Injected as a Lazy, so the manager is only fetched when a receiver is registered or
     * unregistered.
     */
    @Inject
    lateinit var localBroadcastManagerLazy: Lazy<LocalBroadcastManager>

    /**
     * Holds the dialog most recently created by showLoading. hideLoading, onLoadingFinished and
     * onPause dismiss this dialog through dismissSafely.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * onLoginSuccess sets this when no device authorisation is needed. onResume then shows the
     * account terms banner, and showAccountTermsBanner clears the flag so the banner appears once
     * per login.
     */
    var showBannerOnResume = false

    val viewModel: MainViewModel by viewModels()

    /**
     * Created on first use. Its items list is indexed by tab position: handleDeepLink turns a
     * category name into an index, and CategoryTabSelectedListener turns an index back into a
     * category.
     */
    override val discoveryAdapter: DiscoveryAdapter by lazy {
        DiscoveryAdapter(this)
    }

    val fragmentContainerId = R.id.main_activity_fragment_container

    /**
     * Every tab selection goes through selectTab with no sub-category. resolveTabPosition later
     * reads this handler's selectedPositions to tell whether a position has been chosen before.
     */
    val tabSelectedHandler = TabSelectedHandler { position: Int ->
        AppLog.info("OnTabSelectedListener, tab: $position")
        selectTab(position, null)
    }

    /**
     * onMoveToForeground registers these three receivers and onMoveToBackground and onDestroy
     * unregister them. postReportedReceiver follows onResume and onStop instead.
     */
    val userStateReceiver = UserStateReceiver()
    val userAuthorisedReceiver = UserAuthorisedReceiver()
    val userTypeReceiver = GradBannerReceiver()
    val postReportedReceiver = PostReportedReceiver()

    /**
     * One instance is shared by showBelreTia and the discoveryItemState observer, so switching
     * back to this feed reuses the same fragment.
     */
    private val belreTiaFragment by lazy { BelreTiaPageFragment() }

    /**
     * The home feed fragment is the starting value, so currentFeedType has a fragment to query
     * before the first discovery state arrives. A blank category name is the home feed.
     */
    var currentFragment: Fragment = DiscoveryPageFragment.newInstance("", null, this).apply {
        // Actions raised by the starting home feed page come back into action() through this
        // handler.
        this.viewActionHandler = this@MainActivity
    }

    /**
     * A single lazily built instance with an empty argument bundle, reused each time showAccount
     * runs. Its view actions are handled by this activity.
     */
    private val accountFragment by lazy {
        val arguments = Bundle()
        AccountFragment().apply {
            this.arguments = arguments
            setViewActionHandler(this@MainActivity)
        }
    }

    private val selectionHistory = ArrayList<Any>()

    /**
     * The two features returned through observedFeatures. onFeatureChanged has a branch for each
     * of them.
     */
    private val featureSet: Set<Feature> = setOf(
        Feature.Blackout.Homepage,
        Feature.PartnerProgrammeSplitEnabled
    )

    override val observedFeatures: Set<Feature>
        get() = featureSet

    override val tabs: DiscoveryTabLayout
        get() = contentBinding.mainActivityToolbarTabs

    override val navigation: HomeNavigation
        get() = contentBinding.bottomNavigationView

    /**
     * The commit allows state loss so the swap can go through after state has been saved. Search
     * visibility is recomputed only after the commit, because currentFeedType depends on what is
     * now shown.
     */
    override fun showBelreTia() {
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(fragmentContainerId, belreTiaFragment)
            runOnCommit { updateSearchVisibility() }
        }
    }

    /**
     * Both branches post to the UI thread because they touch views. For the partner split, the
     * view model is unsubscribed while the toolbar navigation is rebuilt and subscribed again
     * afterwards.
     */
    override fun onFeatureChanged(feature: AbstractFeature, enabled: Boolean) {
        when (feature) {
            is Feature.Blackout.Homepage -> {
                runOnUiThread {
                    applyBlackoutTheme(enabled)
                    // Rebinding every discovery item lets the pages pick up the blackout change.
                    discoveryAdapter.notifyDataSetChanged()
                }
            }
            is Feature.PartnerProgrammeSplitEnabled -> {
                runOnUiThread {
                    viewModel.unsubscribe()
                    setUpToolbarNavigation()
                    viewModel.subscribe()
                }
            }
        }
    }

    /**
     * Routing runs in a fixed order. A pending service extension wins when all three checks pass.
     * Otherwise nothing happens until onboarding is complete. After that, a POST_PREVIEW extra
     * opens the post page; else a category, moment or futures extra is applied, and the
     * location-settings key may open settings. Only POST_PREVIEW or the settings key marks the
     * link resolved. The category, moment and futures branches leave it unresolved, so
     * viewModel.openDeepLink still gets the intent.
     */
    fun handleDeepLink(intent: Intent) {
        if (viewModel.isServiceExtensionAvailable() &&
            viewModel.hasPendingServiceExtension() &&
            viewModel.showServiceExtension.value == true
        ) {
            // The result returns as HomeAction.DeepLinking, and onActivityResult passes its data
            // back into this method.
            val serviceExtensionIntent = Intent(this, ServiceExtensionActivity::class.java)
            serviceExtensionIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            launchForResult(this, serviceExtensionIntent, HomeAction.DeepLinking)
        } else if (viewModel.onboardingState.isComplete()) {
            val resolved: Boolean
            if (intent.hasExtra("POST_PREVIEW")) {
                val bundle = intent.extras
                // A preview always opens as a home feed post, with an empty partner id and an
                // empty category name.
                val feedType = FeedType.HomeFeed
                val deepLinks = postDeepLinksFrom(bundle)

                val activityIntent = Intent(this, PostPageActivity::class.java)
                activityIntent.putExtra("FEED_TYPE", feedType.value)
                activityIntent.putExtra("PARTNER_ID", "")
                activityIntent.putExtra("POST_DEEPLINKS", deepLinks)
                activityIntent.putExtra("CATEGORY_NAME", "")
                startActivity(activityIntent)

                resolved = true
            } else {
                // The category is matched by exact name against the loaded discovery items. If
                // nothing matches, for example before categories load, nothing is selected.
                // Example: with items [home, "Food", "Travel"] and CATEGORY_NAME "Travel", the
                // Discovery item is selected and selectTab(2, subCategory) is called.
                if (intent.hasExtra("CATEGORY_NAME") && intent.getStringExtra("CATEGORY_NAME") != null) {
                    val categoryName = intent.getStringExtra("CATEGORY_NAME") ?: ""
                    val subCategoryName = intent.getStringExtra("SUB_CATEGORY_NAME")
                    discoveryAdapter.items.firstOrNull { discoveryItem ->
                        discoveryItem.category.name == categoryName
                    }?.let { discoveryItem ->
                        navigation.updateSelectedNavigationItem(NavigationItem.Discovery)
                        navigation.viewModel.selectItem(NavigationItem.Discovery)
                        selectTab(discoveryAdapter.items.indexOf(discoveryItem), subCategoryName)
                    }
                } else if (intent.hasExtra("moment_id")) {
                    // A blank or missing moment id becomes null, so MomentsFragment receives no
                    // specific moment.
                    val momentId = intent.getStringExtra("moment_id")
                    resumeMoments(
                        identifier = momentId?.takeIf { it.isNotBlank() },
                        isMoments = intent.getBooleanExtra("moment", false)
                    )
                } else if (intent.hasExtra("futures_collection_id")) {
                    // The whole extras bundle becomes the FuturesFragment arguments, so
                    // futures_collection_id reaches the fragment unchanged.
                    navigation.viewModel.selectItem(NavigationItem.MyExtras)
                    supportFragmentManager.commit {
                        replace(fragmentContainerId, FuturesFragment().apply { arguments = intent.extras })
                    }
                }
                // Opens settings with request code 210, the same code the SettingsAction branch
                // uses.
                resolved = if ("MAIN_ACTIVITY_LOCATION_SETTINGS" ==
                    intent.optionalStringExtra("MAIN_ACTIVITY_LOCATION_KEY")
                ) {
                    startActivityForResult(Intent(this, SettingsActivity::class.java), 210)
                    true
                } else {
                    false
                }
            }
            // openDeepLink reports whether it handled the intent. The update check runs only when
            // neither this method nor openDeepLink dealt with the link.
            if (!resolved && !viewModel.openDeepLink(this, intent)) {
                // Nothing else handled the intent, so look for an app update
                // The update and failure listeners are set before the Task listeners are attached,
                // so the callback is in place by the time either Task listener fires.
                val updateCallback = AppUpdateCallback(viewModel, this)
                val updateChecker = viewModel.appUpdateChecker.get()
                updateChecker.updateListener = updateCallback
                updateChecker.failureListener = updateCallback
                val appUpdateInfo = updateChecker.appUpdateManager.appUpdateInfo
                appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(updateChecker))
                appUpdateInfo.addOnFailureListener(AppUpdateFailureListener(updateChecker))
            }
        }
    }

    /**
     * Login flags are set inside the AccountIntent builder, and createUser is set only when the
     * action asks for it. onActivityResult reads a "nav" extra from the Login result and
     * recognises "myextras", "belretia" and "sopost" as sources.
     */
    fun launchLogin(action: MainAction.Login, source: String?) {
        val intent by AccountIntent(this) { _ ->
            if (action.createUser) {
                createUser = true
            }
            showLogin = true
            nav = source
        }
        startActivityForResult(intent, HomeAction.Login.code)
    }

    /**
     * The requested position is kept unless the activity was not launched with a data URI and that
     * position has never been selected before. In that case, a complete onboarding, a non-empty
     * category cache and the CategoryLanding feature together force position 1. Example: first
     * showDiscovery with tab 0 and all three conditions true returns 1; with an empty cache it
     * returns 0.
     */
    fun resolveTabPosition(tabPos: Int): Int {
        var resolvedTabPosition = tabPos

        if (intent.data == null &&
            !tabSelectedHandler.selectedPositions.toSet().contains(resolvedTabPosition)
        ) {
            if (viewModel.onboardingState.isComplete() &&
                viewModel.categoryStore.getCachedCategories().isNotEmpty() &&
                viewModel.featureManager.isFeatureEnabled(Feature.Onboarding.CategoryLanding)
            ) {
                resolvedTabPosition = 1
            }
        }

        return resolvedTabPosition
    }

    /**
     * The sub-category is written before the position, so it is already in place when the position
     * change is observed.
     */
    fun selectTab(categoryId: Int, subCategoryId: String?) {
        viewModel.selectedSubCategory.value = subCategoryId
        viewModel.selectedTabPosition.value = categoryId
    }

    /**
     * Only a verified user with a complete profile sees the badge. Everyone else is sent to login
     * with account creation turned on.
     */
    fun openBadge() {
        val user = viewModel.userProvider.currentUser()
        if (user != null && user.state == UserState.VERIFIED && user.isComplete) {
            val intent = Intent(this, IDBadgeActivity::class.java)
                .putExtra("referrer", IDAnalyticsReferrer.Menu)
            startActivity(intent)
        } else {
            val intent by AccountIntent(this) { _ ->
                showLogin = true
                createUser = true
            }
            startActivityForResult(intent, HomeAction.Login.code)
        }
    }

    /**
     * The navigation item is changed only when Moments is not already selected, which avoids
     * navigating again. A new MomentsFragment with the given arguments replaces the container
     * every time.
     */
    fun resumeMoments(identifier: String?, isMoments: Boolean) {
        if (navigation.selectedItem != NavigationItem.Moments) {
            navigation.updateSelectedNavigationItem(NavigationItem.Moments)
            navigation.navigateMenuItem(NavigationItem.Moments, null)
        }

        supportFragmentManager.commit {
            replace(
                fragmentContainerId,
                MomentsFragment().apply {
                    arguments = bundleOf(
                        "moment_id" to identifier,
                        "moment" to isMoments
                    )
                }
            )
            runOnCommit { updateSearchVisibility() }
        }
    }

    /**
     * An unverified user is sent to login with source "sopost" and the DeepLink task recorded, and
     * the Login result comes back here. For a verified user the stored link is wrapped in an
     * Intent, and viewModel.deepLink is cleared only when openDeepLink handles it.
     */
    fun resumePostLogin() {
        if (viewModel.userDelegate.currentState() != UserState.VERIFIED) {
            viewModel.postLoginTask = PostLoginTask.DeepLink
            launchLogin(MainAction.Login(createUser = true), "sopost")
        } else {
            val uri = Intent()
            uri.data = Uri.parse(viewModel.deepLink)
            if (viewModel.openDeepLink(this, uri)) {
                viewModel.deepLink = null
            }
        }
    }

    /**
     * Called from onCreate and again whenever the partner split feature changes. With the split
     * enabled, the toolbar home button is disabled and no menu icon or click listener is set.
     */
    fun setUpToolbarNavigation() {
        val partnerProgrammeSplitEnabled =
            featureManager.isFeatureEnabled(Feature.PartnerProgrammeSplitEnabled)

        val navigationViewModel = navigation.viewModel
        navigationViewModel.navigationListener = this

        setToolbarHomeEnabled(!partnerProgrammeSplitEnabled)

        if (!partnerProgrammeSplitEnabled) {
            setToolbarIcon(R.drawable.ic_menu)

            getToolbar()?.setNavigationOnClickListener {
                // The flag is checked again at click time, so a listener left from before the
                // split was enabled does nothing.
                if (!featureManager.isFeatureEnabled(Feature.PartnerProgrammeSplitEnabled)) {
                    navigation.showOverlay()
                }
            }
        }
    }

    /**
     * Shows a positive banner for 5000 ms that also closes on tap, then clears showBannerOnResume.
     */
    fun showAccountTermsBanner() {
        val bannerNotification = contentBinding.bannerNotification
        val title = getString(2131886457)
        var body = getString(2131886617)
        // The second organisation gets its own brand name in the message
        if (viewModel.organisationDelegate.currentOrganisation().ordinal == 1) {
            body = body.replace("BrandOne", "BrandTwo")
        }

        bannerNotification.showPositiveBannerForLimitedTime(title, body, 5000L)
        bannerNotification.setOnClickListener {
            bannerNotification.vanishAnimation()
        }

        showBannerOnResume = false
    }

    /**
     * Unlike the terms banner, this one has no time limit. A tap starts the account login for a
     * Login result and closes the banner.
     */
    fun showAuthoriseBanner() {
        val bannerNotification = contentBinding.bannerNotification
        val message = bannerNotification.context.getString(2131886470)
        bannerNotification.showBanner(message)
        bannerNotification.setOnClickListener {
            val intent by AccountIntent(this)
            startActivityForResult(intent, HomeAction.Login.code)
            bannerNotification.vanishAnimation()
        }
    }

    /**
     * Called by applyBlackoutTheme, so during the splash the feature-driven colours leave the
     * status bar alone.
     */
    fun setStatusBarColor(color: Int, lightTheme: Boolean) {
        try {
            // The colour is applied unless a splash root exists and is visible, so the splash
            // keeps its own status bar colour. Any exception during the check falls
            // back to applying the colour.
            val splashRoot = splashBinding?.root
            if (splashRoot == null || splashRoot.visibility != View.VISIBLE) {
                applyStatusBarColor(this, color, lightTheme)
            }
        } catch (e: Exception) {
            applyStatusBarColor(this, color, lightTheme)
        }
    }

    /**
     * The organisation theme is set on every call. The bottom navigation is refreshed only once
     * the binding exists, which is not yet the case during the first call from onCreate.
     */
    fun applyTheme() {
        setTheme(viewModel.organisationDelegate.currentOrganisation().themeResId)
        if (::contentBinding.isInitialized) {
            contentBinding.bottomNavigationView.updateTheme()
        }
    }

    /**
     * Blackout uses a black status bar with light content, a black tab strip, grey and white tab
     * text and a white indicator. Otherwise colours come from the current theme's attributes, so
     * applyTheme should run first, as it does in onResume and onLoginSuccess.
     */
    fun applyBlackoutTheme(blackout: Boolean) {
        val tabLayout = tabs

        if (blackout) {
            setStatusBarColor(Color.BLACK, false)

            tabLayout.setBackgroundColor(Color.BLACK)
            tabLayout.setTabTextColors(
                compatColor(R.color.blackout_gray),
                Color.WHITE
            )
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE)
        } else {
            setStatusBarColor(Color.WHITE, true)

            tabLayout.setBackgroundColor(Color.WHITE)
            tabLayout.setTabTextColors(
                themeColor(R.attr.textContrastColor),
                themeColor(R.attr.textColor)
            )
            tabLayout.setSelectedTabIndicatorColor(
                themeColor(R.attr.colorAccent)
            )
        }
    }

    /**
     * The default argument is read at call time, so commits that run this on completion see the
     * new fragment. Tabs show only when Discovery is selected, there are at least two tabs and the
     * feed is a discovery type; a single tab hides them. The search item follows only the
     * Discovery selection, and it is skipped while the menu has not been created.
     */
    fun updateSearchVisibility(type: FeedType? = currentFeedType) {
        val tabLayout: View = tabs
        val searchItem = menu?.findItem(R.id.action_main_search)
        val selectedItem = navigation.selectedItem

        tabLayout.visibility = if (selectedItem == NavigationItem.Discovery &&
            tabs.tabCount > 1 &&
            type.isDiscoveryType()
        ) View.VISIBLE else View.GONE

        searchItem?.isVisible = navigation.selectedItem == NavigationItem.Discovery
    }

    /**
     * The central handler for view actions from the view model's actions LiveData, the page
     * fragments and the account fragment. Actions that match no branch are ignored.
     */
    override fun action(action: Action) {
        when (action) {
            is MainAction.Login -> {
                // The action is rebuilt from createUser alone and passed with no source, so the
                // Login result falls back to the Discovery item.
                launchLogin(MainAction.Login(action.createUser), null)
            }
            is JoinNowAction -> {
                launchLogin(MainAction.Login(createUser = true), null)
            }
            is LogInAction -> {
                launchLogin(MainAction.Login(createUser = false), null)
            }
            is NavigationEvent.OpenAuthenticationEvent -> {
                // A member the feed sends to authentication (a join while unverified): sign in, or register when asked.
                launchLogin(MainAction.Login(createUser = action.shouldShowRegistration), null)
            }
            is GraduateAction, is StudentSwitchAction -> {
                // Graduate and student-switch actions both open authentication marked as coming
                // from status selection.
                val intent by AuthenticationIntent(this) { fromStatusSelection = true }
                launchForResult(this, intent, HomeAction.Authentication)
            }
            is MainAction.OpenAccount -> {
                val intent by AccountIntent(this, init = OpenAccountSetup)
                startActivityForResult(intent, HomeAction.Login.code)
            }
            is MainAction.OpenIdBadge -> {
                openBadge()
            }
            is IdBadgeAction -> {
                openBadge()
            }
            is EditPreferencesAction -> {
                val intent by AccountIntent(this, init = EditPreferencesSetup)
                launchForResult(this, intent, HomeAction.Authentication)
            }
            is EditDetailsAction -> {
                val intent by AccountIntent(this, init = EditDetailsSetup)
                launchForResult(this, intent, HomeAction.Authentication)
            }
            is ConfirmAccountAction -> {
                // Without a known account identifier, the confirm action is dropped.
                val accountIdentifier = viewModel.accountIdentifier.value
                if (accountIdentifier != null) {
                    val intent by AccountIntent(this, init = ConfirmAccountSetup(accountIdentifier))
                    launchForResult(this, intent, HomeAction.Authentication)
                }
            }
            is CategoryCustomisationAction -> {
                val intent by CategoryCustomisationIntent(this, init = CategoryCustomisationSetup)
                launchForResult(this, intent, HomeAction.UserCategoryCustomisation)
            }
            is EditAccountAction -> {
                val intent by AccountIntent(this, init = EditAccountSetup)
                launchForResult(this, intent, HomeAction.Authentication)
            }
            is SettingsAction -> {
                startActivityForResult(Intent(this, SettingsActivity::class.java), 210)
            }
            is AccessibilityAction -> {
                // Opens the accessibility screen through an implicit intent matched on its action
                // string and the default category.
                val intent = actionIntent("com.beldevel.account.accessibility.LAUNCH_ACCESSIBILITY")
                    .addCategory(Intent.CATEGORY_DEFAULT)
                startActivity(intent)
            }
            is SupportAction -> {
                launchSupport(this)
            }
            is MainAction.ShowMyExtras -> {
                showMyExtras(null)
            }
            is MainAction.ResumeDeepLink -> {
                resumePostLogin()
            }
            is NavigationEvent.OpenWelcomeInterruptEvent -> startActivity(
                Intent(this, WelcomeInterruptActivity::class.java).putExtra("partner_list", action.subscriptions.toTypedArray())
            )
            is CategoriesLoadFailed -> {
                // A failed category load hides the tab strip instead of leaving an empty one, and
                // logs the error.
                val error = action.error
                tabs.visibility = View.GONE
                AppLog.warn(error, "Failed to load san nav categories")
            }
        }
    }

    override fun showLoading() {
        // Any dialog already showing is dismissed first, so at most one loading dialog is tracked
        // in loadingDialog.
        loadingDialog?.let { dismissSafely(it) }
        val dialog = LoadingDialog(this)
        loadingDialog = dialog
        showSafely(dialog)
    }

    /**
     * Dismisses the dialog tracked by showLoading, if there is one.
     */
    override fun hideLoading() {
        dismissSafely(loadingDialog)
    }

    /**
     * For Discovery, the feed type comes from currentFragment, which must implement
     * ProvidesCurrentFeedType or the cast throws. The BelreTia item always reports BelreTiaFeed,
     * and every other item gives null.
     */
    override val currentFeedType: FeedType?
        get() = when (navigation.selectedItem) {
            NavigationItem.Discovery ->
                (currentFragment as ProvidesCurrentFeedType).currentFeedType
            NavigationItem.BelreTia -> FeedType.BelreTiaFeed
            else -> null
        }

    /**
     * Returns null until onCreate has bound the layout.
     */
    override fun getToolbar(): Toolbar? =
        if (::contentBinding.isInitialized) contentBinding.mainActivityToolbar else null

    override fun showMoments() {
        resumeMoments(null, false)
    }

    /**
     * The view model is resubscribed first so it picks up changes made in the other activity. The
     * request code is matched against HomeAction codes, and a code with no match goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var resultIntent = data
        viewModel.unsubscribe()
        viewModel.subscribe()

        when (HomeAction.values().singleOrNull { it.code == requestCode }) {
            HomeAction.Authentication -> {
                // After authentication, any requested access action carried back in the result is
                // run against the view model's handler.
                val accountIntent = if (data != null) AccountIntent(this, data) else null
                if (accountIntent != null) {
                    val quameRiaAction = accountIntent.quameRiaAction
                    if (quameRiaAction != null) {
                        viewModel.quameRiaHandler.performAccess(
                            this, quameRiaAction, accountIntent.accessSource, false
                        )
                    }
                }
            }
            // Only a successful login navigates. The nav extra picks the item: "myextras" gives
            // MyExtras, "belretia" gives BelreTia, and anything else, including null, gives
            // Discovery.
            HomeAction.Login -> {
                if (resultCode == RESULT_OK) {
                    val nav = data?.getStringExtra("nav")
                    val navigationItem = when (nav) {
                        "myextras" -> NavigationItem.MyExtras
                        "belretia" -> NavigationItem.BelreTia
                        else -> NavigationItem.Discovery
                    }
                    navigation.updateSelectedNavigationItem(navigationItem)
                    // A collection identifier in the result is passed on as a navigation
                    // parameter, and a null value is sent as an empty string.
                    if (data?.extras?.containsKey("collectionIdentifier") == true) {
                        val collectionIdentifier = data.getStringExtra("collectionIdentifier")
                        val params = HashMap<String, String>()
                        params["collectionIdentifier"] = collectionIdentifier ?: ""
                        navigation.navigateMenuItem(navigationItem, params)
                    } else {
                        navigation.navigateMenuItem(navigationItem, null)
                    }
                    // For "sopost", the link is taken from the result data before resumePostLogin
                    // runs, and the pending task is cleared afterwards.
                    if (nav != null && nav == "sopost") {
                        // The sopost handler's login carries the link as the intent's data.
                        data?.dataString?.let { viewModel.deepLink = it }
                        resumePostLogin()
                        viewModel.postLoginTask = null
                    }
                }
            }
            HomeAction.AppUpdate -> {
                viewModel.appUpdateChecker.get()
            }
            HomeAction.UserCategoryCustomisation -> {
                if (resultCode == RESULT_OK) {
                    navigation.updateSelectedNavigationItem(NavigationItem.Discovery)
                    navigation.navigateMenuItem(NavigationItem.Discovery, null)
                }
            }
            // A successful feedback result shows a confirmation bar, a cancel shows nothing, and
            // any other code shows the generic error bar.
            HomeAction.Feedback -> {
                if (resultCode == RESULT_OK) {
                    val message = getString(2131886309)
                    MessageBar(this, null, null, message, 3, 5, null, null, null, null).show(null)
                } else if (resultCode != RESULT_CANCELED) {
                    val messageBar = errorMessageBar(this, null, null)
                    messageBar.show(messageBar.anchor)
                }
            }
            HomeAction.Onboarding -> {
                if (data == null) {
                    // Without result data, the intent that launched this activity stands in, so a
                    // deep link that arrived before onboarding can still be handled.
                    resultIntent = intent
                }
                val onboardingResult = viewModel.onboardingResult
                val mainViewModel = onboardingResult.viewModel
                val completedIntent = AppEvent.OnboardingCompleted.toIntent()
                // The completion broadcast is sent before the result code is checked, so it goes
                // out even when onboarding was cancelled.
                mainViewModel.localBroadcastManager.sendBroadcast(completedIntent)
                if (requestCode != HomeAction.Onboarding.code) {
                    return
                }
                when (resultCode) {
                    // RESULT_OK and the codes 200, 201 and 202 all count as finished onboarding. A
                    // cancel closes this activity, so the home screen cannot be used without
                    // onboarding.
                    RESULT_OK, 200, 201, 202 -> {
                        onboardingResult.onboardingState.setComplete(true)
                        resultIntent?.let { handleDeepLink(it) }
                    }
                    RESULT_CANCELED -> finish()
                }
            }
            HomeAction.DeepLinking -> {
                // Data returned from the service extension screen is routed again as a deep link.
                if (data != null) {
                    handleDeepLink(data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * After the default back handling, the bottom navigation is moved to match the page now in the
     * container. Fragment types other than these three leave the navigation as it is.
     */
    override fun onBackPressed() {
        super.onBackPressed()


        val bottomNavigationView = contentBinding.bottomNavigationView
        val fragment = supportFragmentManager.findFragmentById(fragmentContainerId)
        if (fragment is BelreTiaPageFragment) {
            bottomNavigationView.navigateMenuItem(NavigationItem.BelreTia, null)
        } else if (fragment is DiscoveryPageFragment) {
            bottomNavigationView.navigateMenuItem(NavigationItem.Discovery, null)
        } else if (fragment is AccountFragment) {
            bottomNavigationView.navigateMenuItem(NavigationItem.Account, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before anything else, so localBroadcastManagerLazy is ready for the
        // receivers.
        AppInjector.from(this).inject(this)

        applyTheme()

        // The splash appears only on a fresh start with onboarding done. A restored activity, or
        // one that has just launched onboarding, goes straight to the plain layout.
        var showSplash = savedInstanceState == null
        if (!viewModel.onboardingState.isComplete()) {
            startActivityForResult(Intent(this, OnboardingActivity::class.java), HomeAction.Onboarding.code)
            showSplash = false
        } else {
            viewModel.featureManager.syncUserProperties()
        }

        if (showSplash) {
            // The splash layout wraps both the main content and the splash overlay. Each required
            // child is looked up by id, and a missing one throws with the resource name in the
            // message.
            val view = layoutInflater.inflate(R.layout.activity_main_splash, null, false)
            val mainActivityView = ViewBindings.findChildViewById<View>(view, R.id.main_activity)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.main_activity)
                )
            val mainContent = ActivityMainBinding.bind(mainActivityView)
            val mainSplashView = ViewBindings.findChildViewById<View>(view, R.id.main_splash)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.main_splash)
                )
            val splash = MainSplashBinding.bind(mainSplashView)

            // The inflated root must be a FrameLayout, or the cast throws.
            setContentView(view as FrameLayout)
            contentBinding = mainContent
            splashBinding = splash

            // While the animation runs, the status bar is green. SplashFinishedListener receives
            // this activity so the end of the animation can be handled.
            val splashAnimator = SplashAnimator()
            applyStatusBarColor(this, getColor(R.color.green), false)
            splashAnimator.logoView = splashBinding?.splashLogo
            splashAnimator.setAnimationListener(SplashFinishedListener(this))
            splashAnimator.logoView?.setPadding(0, 0, 0, 0)
            splashAnimator.start()
        } else {
            contentBinding = ActivityMainBinding.bind(
                layoutInflater.inflate(R.layout.activity_main, null, false)
            )
            setContentView(contentBinding.root)

            applyStatusBarColor(this, getColor(R.color.white), true)

            // In this branch onCreate calls load() and refresh() directly; the splash branch does
            // not.
            viewModel.load()
            viewModel.refresh()
        }

        // Runs after either branch, when contentBinding has been assigned.
        setToolbar(contentBinding.mainActivityToolbar)
        setToolbarTitle(2131888417)
        setToolbarLogoEnabled(true)

        setUpToolbarNavigation()

        viewModel.analytics.track(AnalyticsEvent("action" to "Application Started"))

        if (viewModel.needsDeviceAuthorisation()) {
            showAuthoriseBanner()
        }

        // Observing the process lifecycle means onMoveToForeground and onMoveToBackground follow
        // the whole app entering and leaving the foreground, not just this activity. onDestroy
        // removes the observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        viewModel.showServiceExtension.observe(this, Observer { show ->
            if (show) {
                ServiceExtensionActivity.start(this)
            }
        })

        viewModel.categories.observe(this, Observer { categoryList ->
            runOnUiThread(UpdateCategoriesRunnable(this, categoryList))
        })

        // Ignored unless Discovery is the selected item. BelreTia feeds reuse the shared fragment.
        // Home and category feeds must be one of those two types, or check throws. A fragment
        // already tagged with the feed type's string is reused, and any sub-category is pushed
        // into its adapter. Otherwise a new fragment is created and the sub-category goes into its
        // arguments, which happens only when the fragment has arguments.
        viewModel.discoveryItemState.observe(this, Observer { state ->
            if (contentBinding.bottomNavigationView.selectedItem == NavigationItem.Discovery) {
                val backEnabled = state.backEnabled
                val subCategory = state.subCategory
                val discoveryItem = state.discoveryItem
                val feedType = discoveryItem.feedType
                val tag = feedType.toString()
                val fragment: Fragment
                if (feedType is FeedType.BelreTiaFeed) {
                    fragment = belreTiaFragment
                } else {
                    check(feedType is FeedType.HomeCategory || feedType is FeedType.HomeFeed) {
                        "unexpected pageType $feedType"
                    }
                    val existingFragment = supportFragmentManager.findFragmentByTag(tag)
                    if (existingFragment != null) {
                        if (subCategory != null) {
                            (existingFragment as? DiscoveryPageFragment)
                                ?.adapter
                                ?.deeplinkSubCategoryName = subCategory
                        }
                        fragment = existingFragment
                    } else {
                        fragment = discoveryAdapter.createFragment(discoveryItem)
                        if (subCategory != null) {
                            fragment.arguments?.putString("SUB_CATEGORY_NAME", subCategory)
                        }
                    }
                    // currentFragment only changes for category and home feeds. The My Brands
                    // fragment is placed without replacing it, and currentFeedType reports
                    // BelreTiaFeed from the navigation item instead.
                    currentFragment = fragment
                }

                (fragment as? PageFragment)?.viewActionHandler = this

                val fragmentManager = supportFragmentManager
                runCatching {
                    fragmentManager.beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        setReorderingAllowed(true)
                        replace(fragmentContainerId, fragment, tag)
                        // A back stack entry is added only for a fragment that is not already
                        // added, so showing it again does not add a second entry. Without window
                        // focus, state may already be saved, so the commit allows state loss.
                        if (backEnabled && !fragment.isAdded) {
                            addToBackStack(tag)
                        }
                        if (hasWindowFocus()) {
                            commit()
                        } else {
                            commitAllowingStateLoss()
                        }
                    }
                }.onSuccess {
                    updateSearchVisibility(feedType)
                }.onFailure { error ->
                    AppLog.error(error)
                }
            }
        })

        // Every action posted to the view model, including those posted by UserAuthorisedReceiver,
        // is sent through action().
        viewModel.actions.observe(this, Observer { viewAction ->
            this.action(viewAction)
        })
    }

    /**
     * Rebuilt on each invalidateOptionsMenu. Search is visible when the partner split is disabled,
     * and otherwise only while Discovery is selected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.menu_main, menu)

        val menuItem = menu.findItem(R.id.action_main_search)
        val isSearchEnabled =
            featureManager.isFeatureEnabled(Feature.PartnerProgrammeSplitEnabled)

        menuItem?.isVisible =
            !isSearchEnabled || navigation.selectedItem == NavigationItem.Discovery

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && menuItem != null) {
            // On API 26 and above, the search item gets a content description made of a string
            // resource followed by " button".
            menuItem.contentDescription = getString(2131887554) + " button"
        }

        return true
    }

    /**
     * Removing the process observer stops process events from reaching a destroyed activity. The
     * three receivers are unregistered again here as well.
     */
    override fun onDestroy() {
        super.onDestroy()

        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        val localBroadcastManager = localBroadcastManagerLazy.get()
        localBroadcastManager.unregisterReceiver(userStateReceiver)
        localBroadcastManager.unregisterReceiver(userAuthorisedReceiver)
        localBroadcastManager.unregisterReceiver(userTypeReceiver)

        viewModel.unsubscribe()
    }

    /**
     * The theme, colours and navigation state are refreshed for the new user. The terms banner is
     * deferred to onResume unless device authorisation is still needed. The service extension
     * opens immediately when the user is authenticated and one is available.
     */
    override fun onLoginSuccess() {
        applyTheme()

        applyBlackoutTheme(false)

        navigation.reloadState()

        viewModel.refreshUser()

        if (!viewModel.needsDeviceAuthorisation()) {
            showBannerOnResume = true
        }

        if (viewModel.isAuthenticated() && viewModel.isServiceExtensionAvailable()) {
            ServiceExtensionActivity.start(this)
        }
    }

    /**
     * Called when the app leaves the foreground. It closes any banner and unregisters the three
     * user-event receivers.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        contentBinding.bannerNotification.vanishAnimation()

        val localBroadcastManager = localBroadcastManagerLazy.get()
        localBroadcastManager.unregisterReceiver(userStateReceiver)
        localBroadcastManager.unregisterReceiver(userAuthorisedReceiver)
        localBroadcastManager.unregisterReceiver(userTypeReceiver)
    }

    /**
     * On each return to the foreground, an account status refresh is scheduled. The authorise
     * banner and a token status check are added only when device authorisation is needed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        scheduleWork(viewModel.workManager, AccountStatusRefreshWorker)

        if (viewModel.needsDeviceAuthorisation()) {
            showAuthoriseBanner()

            scheduleWork(viewModel.workManager, CheckTokenStatusWorker)
        }

        val localBroadcastManager = localBroadcastManagerLazy.get()
        localBroadcastManager.registerReceiver(
            userStateReceiver,
            IntentFilter("com.beldevel.USER_STATE_CHANGED_EVENT")
        )
        localBroadcastManager.registerReceiver(
            userAuthorisedReceiver,
            IntentFilter("com.beldevel.USER_AUTHORISED_EVENT")
        )
        localBroadcastManager.registerReceiver(
            userTypeReceiver,
            IntentFilter("com.beldevel.USER_TYPE_CHANGED_EVENT")
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A launch from a search suggestion shows a snackbar at the activity's snackbar anchor.
        if (intent.getBooleanExtra("SEARCH_SUGGESTION_SOURCE", false)) {
            SnackbarPresenter.show(
                getString(2131886673),
                null,
                contentBinding.snackbarPosition
            )
        }

        // Host and path are joined before matching against the MyExtras pattern, while the post
        // pattern below is matched against the full URI string. When both match, the DeepLink task
        // set later wins.
        val path = intent.data?.host + intent.data?.path
        if (MyExtrasDeepLink.pattern.matches(path)) {
            viewModel.postLoginTask = PostLoginTask.MyExtras
        }

        intent.data?.toString()?.let { link ->
            if (PostDeepLink.pattern.matches(link)) {
                viewModel.postLoginTask = PostLoginTask.DeepLink
                viewModel.deepLink = intent.data?.toString()
            }
        }

        // Routing runs after the pending task is recorded, so a login started during routing can
        // resume the task.
        handleDeepLink(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_main_search -> {
                // Search is scoped to the current category feed's name, and every other feed
                // searches with an empty category.
                val discoveryCategory =
                    (currentFeedType as? FeedType.HomeCategory)?.categoryName ?: ""
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra("SEARCH_CATEGORY_NAME", discoveryCategory)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()

        // Any loading dialog is dismissed while the activity is paused.
        dismissSafely(loadingDialog)
    }

    /**
     * After registration, user data is refreshed and a success message bar is shown at its own
     * anchor.
     */
    override fun onRegistrationSuccess() {
        viewModel.refreshUser()

        val message = getString(2131886553)
        val messageBar = MessageBar(this, null, null, message, 3, 5, null, null, null, null)
        messageBar.show(messageBar.anchor)
    }

    /**
     * Restores the tab saved under "tabPos". Position 0 is skipped, which leaves the view model's
     * current position in place.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?, persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        val tabPosition = savedInstanceState?.getInt("tabPos") ?: 0
        if (tabPosition > 0) {
            viewModel.setTabPosition(tabPosition)
        }
    }

    override fun onResume() {
        super.onResume()

        // Theme and non-blackout colours are reapplied on every resume. A blackout change arrives
        // later through onFeatureChanged.
        applyTheme()

        applyBlackoutTheme(false)

        // Subscribing here and in onStart means a resume right after start subscribes twice.
        viewModel.subscribe()

        // Remote settings are copied into user preferences. The brand minimum defaults to 2. The
        // sharing packages value is split on commas, so "a,b" gives ["a", "b"] and an empty value
        // gives a single empty string.
        userPreferences.setRetryCount(
            featureManager.getInt("onboarding_brand_min_selection", 2)
        )
        userPreferences.saveFavouriteIds(
            featureManager.getString("sharing_packages", "").split(",")
        )
        userPreferences.setWebpEnabled(
            featureManager.isFeatureEnabled(Feature.WebpImages)
        )

        if (showBannerOnResume) {
            showAccountTermsBanner()
        }

        viewModel.refresh()

        // This receiver follows onResume and onStop, unlike the three receivers tied to the
        // process lifecycle.
        localBroadcastManagerLazy.get().registerReceiver(
            postReportedReceiver,
            IntentFilter("com.beldevel.POST_REPORTED_EVENT")
        )
    }

    /**
     * Same rule as the persistable overload: a saved tab position of 0 is not applied.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val tabPosition = savedInstanceState.getInt("tabPos")
        if (tabPosition > 0) {
            viewModel.setTabPosition(tabPosition)
        }
    }

    /**
     * Saves the selected tab under "tabPos", the key both restore overloads read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tabPos", tabs.selectedTabPosition)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putInt("tabPos", tabs.selectedTabPosition)
    }

    /**
     * Feature changes are received only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()

        viewModel.subscribe()

        featureManager.addListener(this)
    }

    /**
     * Teardown runs before super.onStop: the feature listener, the view model subscription and the
     * post-reported receiver are released, and analytics are flushed.
     */
    override fun onStop() {
        featureManager.removeListener(this)

        viewModel.unsubscribe()
        viewModel.analytics.flush()

        localBroadcastManagerLazy.get().unregisterReceiver(postReportedReceiver)

        super.onStop()
    }

    override fun onUserUnverified() {
        viewModel.refreshUser()
    }

    override fun onVerifiedOrComplete() {
        viewModel.refreshUser()
    }

    /**
     * Uses the same tab visibility rule as updateSearchVisibility, without the check on the
     * navigation item.
     */
    override fun selectDiscoveryTab(feedType: FeedType) {
        AppLog.debug("Selecting discovery tab for $feedType")

        val tabLayout = tabs
        tabLayout.visibility = if (tabLayout.tabCount > 1 && feedType.isDiscoveryType()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tabLayout.selectTab(feedType)
    }

    /**
     * An unverified user is sent to login with source "myextras" and the MyExtras task recorded. A
     * verified user gets the MyExtras interrupt screen, and each parameter is passed as a string
     * extra.
     */
    override fun showMyExtras(params: HashMap<String, String>?) {
        if (viewModel.userDelegate.currentState() != UserState.VERIFIED) {
            viewModel.postLoginTask = PostLoginTask.MyExtras
            launchLogin(MainAction.Login(createUser = true), "myextras")
        } else {
            val intent = Intent(this, InterruptActivity::class.java)
                .putExtra("interrupt_type", InterruptType.MyExtras)
            params?.entries?.forEach {
                intent.putExtra(it.key, it.value)
            }
            startActivity(intent)
        }
    }

    override fun onLoadingStarted() {
        showLoading()
    }

    /**
     * The shared account fragment replaces the container. Search visibility is updated after the
     * commit, when currentFeedType is null for this item.
     */
    override fun showAccount() {
        supportFragmentManager.commit {
            replace(fragmentContainerId, accountFragment)
            runOnCommit { updateSearchVisibility() }
        }
    }

    override fun onLoadingFinished() {
        dismissSafely(loadingDialog)
    }

    /**
     * The current tab position goes through resolveTabPosition before the view model is told to
     * show it.
     */
    override fun showDiscovery() {
        val tabPosition = tabs.selectedTabPosition
        viewModel.setTabPosition(resolveTabPosition(tabPosition))
    }

    override fun onAuthenticationCancelled() {}

    override fun onAuthenticationError() {}

    /**
     * Used only for analytics: it records which category pill was chosen. A position outside the
     * adapter's items is ignored. The label is the category name, or its display name when the
     * name is null or empty, lowercased with Locale.ROOT so it does not change with the device
     * locale.
     */
    inner class CategoryTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = tab.position
            val item = discoveryAdapter.items.getOrNull(position)
            if (item != null) {
                val category = item.category
                val displayName = if (category.name.isNullOrEmpty()) {
                    category.displayName
                } else {
                    category.name
                }
                val event = AnalyticsEvent("position" to position)
                event.action = "Partner Category Pill Selected"
                event.category = "navigation"
                event.label = displayName.orEmpty().lowercase(Locale.ROOT)
                viewModel.tabAnalytics.track(event)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * On a user state change, the menu is invalidated so onCreateOptionsMenu reruns. The authorise
     * banner is shown or hidden to match the new state.
     */
    inner class UserStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            applyTheme()

            invalidateOptionsMenu()

            if (viewModel.needsDeviceAuthorisation()) {
                showAuthoriseBanner()
            } else {
                contentBinding.bannerNotification.vanishAnimation()
            }
        }
    }

    /**
     * Shows the terms banner at once. Any pending task is resumed by posting an action to
     * viewModel.actions, which the observer set in onCreate routes to action(). The task is then
     * cleared so it runs only once.
     */
    inner class UserAuthorisedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            applyTheme()

            applyBlackoutTheme(false)

            showAccountTermsBanner()

            // Carry on with what the user wanted before being asked to log in
            when (viewModel.postLoginTask) {
                PostLoginTask.MyExtras -> viewModel.actions.value = MainAction.ShowMyExtras
                PostLoginTask.DeepLink -> viewModel.actions.value = MainAction.ResumeDeepLink
                null -> {}
            }
            viewModel.postLoginTask = null

            if (viewModel.isAuthenticated() && viewModel.isServiceExtensionAvailable()) {
                ServiceExtensionActivity.start(this@MainActivity)
            }
        }
    }

    /**
     * Reapplies the theme for the new user type and shows a positive banner for 5000 ms that also
     * closes on tap.
     */
    inner class GradBannerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            applyTheme()

            val bannerNotification = contentBinding.bannerNotification
            val title = getString(R.string.graduate_banner_title)
            bannerNotification.showPositiveBannerForLimitedTime(
                title,
                getString(2131888031),
                5000L
            )
            bannerNotification.setOnClickListener {
                bannerNotification.vanishAnimation()
            }
        }
    }

    /**
     * Confirms a reported post with a banner for 5000 ms that also closes on tap.
     */
    inner class PostReportedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val bannerNotification = contentBinding.bannerNotification
            val message = getString(2131887958)
            bannerNotification.showBannerForLimitedTime(message, duration = 5000L)
            bannerNotification.setOnClickListener {
                bannerNotification.vanishAnimation()
            }
        }
    }

    companion object
}
