/*
 * Shows the licence list screen. onCreate injects the activity, then sets the single-page layout,
 * white system bars, a titled toolbar and a back-arrow icon, and adds a LicenceListFragment to the
 * content container. The toolbar's home button is routed to the back action.
 */
package com.beldevel.settings.licences

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import app.base.BaseActivity
import com.beldevel.R
import app.AppComponent
import app.base.injectBase
import app.di.AppInjector
import app.licences.LicenceListFragment
import app.ui.util.setSystemBarsColor

class LicencesActivity : BaseActivity() {
    /**
     * viewModels creates the model lazily, scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel by viewModels<LicensesViewModel>()

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so base fields exist when the base onCreate
        // executes.
        AppInjector.from(this).inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_page)
        setSystemBarsColor(this, getColor(R.color.white), true)
        setupToolbar(getToolbar(), R.string.licences_title, true)
        // The icon replaces the toolbar's navigation icon after setupToolbar has configured it.
        setToolbarIcon(R.drawable.ic_arrow_back)

        val licenceListFragment = LicenceListFragment()

        supportFragmentManager.commit {
            add(R.id.singlePageActivityContent, licenceListFragment, "licenceListFragment")
        }
    }

    /**
     * Returning true for home marks the event handled; other items fall through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }
}

/** Members injection of the activity: it has no fields of its own, only its base's. */
fun AppComponent.inject(target: LicencesActivity) = injectBase(target)
