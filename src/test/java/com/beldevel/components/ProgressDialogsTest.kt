/*
 * Shows the loading and progress dialogs over a bare AppCompatActivity and sends the loading
 * dialog a back press. Both must still be showing afterwards, and each must hold a ProgressBar
 * somewhere in its view tree.
 */
package com.beldevel.components

import android.app.Application
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.beldevel.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loading and progress dialogs the registration and competition screens show while they wait. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressDialogsTest {

    @Test
    fun dialogsShowASpinnerAndOutlastTheBackKey() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app's theme is applied before either dialog is created from this activity.
        activity.setTheme(R.style.Theme_Student_NoActionBar)

        val loading = LoadingDialog.showLoadingDialog(activity)
        val progress = ProgressDialog.showFor(activity)
        // Only the loading dialog gets the back press; the progress dialog is simply checked to
        // still be up.
        loading.onBackPressed()

        assertTrue(loading.isShowing)
        assertTrue(progress.isShowing)
        assertNotNull(loading.window!!.decorView.findViewByType())
        assertNotNull(progress.window!!.decorView.findViewByType())
    }

    /**
     * A depth-first search: a ProgressBar returns itself, a group returns its first child's match
     * in child order, and any other view gives null.
     */
    private fun android.view.View.findViewByType(): ProgressBar? = when (this) {
        is ProgressBar -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewByType() }
        else -> null
    }
}
