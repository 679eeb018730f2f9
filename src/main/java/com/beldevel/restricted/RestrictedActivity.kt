package com.beldevel.restricted

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.preference.i_2
import com.beldevel.R
import app.theme.ThemeVariantResolver
import app.ui.util.getStringSafe
import app.ui.util.setSystemBarsColor
import javax.inject.Inject
import app.restriction.IneligibilityReason
import restricted.RestrictedFragment
import r8.AppInjector
import app.base.AuthenticatedFragment

class RestrictedActivity : AuthenticatedFragment() {

    companion object {

        private const val RESTRICTED_FRAGMENT_TAG = "RESTRICTED_FRAGMENT_TAG"
        private const val RESTRICTION_MODE = "RESTRICTION_MODE"

        /**
         * onCreate casts this extra back without a null check, so the screen must be launched
         * through start() with a non-null reason.
         */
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
        // Injection must come first: userThemeProvider is lateinit and is read on the next line.
        AppInjector.get(this).intrested().inject(this)
        // The theme is applied before setContentView so the inflated layout picks it up.
        setTheme(userThemeProvider.currentVariant().styleRes)
        setContentView(R.layout.activity_single_page)
        setSystemBarsColor(this, getColor(R.color.white), true)
        val restrictionMode = intent.getSerializableExtra(RESTRICTION_MODE) as IneligibilityReason
        setupToolbar(getToolbar(), getStringSafe(this, restrictionMode.titleId), true)
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on first creation.
        if (savedInstanceState == null) {
            i_2.n(
                supportFragmentManager,
                RestrictedFragment().also {
                    // The fragment reads the same reason under the same key.
                    it.arguments = Bundle().apply {
                        putSerializable(RESTRICTION_MODE, restrictionMode)
                    }
                }, R.id.singlePageActivityContent, RESTRICTED_FRAGMENT_TAG
            )
        }
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }
}
