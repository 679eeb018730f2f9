package main

import app.home.AppUpdateAction
import app.home.MainStartupAction
import com.beldevel.home.MainActivity
import com.beldevel.home.MainViewModel
import com.beldevel.san.categories.models.DiscoveryItem
import logging.Logger
import update.AppUpdater

/** The splash logo animation. */
typealias SplashAnimator = app.home.SplashLogoAnimator

/** Starts the update flow when Play offers an update; a failed check is only logged. */
class AppUpdateCallback(private val model: MainViewModel, private val activity: MainActivity) :
    AppUpdater.UpdateListener, AppUpdater.FailureListener {
    override fun onUpdateAvailable(appUpdater: AppUpdater) = AppUpdateAction(activity, model).invoke(appUpdater)

    override fun onUpdateCheckFailed(e: Exception) {
        Logger.warn(e, "App update check failed")
    }
}

/** When the splash animation ends: load the home content and carry on with the start-up. */
class SplashFinishedListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.load()
        activity.viewModel.refresh()
        MainStartupAction(activity).invoke()
    }
}

/** Shows the discovery categories as tabs (the first one, "All", is the home feed). */
class UpdateCategoriesRunnable(
    private val activity: MainActivity,
    private val categories: List<DiscoveryItem>
) : Runnable {
    override fun run() {
        val adapter = activity.discoveryAdapter
        adapter.items.clear()
        adapter.items.addAll(categories)
        val tabs = activity.tabs
        tabs.clearOnTabSelectedListeners()
        tabs.syncTabs(adapter)
        tabs.addOnTabSelectedListener(activity.CategoryTabSelectedListener())
        tabs.addOnTabSelectedListener(activity.tabSelectedHandler)
        activity.showDiscovery()
        activity.updateSearchVisibility()
    }
}
