/*
 * Shows the reporting screen as an expanded bottom-sheet dialog over a fade-animated activity, and
 * ties the two lifetimes together. Dismissing the dialog finishes the activity, and destroying the
 * activity dismisses the dialog without calling finish again. A back press is first offered to
 * each ReportingFragment's view model, which can step back to reason selection. The screen closes
 * only when no fragment handled the press that way.
 */
package com.beldevel.reporting.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.AppComponent
import app.di.AppInjector
import reporting.ui.CancelableBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beldevel.R
import javax.inject.Inject
import app.theme.ThemeVariantResolver
import app.ui.util.setSystemBarsColor

class ReportingActivity : AppCompatActivity() {

    @Inject lateinit var userThemeProvider: ThemeVariantResolver

    var dialog: CancelableBottomSheetDialog? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    override fun onBackPressed() {
        if (noChildFragmentHandledBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because setTheme below reads the injected resolver.
        AppInjector.from(this).inject(this)
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        setSystemBarsColor(this, Color.WHITE, true)
        setTheme(userThemeProvider.currentVariant().dialogStyle)
        val newDialog = CancelableBottomSheetDialog(this)
        // The dialog receives the same fragment check that onBackPressed uses.
        newDialog.canGoBack = ::noChildFragmentHandledBack

        val view = newDialog.layoutInflater.inflate(R.layout.reporting_activity, null)

        newDialog.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setContentView(view)
            (view.parent as? FrameLayout)?.setBackgroundColor(Color.TRANSPARENT)
            setOnDismissListener { this@ReportingActivity.finish() }
            show()
        }
        dialog = newDialog
    }

    override fun onDestroy() {
        // The listener is cleared first, so this dismiss does not call finish on an activity that
        // is already being destroyed.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        super.onDestroy()
        dialog = null
    }

    private fun noChildFragmentHandledBack(): Boolean {
        // none stops at the first fragment whose reset returns true, so later fragments are not
        // reset. The result is true only when no fragment was past reason selection.
        val handledByNoChildFragment = supportFragmentManager.fragments
            .filterIsInstance<ReportingFragment>()
            .none { frag -> frag.viewModel.resetToReasonSelection() }

        return if (handledByNoChildFragment) {
            true
        } else {
            // At least one fragment handled the back event itself.
            false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** Members injection of the activity (until the root component has it): the user's theme. */
fun AppComponent.inject(target: ReportingActivity) {
    target.userThemeProvider = themeVariantResolver
}
