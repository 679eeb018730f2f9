package main

import com.beldevel.components.NavigationTarget
import com.beldevel.pages.homepage.DiscoveryAdapter
import com.beldevel.san.content.models.FeedType
import com.beldevel.uicomponents.DiscoveryTabLayout
import app.home.ScreenStateProvider
import navbar.HomeNavigation

/** The screen that hosts the discovery tabs and the bottom navigation. */
interface DiscoveryHost : ScreenStateProvider {
    val discoveryAdapter: DiscoveryAdapter
    val tabs: DiscoveryTabLayout
    val navigation: HomeNavigation
    fun selectDiscoveryTab(feedType: FeedType)

    /** The hosted fragments reach the bottom navigation through this. */
    override val content: HomeNavigation get() = navigation
}

/** Shows and hides the loading dialog. */
interface LoadingHandler {
    fun showLoading()
    fun hideLoading()
}

/** Told when a load starts and ends. */
interface LoadingListener {
    fun onLoadingStarted()
    fun onLoadingFinished()
}

/** Told when the user's state changes. */
interface UserStateListener {
    fun onUserUnverified()
    fun onVerifiedOrComplete()
}

/** The actions the home screen's view model posts to it. */
sealed class MainAction : NavigationTarget {
    class Login(val createUser: Boolean = false) : MainAction()
    object OpenAccount : MainAction()
    object OpenIdBadge : MainAction()
    object ShowMyExtras : MainAction()
    object ResumeDeepLink : MainAction()
}
