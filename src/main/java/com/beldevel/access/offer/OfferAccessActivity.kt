/*
 * Shows offer access as a scrollable bottom sheet over a translucent dark backdrop, and closes the
 * activity as soon as the sheet is dismissed. In onCreate, injection runs before the theme is
 * applied because the theme comes from the injected resolver. The same fade animation is used when
 * the activity opens and when it finishes.
 */
package com.beldevel.access.offer

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.base.BaseAuthenticatableActivity
import com.beldevel.R
import com.beldevel.uicomponents.ScrollableBottomSheet
import app.ui.util.getColorCompat
import app.ui.util.setSystemBarsColor
import app.di.AppInjector
import access.accessViewInjector
import javax.inject.Inject
import app.theme.ThemeVariantResolver

class OfferAccessActivity : BaseAuthenticatableActivity() {
    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)

        // Below Android O the orientation is forced to portrait; from O on, the declared
        // orientation is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // This must run before the setTheme call because userThemeProvider is lateinit, and
        // reading it earlier throws UninitializedPropertyAccessException.
        AppInjector.from(this).inject(this)

        setTheme(userThemeProvider.currentVariant().themeResId)

        val bottomSheetContent = layoutInflater.inflate(R.layout.bottomsheet_offer_access_interrupt, null)
        val scrollableSheet =
            ScrollableBottomSheet(this)
        // The peek height is 90% of the whole screen height, truncated. For example, 2000 px gives
        // 1800 px.
        val peekHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
        scrollableSheet.behavior
            .peekHeight = peekHeight
        scrollableSheet.setContentView(bottomSheetContent)
        // Dismissing the sheet goes through the overridden finish, so the fade-out still runs.
        scrollableSheet.setOnDismissListener { finish() }

        // The activity's own content is only a plain view tinted forty-percent black, which dims
        // whatever lies behind the sheet.
        val contentView = View(this)
        contentView.setBackgroundColor(contentView.context.getColorCompat(R.color.fortyPercentBlack))
        setContentView(contentView)
        scrollableSheet.show()
        setSystemBarsColor(this, color = getColor(R.color.white), lightMode = true)
    }

    override fun getToolbar(): Toolbar? = null

    companion object {}
}

/** Members injection through the access sub-component (AccessViewInjector.injectOfferAccessActivity). */
fun app.AppComponent.inject(target: OfferAccessActivity) = accessViewInjector().injectOfferAccessActivity(target)
