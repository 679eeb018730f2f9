/*
 * Shows the account details screen in a single-page layout. onCreate injects the activity, sets
 * the layout, white system bars and a titled toolbar, then adds an AccountDetailsScreen fragment
 * to the content container; the inject extension resolves this type by delegating to injectBase.
 */
package com.beldevel.settings.account.views

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.BaseAuthenticatableActivity
import com.beldevel.R
import app.AppComponent
import app.base.injectBase
import app.di.AppInjector
import app.screens.AccountDetailsScreen
import app.ui.util.setSystemBarsColor

class AccountSettingsActivity : BaseAuthenticatableActivity() {
    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the base class's fields are already set when
        // its own onCreate executes.
        AppInjector.from(applicationContext).inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_page)
        setSystemBarsColor(this, getColor(R.color.white), true)
        // getToolbar only finds the toolbar after setContentView, so this call must come after the
        // layout is set.
        setupToolbar(getToolbar(), R.string.nav_label_account_details, true)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.singlePageActivityContent, AccountDetailsScreen(), "ACCOUNT_SETTINGS_FRAGMENT").commit()
        }
    }
}

/** Members injection of the activity: it has no fields of its own, only its base's. */
fun AppComponent.inject(target: AccountSettingsActivity) = injectBase(target)
