/*
 * Hosts the inbox screen, a coordinator layout with a toolbar, which is launched through an action
 * intent and closed by the up button. onCreate injects fields, applies the theme from the injected
 * resolver, and makes the binding's toolbar the action bar with a back arrow, a title and black
 * title text. The menu is tinted each time it is prepared.
 */
package com.beldevel.san.inbox

import app.di.AppInjector

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import inbox.di.inboxInjector
import androidx.viewbinding.ViewBindings
import app.menu.MenuTint
import com.beldevel.R
import com.beldevel.base.ViewBindingPropertyDelegate
import javax.inject.Inject
import app.theme.ThemeVariantResolver
import app.ui.util.createPackageActionIntent
import app.ui.util.getColorCompat
import app.ui.util.setSystemBarsColor

class InboxActivity : AppCompatActivity() {

    companion object {

        /**
         * Starts the screen through the LAUNCH_INBOX action built by createPackageActionIntent
         * rather than by naming the class, and adds the default category to the intent.
         */
        fun start(context: Context) {
            context.startActivity(
                createPackageActionIntent(context, "com.beldevel.san.inbox.LAUNCH_INBOX")
                    .addCategory(Intent.CATEGORY_DEFAULT)
            )
        }
    }

    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver

    private val binding by ViewBindingPropertyDelegate(this, InboxActivityBindingInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the next line, which reads the lateinit userThemeProvider.
        AppInjector.from(this).inject(this)
        setTheme(userThemeProvider.currentVariant().themeResId)
        setSupportActionBar(binding.toolbar)
        setSystemBarsColor(this, getColor(R.color.white), true)
        supportActionBar?.run {

            setHomeAsUpIndicator(ContextCompat.getDrawable(this@InboxActivity, R.drawable.ic_arrow_back))

            // Show back navigation
            setDisplayHomeAsUpEnabled(true)

            // Update action bar title
            setDisplayShowTitleEnabled(true)
            setDisplayShowCustomEnabled(false)
            title = getString(2131892887)
        }
        binding.toolbar.setTitleTextColor(Color.BLACK)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        MenuTint.tint(menu, getColorCompat(R.color.san_unidays_blue))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing and returning true marks up navigation as handled without starting a parent
        // activity.
        finish()
        return true
    }
}

/** Members injection through the inbox sub-component. */
fun app.AppComponent.inject(target: InboxActivity) = inboxInjector().injectInboxActivity(target)
