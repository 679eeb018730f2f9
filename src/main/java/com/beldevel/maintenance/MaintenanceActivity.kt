/*
 * Shows a maintenance page in a fragment and keeps syncing remote config until the Order66 feature
 * flag turns off, then closes itself. onCreate adds the fragment once and passes it a link read
 * from config. onResume starts an interval timer and onPause cancels it, so polling runs only
 * while the screen is in the foreground. Each timer tick and each user refresh syncs config and
 * finishes the activity when the flag is disabled. Back sends the user to the home screen instead
 * of leaving.
 */
package com.beldevel.maintenance

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.AppComponent
import app.base.BaseActivity
import app.base.injectBase
import com.beldevel.R
import com.beldevel.features.models.Feature
import app.di.AppInjector
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import maintenance.MaintenanceFragment
import maintenance.RefreshHost
import maintenance.RefreshStateListener
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class MaintenanceActivity : BaseActivity(), RefreshHost, CoroutineScope {

    override lateinit var coroutineContext: CoroutineContext
    /**
     * Holds the current interval subscription so cancelTimer can stop it; it is replaced on every
     * resume.
     */
    private var timerSubscription: Subscription? = null

    companion object {
        /**
         * Seconds between config polls: 300 s is five minutes.
         */
        private const val INTERVAL = 300L
        /**
         * Bundle key under which the maintenance link is passed to the fragment.
         */
        private const val URL_KEY = "URL_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before featureManager is read below.
        AppInjector.from(this).inject(this)

        setContentView(R.layout.activity_single_page)
        setupToolbar(toolbar, "", false)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val url = featureManager.getString("maintenance_link", "http://offline.vendor.example")
            val fragmentManager = supportFragmentManager
            val params = Bundle()
            params.putString(URL_KEY, url)

            val maintenanceFragment = MaintenanceFragment().apply { arguments = params }
            fragmentManager.beginTransaction()
                .add(R.id.singlePageActivityContent, maintenanceFragment, "MAINTENANCE_FRAGMENT")
                .commit()
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops polling while the screen is not in the foreground.
        cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        // Cancels any earlier subscription first, so a resume never leaves two timers running.
        cancelTimer()
        // The first tick comes INTERVAL seconds after resume, not at once. Ticks that arrive under
        // backpressure are dropped instead of queued, and ticks are handled on the main thread,
        // where finish is called.
        timerSubscription = Observable.interval(INTERVAL, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimerSubscriber())
    }

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun shouldShowMaintenanceMessage(): Boolean = false

    /**
     * Refresh is disabled while config syncs and re-enabled on both outcomes, so the user cannot
     * start overlapping syncs.
     */
    override fun onRefreshRequested(maintenanceView: RefreshStateListener) {
        maintenanceView.setRefreshEnabled(false)

        runCatching {
            featureManager.syncConfig()
            true
        }
                .onFailure {
                    Timber.e(it, "Config sync failed on refresh")
                    maintenanceView.setRefreshEnabled(true)
                    // This is a non-local return from onRefreshRequested, so the flag check is
                    // skipped when the sync failed and the screen stays open.
                    return
                }

        maintenanceView.setRefreshEnabled(true)

        // if feature flag is still off then for whatever reason
        // just close the activity
        if (!featureManager.isFeatureEnabled(Feature.Order66)) {
            // Stops the timer before finishing, so no later tick works on a closing activity.
            cancelTimer()
            finish()
        }
    }

    /**
     * Does not call super, so back never closes this screen; it opens the launcher home screen in
     * a new task instead.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Does nothing when no timer was started or when it is already unsubscribed.
     */
    private fun cancelTimer() {
        val sub = timerSubscription
        if (sub != null && !sub.isUnsubscribed) {
            sub.unsubscribe()
        }
    }

    /**
     * An inner class, so each tick can reach the activity's featureManager, cancelTimer and
     * finish.
     */
    internal inner class TimerSubscriber : Subscriber<Any>() {
        override fun onCompleted() {
            // no-op
        }

        override fun onError(e: Throwable) {
            // An error ends the interval stream, so polling stops until the next onResume.
            Timber.e(e, "TimerSubscriber suffered an error on Tick")
        }

        override fun onNext(tick: Any) {
            Timber.d("TimerSubscriber Timer Tick")

            // A failed sync returns from onNext and skips only this tick; the timer keeps running.
            runCatching {
                featureManager.syncConfig()
                true
            }
                    .onFailure { return }

            // once upon tick, check if feature flag is disabled
            if (!featureManager.isFeatureEnabled(Feature.Order66)) {
                cancelTimer()
                finish()
            }
        }
    }

}

/** Members injection: the screen has no fields of its own, only its base's. */
fun AppComponent.inject(target: MaintenanceActivity) = injectBase(target)
