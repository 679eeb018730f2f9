/*
 * Shows one partner's page, with a PartnerPageFragment feed and a menu for following the partner
 * and opening its about screen. loadPage is the central step and runs from onCreate and again from
 * onNewIntent. It points the join view model and analytic hooks at the current partnerId, then
 * adds or replaces the fragment and binds the header. The view model is attached in onStart and
 * disposed in onStop, and its follow status drives the menu through invalidateOptionsMenu. A
 * sign-in started from action() returns to onActivityResult under request 1234, and a
 * reported-post broadcast shows a timed banner.
 */
package com.beldevel.pages

import app.AppComponent
import app.base.injectBase
import account.AuthenticationIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.attribution.FollowingStatus
import app.base.Action
import app.base.BaseAuthenticatableActivity
import app.home.NavigationEvent
import app.pages.CollapsingTitleListener
import app.pages.ReceiverFlagHandler
import app.partner4.PartnerProgrammeAnalyticHooks
import app.partner4.PartnerJoinView
import app.ui.util.ActivityBooleanExtra
import app.ui.util.ActivityPartnerIdDelegate
import app.ui.util.getStringSafe
import app.ui.util.getStringWithArgs
import app.ui.util.setNavigationBarColorCompat
import app.ui.util.setStatusBarColorCompat
import com.beldevel.R
import com.beldevel.base.ViewBindingPropertyDelegate
import com.beldevel.components.NavigationTarget
import com.beldevel.components.ViewActionHandler
import kotlin.lazy as lazyComponent
import com.beldevel.components.restore
import com.beldevel.databinding.ActivityPartnerPageBinding
import app.binding.PartnerPageBinding
import com.beldevel.pages.views.PartnerFollowButton
import com.beldevel.pages.views.page.AboutPartnerActivity
import com.beldevel.pages.views.page.PartnerPageFragment
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.JoinType
import competition.ClickDispatcher
import app.di.AppInjector
import javax.inject.Inject
import pages.partner.PartnerNameChangeListener
import pages.partner.StringCallback
import perf.logging.CollectionUtils
import app.contentCoordinator

/**
 *  Partner page activity
 *
 *  To start manually launch intent with PartnerId extra put in
 *
 */

