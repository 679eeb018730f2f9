/*
 * Sets up the onboarding category picker screen. It injects the theme resolver, colors the status
 * and navigation bars, applies the user's theme variant, and inflates the container layout. On a
 * fresh start it puts one category fragment into that container: the select fragment when the
 * launching intent marks a partner flow, and the reselect fragment otherwise.
 */
package com.beldevel.san.onboarding

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import categoryselect.OnboardingCategoryReselectFragment
import onboarding.select.OnboardingCategorySelectFragment
import com.beldevel.R
import app.onboarding.PartnerOnboardingIntent
import javax.inject.Inject
import app.ui.util.setNavigationBarColorCompat
import app.ui.util.setStatusBarColorCompat
import app.theme.ThemeVariantResolver
import app.di.AppInjector
import app.AppComponent
import onboarding2.onboardingComponent

/**
 * Activity that hosts the fragments which serve as our Onboarding Pickers
 */
class OnboardingPickerActivity : AppCompatActivity() {

    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        AppInjector.from(this).inject(this)
        setStatusBarColorCompat(
            this,
            getColor(R.color.onboarding_category_select_status_bar_color),
            true
        )
        setNavigationBarColorCompat(
            this,
            getColor(R.color.white),
            true
        )
        // The theme is set before super.onCreate so that it applies to the window and to every
        // view inflated afterwards.
        setTheme(userThemeProvider.currentVariant().themeResId)
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the request fails.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.onboarding_category_picker_activity)
        val isPartnerFlow = PartnerOnboardingIntent(this, intent).isPartnerFlow

        // After a recreation the fragment manager restores the fragment that was already shown, so
        // a second replace would throw away that restored fragment and its state.
        if (savedInstanceState == null) {
            // Launch the correct version of the category Picker fragment
            if (isPartnerFlow) {
                supportFragmentManager.commit {
                    replace(
                        R.id.onboarding_welcome_container,
                        OnboardingCategorySelectFragment(),
                        null
                    )
                }
            } else {
                supportFragmentManager.commit {
                    replace(
                        R.id.onboarding_welcome_container,
                        OnboardingCategoryReselectFragment(),
                        null
                    )
                }
            }
        }
    }
}

/** Members injection through the onboarding component (until the root component has it). */
fun AppComponent.inject(target: OnboardingPickerActivity) = onboardingComponent.injectOnboardingPickerActivity(target)
