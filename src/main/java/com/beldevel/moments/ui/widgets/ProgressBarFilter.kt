/*
 * Casts a view to ProgressBar, giving null for any other view.
 */
package com.beldevel.moments.ui.widgets

import android.view.View
import android.widget.ProgressBar

object ProgressBarFilter : (View) -> ProgressBar? {
    override fun invoke(view: View): ProgressBar? = view as? ProgressBar
}
