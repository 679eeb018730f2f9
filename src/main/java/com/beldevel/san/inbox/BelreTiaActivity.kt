/*
 * Hosts a screen built from a coordinator layout and toolbar, themed from the injected resolver
 * and closed by the up button. onCreate injects fields, applies the resolved theme, installs the
 * binding's toolbar as the action bar and styles it. onPrepareOptionsMenu tints the menu items
 * each time the menu is prepared, and onSupportNavigateUp finishes the activity.
 */
package com.beldevel.san.inbox

import app.di.AppInjector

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
import app.ui.util.getColorCompat
import app.ui.util.setSystemBarsColor

class BelreTiaActivity : AppCompatActivity() {

    companion object

    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver

    private val binding by ViewBindingPropertyDelegate(this, BelreTiaActivityBindingInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the theme line, because userThemeProvider is lateinit and
        // reading it earlier throws.
        AppInjector.from(this).inject(this)
        // The theme is set before binding is first read below, as in InboxActivity.
        setTheme(userThemeProvider.currentVariant().themeResId)
        setSupportActionBar(binding.toolbar)
        setSystemBarsColor(this, getColor(R.color.white), true)

        supportActionBar?.run {

            setHomeAsUpIndicator(ContextCompat.getDrawable(this@BelreTiaActivity, R.drawable.ic_arrow_back))

            // Show back navigation
            setDisplayHomeAsUpEnabled(true)

            // Update action bar title
            setDisplayShowTitleEnabled(true)
            setDisplayShowCustomEnabled(false)
            // The content description and the title are both given as raw string resource ids
            // rather than R constants.
            setHomeActionContentDescription(2131888585)
            title = getString(2131888131)
        }
        binding.toolbar.setTitleTextColor(Color.BLACK)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        MenuTint.tint(menu, getColorCompat(R.color.san_unidays_blue))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this activity, and returning true reports the navigation as handled, so no
        // parent activity is started.
        finish()
        return true
    }
}

/** Members injection through the inbox sub-component. */
fun app.AppComponent.inject(target: BelreTiaActivity) = inboxInjector().injectBelreTiaActivity(target)
