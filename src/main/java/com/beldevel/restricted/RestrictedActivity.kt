/*
 * Shows a restriction screen for one IneligibilityReason, which start() puts into the intent.
 * onCreate injects the theme resolver and applies its theme before the layout is inflated. It then
 * reads the reason back, uses its titleId as the toolbar title, and hands the same reason to
 * RestrictedFragment as an argument. The inject extension builds the resolver from the account
 * component's token store, so the application must implement AccountComponentProvider.
 */
package com.beldevel.restricted

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.beldevel.R
import app.theme.ThemeVariantResolver
import app.ui.util.getStringSafe
import app.ui.util.setSystemBarsColor
import javax.inject.Inject
import app.restriction.IneligibilityReason
import restricted.RestrictedFragment
import app.di.AppInjector
import app.base.BaseAuthenticatableActivity
import app.AppComponent
import app.base.injectBase
import account.AccountComponentProvider

class RestrictedActivity : BaseAuthenticatableActivity() {

    companion object {

        private const val RESTRICTED_FRAGMENT_TAG = "RESTRICTED_FRAGMENT_TAG"
        private const val RESTRICTION_MODE = "RESTRICTION_MODE"

        fun start(context: Context, restrictionMode: IneligibilityReason) {
            context.startActivity(Intent(context, RestrictedActivity::class.java).apply {
                putExtra(RESTRICTION_MODE, restrictionMode)
            })
        }
    }

    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because userThemeProvider is lateinit and is read on the next
        // line; setTheme must come before setContentView so the layout inflates with that theme.
        AppInjector.from(this).inject(this)
        setTheme(userThemeProvider.currentVariant().themeResId)
        setContentView(R.layout.activity_single_page)
        setSystemBarsColor(this, getColor(R.color.white), true)
        // The extra must be present, as start() puts it; a plain cast of a missing extra throws
        // instead of returning null.
        val restrictionMode = intent.getSerializableExtra(RESTRICTION_MODE) as IneligibilityReason
        setupToolbar(getToolbar(), getStringSafe(this, restrictionMode.titleId), true)
        // On recreation the fragment manager restores the tagged fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.singlePageActivityContent,
                RestrictedFragment().also {
                    it.arguments = Bundle().apply {
                        putSerializable(RESTRICTION_MODE, restrictionMode)
                    }
                }, RESTRICTED_FRAGMENT_TAG
            ).commit()
        }
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }
}

/** Members injection: the theme resolver over the user's type, and the base's fields. */
fun AppComponent.inject(target: RestrictedActivity) {
    injectBase(target)
    // The cast throws ClassCastException if the application does not implement
    // AccountComponentProvider.
    target.userThemeProvider = ThemeVariantResolver((application as AccountComponentProvider).accountComponent.getTokenStore())
}