class PartnerPageActivity : BaseAuthenticatableActivity(), StringCallback, PartnerNameChangeListener, Action,
    PartnerJoinView.FollowStatusListener, ViewActionHandler {

    private val binding: ActivityPartnerPageBinding by ViewBindingPropertyDelegate(this, ActivityPartnerPageBinding::inflate)

    private val reportedPostReceiver = ReportedPostReceiver()

    /**
     * Stored through ActivityPartnerIdDelegate; it is saved and restored under the PARTNER_ID key,
     * the same key that start() puts in the intent.
     */
    private var partnerId: String by ActivityPartnerIdDelegate()

    private var partnerName: String = ""

    /**
     * The extra is read on first access, in loadPage, and then cached, so later intents from
     * onNewIntent don't change it.
     */
    private val blackoutLazy: Lazy<Boolean> = lazyComponent(ActivityBooleanExtra(this, false))

    @Inject
    lateinit var localBroadcastManagerLazy: dagger.Lazy<androidx.localbroadcastmanager.content.LocalBroadcastManager>

    @Inject
    lateinit var partnerFollowViewModel: PartnerJoinView

    @Inject
    lateinit var analyticsHooks: PartnerProgrammeAnalyticHooks

    /**
     * Configures the view model and tracker before the fragment is created. recreated replaces the
     * fragment instead of adding it, in the same container and under the same tag.
     */
    fun loadPage(recreated: Boolean) {
        val joinAttribution = PartnerJoinAttribution.Page
        val feedType = FeedType.Partner

        // The view model is configured again on every load, including after onNewIntent, with this
        // activity as its follow-status listener and action handler.
        partnerFollowViewModel.apply {
            setJoinAttribution(joinAttribution)
            setPartnerId(partnerId)
            setFollowStatusListener(this@PartnerPageActivity)
            setViewActionHandler(this@PartnerPageActivity)
            setFollowLoading(false)
        }

        analyticsHooks.apply {
            this.feedType = feedType.value
            partnerId = this@PartnerPageActivity.partnerId
            this.joinAttribution = joinAttribution
        }

        val fragment = PartnerPageFragment.newInstance(partnerId, blackoutLazy.value)
        // On recreation or a new intent, a fragment already sits under this tag, so replace swaps
        // it out where add would stack a second one.
        if (recreated) {
            supportFragmentManager.beginTransaction().replace(R.id.singlePageActivityContent, fragment, "PART_PAGE_FRAGMENT").commit()
        } else {
            supportFragmentManager.beginTransaction().add(R.id.singlePageActivityContent, fragment, "PART_PAGE_FRAGMENT").commit()
        }
        setupToolbar(getToolbar(), "", true, getStringSafe(this, R.string.action_partner_page_custom_title))

        // Evaluated on every load, since onNewIntent can change the partner. It matches whole ids
        // in the feature string's list.
        val isBlackedOut = getFeatureManager().getString("blackout_partner_ids", "").split(Regex("[\\s,;]+")).contains(partnerId)

        binding.partnerHeaderView.bind(partnerId, isBlackedOut, this)

        // Rebuilds the menu so the follow item reflects the partner that was just loaded.
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before setTheme, which reads the injected view model.
        AppInjector.from(this).inject(this)

        setTheme(partnerFollowViewModel.getFollowCount())

        setStatusBarColorCompat(this, getColor(R.color.black), false)
        setNavigationBarColorCompat(this, getColor(R.color.white), true)

        with(binding) {
            // The collapsing title reads toolbarState's title text each time the app bar offset
            // changes.
            val titleChangedListener = CollapsingTitleListener(
                    collapsingToolbar = collapsingToolbarLayout,
                    titleProvider = { toolbarState.toolbarTitleText }
            )

            appbar.addOnOffsetChangedListener(titleChangedListener)
        }

        getIntent()
        // A non-null saved state means the activity is being recreated, so loadPage replaces the
        // restored fragment.
        loadPage(savedInstanceState != null)
    }

    /**
     * Titles reported through StringCallback become the toolbar title.
     */
    override fun onValue(title: String) {
        setToolbarTitle(title)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent runs first, so later reads of the intent see the new one before the page
        // reloads.
        setIntent(intent)
        loadPage(true)
    }

    override fun onFollowStatusBind(followStatus: FollowingStatus) {
        invalidateOptionsMenu()
    }

    override fun onFollowStatusChange(followStatus: FollowingStatus) {
        invalidateOptionsMenu()

        // On unfollowing, the feed scrolls back to the top and the app bar expands; if the list
        // can't be found, the failure is ignored.
        if (followStatus == FollowingStatus.NOT_FOLLOWING) {
            try {
                PartnerPageBinding
                        .bind(contentView)
                        .recyclerView
                        .smoothScrollToPosition(0)
            } catch (e: Exception) {
            }
            binding.appbar.setExpanded(true)
        }
    }

    /**
     * Join tracking goes to CollectionUtils with the hooks configured in loadPage and the
     * partner-page join type.
     */
    override fun trackJoinStatusChange(followStatus: FollowingStatus) {
        CollectionUtils.launchJoinForStatus(analyticsHooks, followStatus, JoinType.PARTNER_PAGE)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun execute() {
        // Collapses the toolbar
        binding.appbar.setExpanded(false)
    }

    override fun action(action: NavigationTarget) {
        // Navigation targets other than the authentication event are ignored.
        if (action is NavigationEvent.OpenAuthenticationEvent) {
            val shouldShowRegistration = action.shouldShowRegistration
            // The AuthenticationIntent delegate builds the intent, passing shouldShowRegistration
            // through ReceiverFlagHandler.
            val intent by AuthenticationIntent(
                    context = this,
                    intentExtensions = ReceiverFlagHandler(shouldShowRegistration)
            )
            // The result comes back through onActivityResult.
            startActivityForResult(intent, 1234)
        }
    }

    /**
     * Returns false when contentView is null as well as when it isn't visible.
     */
    override fun isVisible() = contentView?.visibility == View.VISIBLE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The sign-in started in action() (request 1234) re-initialises the view model with the
        // returned data; any other result goes to super.
        if (requestCode == 1234) {
            partnerFollowViewModel.initialise(this, data?.let { AuthenticationIntent(this, it) })
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        // attach here pairs with dispose in onStop.
        partnerFollowViewModel.attach()
    }

    override fun onResume() {
        super.onResume()
        partnerFollowViewModel.setFollowLoading(false)

        // Registered here and unregistered in onStop, so banners appear only between onResume and
        // onStop.
        localBroadcastManagerLazy.get().registerReceiver(
                reportedPostReceiver,
                IntentFilter("com.beldevel.POST_REPORTED_EVENT")
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change the view model is restored and put into its loading state;
        // onResume clears that flag again.
        restore(partnerFollowViewModel)
        partnerFollowViewModel.setFollowLoading(true)
    }

    override fun onStop() {
        partnerFollowViewModel.dispose()
        super.onStop()

        localBroadcastManagerLazy.get().unregisterReceiver(reportedPostReceiver)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.menu_partner_page, menu)

        // The follow item's action view is bound only when it is a PartnerFollowButton; any other
        // view, or a missing item, is skipped.
        menu.findItem(R.id.menu_partner_page_follow)?.let { buttonItem ->

            when (val actionView = buttonItem.actionView) {
                is PartnerFollowButton -> actionView
                else -> null
            }?.bind(partnerId, this)

        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // This runs after every invalidateOptionsMenu, so changes to the follow status and the
        // partner name show up here.
        val isFollowing = partnerFollowViewModel.getFollowingStatus() == FollowingStatus.FOLLOWING

        menu.findItem(R.id.menu_partner_page_follow).apply {
            setTitle(if (isFollowing) R.string.action_unfollow else R.string.action_follow_partner)
            isVisible = isFollowing
            isEnabled = isFollowing
        }

        menu.findItem(R.id.menu_partner_page_about)?.apply {
            // The about title includes partnerName, which stays empty until onPartnerNameChanged
            // supplies it.
            title = getStringWithArgs(this@PartnerPageActivity, R.string.action_about_partner_custom_title, partnerName)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_partner_page_about -> AboutPartnerActivity.start(this, partnerId)
            R.id.menu_partner_page_follow -> partnerFollowViewModel.refreshFollowStatus()
            android.R.id.home -> finish()
        }
        // Every item is reported as handled, including ids not matched above.
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The id is taken from saved state only when the key is present, and before super restores
        // the views. Android calls this after onCreate and onStart, so loadPage has already run
        // with the previous value.
        savedInstanceState.getString("PARTNER_ID")?.let { partnerId ->
            this.partnerId = partnerId
        }

        super.onRestoreInstanceState(savedInstanceState)
        restore(partnerFollowViewModel)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putString("PARTNER_ID", partnerId)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onPartnerNameChanged(partnerName: String) {
        this.partnerName = partnerName
        invalidateOptionsMenu()
    }

    // This broadcast receiver is for any actions that may need to be taken to update the partner page when
    // a post is reported.
    inner class ReportedPostReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            with(binding.activityPartnerPageHeaderNotification) {
                // Each broadcast shows the report message in the header banner for 5,000 ms, which
                // is five seconds.
                showBannerForLimitedTime(
                        header = getString(R.string.report_post_message),
                        duration = 5_000L
                )
                setOnClickListener(ClickDispatcher(this, 3))
            }
        }
    }

    companion object Navigator {

        /**
         * Starts an instance of PartnerPageActivity.
         *
         * @param context is the context to create an intent against.
         * @param partnerId is the id of the partner that we want to view the page of.
         */

        fun start(context: Context, partnerId: String) {
            // The partner id travels as the PARTNER_ID extra.
            Intent(context, PartnerPageActivity::class.java)
                    .run {
                        putExtra("PARTNER_ID", partnerId)
                        context.startActivity(this)
                    }
        }

    }

}

/** Members injection: the base's fields, and a join view model and analytic hooks of its own. */
fun AppComponent.inject(target: PartnerPageActivity) {
    injectBase(target)
    // These lambdas call their component getters on each get(), not at injection time.
    target.contentManagerLazy = dagger.Lazy { contentCoordinator }
    target.daggerViewModelFactoryLazy = dagger.Lazy { viewModelFactory }
    target.partnerFollowViewModel = createPartnerJoinView()
    target.analyticsHooks = createAnalyticHooks()
    target.localBroadcastManagerLazy = dagger.Lazy { appServices.localBroadcastManager }
}
