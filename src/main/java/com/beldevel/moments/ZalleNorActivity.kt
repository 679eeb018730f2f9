/*
 * Hosts the moment benefits screen. launch packs a moment's benefit offer IDs, title, id, name and
 * start and end times into the intent. On creation the activity is injected through the
 * AppComponent extension, applies the resolved theme, colors the status bar white and places
 * MomentBenefitsFragment in its container.
 */
package com.beldevel.moments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import benefits.MomentBenefitsFragment
import com.beldevel.R
import com.beldevel.moments.data.MomentWithBrandLogos
import app.AppComponent
import app.di.AppInjector
import app.theme.ThemeVariantResolver as UserThemeProvider
import app.ui.util.setStatusBarColorCompat

class ZalleNorActivity: AppCompatActivity() {
    /**
     * Set by the AppComponent inject extension and read in onCreate, so injection must run first
     * or the lateinit read throws.
     */
    lateinit var userThemeProvider: UserThemeProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = application
        AppInjector.from(app).inject(this)
        // The theme is applied before super.onCreate so that views inflated afterwards use it.
        setTheme(userThemeProvider.currentVariant().themeResId)
        super.onCreate(savedInstanceState)

        getColor(R.color.white)
            .also { setStatusBarColorCompat(this, it, true) }

        setContentView(R.layout.activity_moment_drop)
        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on first creation avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, MomentBenefitsFragment())
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, moment: MomentWithBrandLogos) {
            val intent = Intent(context, ZalleNorActivity::class.java)

            val benefitIDs = moment.partnerBenefits.map { it.offerId }.toTypedArray()

            context.startActivity(
                intent.putExtra("moment_benefit_ids", benefitIDs)
                    .putExtra("moment_title", moment.title)
                    .putExtra("moment_id", moment.id)
                    .putExtra("moment_name", moment.name)
                    .putExtra("moment_start_date", moment.startTime)
                    .putExtra("moment_end_date", moment.endTime)
            )
        }
    }
}

/** Members injection of the moment drop screen: the theme by the user's type. */
fun AppComponent.inject(target: ZalleNorActivity) {
    target.userThemeProvider = themeVariantResolver
}
