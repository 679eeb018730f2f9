/*
 * Hosts the OAuth grants screen in a single-page layout. onCreate injects the activity, sets the
 * layout, white system bars and a titled toolbar, then adds a ManageOAuthGrantsScreen fragment
 * under a fixed tag; the inject extension hands the activity to injectBase.
 */
package com.beldevel.settings.account.views

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.BaseAuthenticatableActivity
import com.beldevel.R
import app.AppComponent
import app.base.injectBase
import app.di.AppInjector
import app.screens.ManageOAuthGrantsScreen
import app.ui.util.setSystemBarsColor

class ManageOAuthGrantsActivity : BaseAuthenticatableActivity() {
    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so base fields are present when the base onCreate
        // executes.
        AppInjector.from(this).inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_page)
        setSystemBarsColor(this, getColor(R.color.white), true)
        // The toolbar is found by findViewById, which needs the layout from setContentView, so
        // this order must stay.
        setupToolbar(getToolbar(), R.string.oauth_grants_nav_item, true)

        // The fragment is added only on first creation; on recreation the restored fragment is
        // reused instead of being duplicated.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.singlePageActivityContent, ManageOAuthGrantsScreen(), "MANAGE_OAUTH_GRANTS_FRAGMENT").commit()
        }
    }
}

/** Members injection of the activity: it has no fields of its own, only its base's. */
fun AppComponent.inject(target: ManageOAuthGrantsActivity) = injectBase(target)
