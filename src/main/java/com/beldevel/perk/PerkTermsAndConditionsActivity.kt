/*
 * Hosts a single PerkTermsFragment inside the shared single-page layout, showing perk terms under
 * a toolbar. onCreate inflates the layout, injects the base dependencies and sets up the toolbar.
 * On first creation only, it copies the terms text, negative terms and screen name from the
 * launching intent into the fragment's arguments under the same keys. The companion keys are
 * therefore shared by the code that builds the intent and the fragment that reads its arguments.
 */
package com.beldevel.perk

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.injectBase
import com.beldevel.R
import app.di.AppInjector
import app.perk.access.PerkTermsFragment
import app.ui.util.getStringExtraOrEmpty
import app.ui.util.getStringSafe

class PerkTermsAndConditionsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupToolbar, because getToolbar looks the toolbar up with
        // findViewById and finds nothing until the content exists.
        setContentView(R.layout.activity_single_page)
        AppInjector.from(this).inject(this)
        setupToolbar(toolbar, getStringSafe(2131888464), true)

        // On recreation the fragment manager restores the fragment itself with its saved
        // arguments, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val termsText = intent.getStringExtra(PERK_TERMS_TEXT_KEY)
            val negativeTerms = intent.getParcelableArrayListExtra<Parcelable>(PERK_TERMS_NEGATIVE_TERMS_KEY)
            val screenName = getStringExtraOrEmpty(intent, PERK_TERMS_SCREEN_NAME_KEY)
            val fragment: Fragment = PerkTermsFragment()
            // Missing text or negative-terms extras are passed on as null rather than being
            // replaced with defaults.
            fragment.arguments = Bundle().apply {
                putString(PERK_TERMS_TEXT_KEY, termsText)
                putParcelableArrayList(PERK_TERMS_NEGATIVE_TERMS_KEY, negativeTerms)
                putString(PERK_TERMS_SCREEN_NAME_KEY, screenName)
            }
            // replace swaps out whatever already sits in the container, and the tag lets the
            // fragment be found later with findFragmentByTag.
            supportFragmentManager.beginTransaction().replace(R.id.singlePageActivityContent, fragment, PERK_TERMS_FRAGMENT_TAG).commit()
        }
    }

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    companion object {
        const val PERK_TERMS_TEXT_KEY = "PERK_TERMS_TEXT_KEY"
        const val PERK_TERMS_NEGATIVE_TERMS_KEY = "PERK_TERMS_NEGATIVE_TERMS_KEY"
        const val PERK_TERMS_SCREEN_NAME_KEY = "PERK_TERMS_SCREEN_NAME_KEY"
        const val PERK_TERMS_FRAGMENT_TAG = "PERK_TERMS_FRAGMENT_TAG"
    }
}

/** Members injection: the activity has no injected fields of its own, only its base's. */
fun app.AppComponent.inject(target: PerkTermsAndConditionsActivity) = injectBase(target)
