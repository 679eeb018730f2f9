/*
 * Shows the "about" screen for one partner, whose id arrives as an intent extra written by
 * `start`. The activity owns a coroutine scope with a supervisor job, launches
 * `ShowAboutCoroutine` from `onCreate` and cancels the scope in `onDestroy`. Injection sets
 * `viewModel` before the content is shown, and fade animations play on both entry and exit.
 */
package com.beldevel.pages.views.page

import app.AppComponent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityAboutPartnerBinding
import app.partner4.ComponentHolder
import app.ui.util.getStringExtraOrEmpty
import app.ui.util.setNavigationBarColorCompat
import app.ui.util.setStatusBarColorCompat
import com.beldevel.R
import com.beldevel.access.views.MultiViewClickListener
import com.beldevel.base.ViewBindingPropertyDelegate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import pages.partner.ShowAboutCoroutine
import app.di.AppInjector

class AboutPartnerActivity : AppCompatActivity(), CoroutineScope {
    /**
     * A `SupervisorJob` keeps one failing child from cancelling its siblings, and the whole scope
     * is cancelled in `onDestroy`.
     */
    override val coroutineContext: CoroutineContext =
        (CoroutineScope(SupervisorJob()) + CoroutineName("AboutPartnerActivity")).coroutineContext
    /**
     * Built from the generated `inflate`, and first read by `setContentView` below.
     */
    val binding by ViewBindingPropertyDelegate(this, ActivityAboutPartnerBinding::inflate)
    lateinit var viewModel: ComponentHolder

    override fun finish() {
        super.finish()
        // Replaces the default exit transition with a fade to match the entry.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    override fun onDestroy() {
        // Cancels the screen's coroutines before the activity is torn down, so the about loader
        // stops with it.
        cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called right after `super.onCreate`, so the entry uses the fade.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)

        // Sets `viewModel` before the content and the coroutine below are started.
        AppInjector.from(this)
            .inject(this)

        setContentView(binding.root)
        setNavigationBarColorCompat(this, getColor(R.color.black), false)
        setStatusBarColorCompat(this, getColor(R.color.white), true)

        // Runs in this activity's scope, so it ends when `onDestroy` cancels the scope.
        launch { ShowAboutCoroutine(this@AboutPartnerActivity, getStringExtraOrEmpty(intent, PARTNER_ID))() }

        binding.container.setOnClickListener(MultiViewClickListener(this, 7))
    }

    companion object {
        /**
         * Extra key shared by start and onCreate.
         */
        private const val PARTNER_ID = "PARTNER_ID"

        /**
         * Only the partner id is passed, under the key that `onCreate` reads back.
         */
        fun start(context: Context, partnerId: String) {
            val intent = Intent(context, AboutPartnerActivity::class.java)
            intent.putExtra(PARTNER_ID, partnerId)
            context.startActivity(intent)
        }
    }
}

/** Members injection: the partner lookups. */
fun AppComponent.inject(target: AboutPartnerActivity) {
    target.viewModel = ComponentHolder(partnerRepository)
}
