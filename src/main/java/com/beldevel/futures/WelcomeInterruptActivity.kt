/*
 * Hosts the welcome opt-in interrupt screen: white system bars, a toolbar with a black title, and
 * an up button shown as a close icon. Injection in onCreate supplies the view model. When the
 * close button is used, the view model records a close event labelled "close button" and the
 * activity then finishes.
 */
package com.beldevel.futures

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.AppComponent
import app.di.AppInjector
import app.welcome.WelcomeInterruptCallbacks
import extra.ExtraComponentProvider
import com.beldevel.R
import com.beldevel.base.ViewBindingPropertyDelegate
import com.beldevel.futures.databinding.WelcomeInterruptActivityBinding
import app.ui.util.setSystemBarsColor

class WelcomeInterruptActivity : AppCompatActivity() {

    private val binding by ViewBindingPropertyDelegate(this, WelcomeInterruptActivityBinding::inflate)

    lateinit var viewModel: WelcomeInterruptViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any use of viewModel; onSupportNavigateUp depends on this lateinit being set
        // here.
        AppInjector.from(this).inject(this)

        setSupportActionBar(binding.toolbar)
        setSystemBarsColor(this, getColor(R.color.white), true)

        // supportActionBar is now the toolbar set above, so the close icon replaces its up
        // indicator.
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_close)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayShowCustomEnabled(false)
            it.title = "Studexa"
        }
        binding.toolbar.setTitleTextColor(Color.BLACK)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Tracks the close before finishing so the event is sent while the activity is still
        // alive.
        viewModel.trackClose("close button")
        finish()
        // Returning true marks the up navigation as handled.
        return true
    }
}

/** Members injection: the application's ExtraComponent (the welcome-interrupt injector) gives the activity its view model. */
fun AppComponent.inject(target: WelcomeInterruptActivity) =
    ((application as ExtraComponentProvider).extraComponent as WelcomeInterruptCallbacks).showInActivity(target)
