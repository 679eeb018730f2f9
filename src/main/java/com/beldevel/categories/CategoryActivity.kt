/*
 * Shows a category page: startCategory packs the title, filter and tracking name into intent
 * extras, and onCreate reads them back to title the toolbar and to build the arguments of one
 * CategoryFragment in the content container.
 */
package com.beldevel.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.ToolbarTintFragment
import app.base.injectBase
import app.category.CategoryFragment
import com.beldevel.R
import app.AppComponent
import app.di.AppInjector
import app.ui.util.getStringSafe
import app.ui.util.setSystemBarsColor

class CategoryActivity : ToolbarTintFragment() {
    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_page)
        setSystemBarsColor(this, getColor(R.color.white), true)
        AppInjector.from(this).inject(this)

        // With extras present but no filter key this yields an empty string; with no extras at all
        // it is null, and null is what goes into the fragment arguments.
        val filter = intent.extras?.getString("CATEGORY_FILTER_KEY", "")
        // Falls back to the all-offer-categories string only when extras exist without a title
        // key.
        val title = intent.extras?.getString("CATEGORY_TITLE_KEY", getStringSafe(this, R.string.all_offer_categories))
        val trackingName = intent.extras?.getString("CATEGORY_TRACKING_NAME_KEY", "")

        setupToolbar(toolbar, title, true, getStringSafe(this, R.string.close))

        val fragment = CategoryFragment()
        fragment.arguments = Bundle().apply {
            putString("CATEGORY_FILTER", filter)
            putString("CATEGORY_TRACKING_NAME_KEY", trackingName)
            putBoolean("SHOULD_AUTOMATICALLY_TRACK_SCREEN_KEY", true)
        }
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a second copy; the fragment built above is then left unused.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.singlePageActivityContent, fragment, "CATEGORY_FRAGMENT_TAG").commit()
    }

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads; a null tracking name is stored
         * as a null string extra.
         */
        fun startCategory(context: Context, categoryTitle: String, categoryFilter: String, categoryTrackingName: String?) {
            return context.startActivity(Intent(context, CategoryActivity::class.java)
                    .putExtra("CATEGORY_TITLE_KEY", categoryTitle)
                    .putExtra("CATEGORY_FILTER_KEY", categoryFilter)
                    .putExtra("CATEGORY_TRACKING_NAME_KEY", categoryTrackingName))
        }
    }
}

/** Members injection of the activity: it has no @Inject members of its own to fill. */
fun AppComponent.inject(target: CategoryActivity) {
    // Only the base injection runs, since the activity adds nothing of its own.
    injectBase(target)
}
