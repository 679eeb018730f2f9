/*
 * Draws a row of equal-width progress bars, one per moment, separated by 4dp dividers. init
 * rebuilds the bars, and currentMoment selects which bar is in progress.
 * updateCurrentMomentProgress rescales every bar so that earlier bars are full, the current one is
 * partial and later ones are empty. Call init before any update, because the update only touches
 * existing ProgressBar children.
 */
package com.beldevel.moments.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.beldevel.R

class MomentProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the bar in progress. It is not range-checked: a value past the last bar leaves
     * every bar full, and a negative value leaves every bar empty.
     */
    var currentMoment = 0

    init {
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_vertical_divider_4dp)
        dividerDrawable = drawable
    }

    private fun createProgressBar(inflater: LayoutInflater, index: Int) {
        val progressBar = inflater.inflate(
            R.layout.view_progress_bar, this, false
        ) as ProgressBar
        // The id is derived from the index, so the same position keeps the same id across repeated
        // init calls.
        progressBar.id = "moment-$index".hashCode()

        // Only the first bar spins until the first update turns indeterminate off everywhere.
        progressBar.isIndeterminate = index == 0
        progressBar.max = 100
        addView(progressBar)

        // The params are generated by this LinearLayout during inflation, so the cast holds. Equal
        // weights split the width evenly.
        val lp = progressBar.layoutParams as LinearLayout.LayoutParams
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.weight = 1.0f
        progressBar.layoutParams = lp
    }

    fun init(numberOfMoments: Int = 1) {
        val inflater = LayoutInflater.from(context)
        // Clearing first makes init replace the bars rather than append to them. A count of zero
        // or less leaves the row empty.
        removeAllViews()
        (0 until numberOfMoments).forEach { index ->
            createProgressBar(inflater, index)
        }
    }

    fun updateCurrentMomentProgress(currentMomentPreBufferDuration: Long,
                                    currentMomentPostBufferDuration: Long,
                                    sameTimeLastMoment: Long) {
        // Non-bar children are dropped before indexing, so each index counts bars only. For
        // example, with pre=10000, post=4000, last=6000, currentMoment=1 and three bars: bar 0
        // gets 10000/10000, bar 1 gets progress 4000 and secondary 6000, and bar 2 gets 0/0.
        children.map(ProgressBarFilter)
                .filterNotNull()
                .forEachIndexed { index, view ->
                    view.isIndeterminate = false
                    view.max = currentMomentPreBufferDuration.toInt()
                    view.progress = when {
                        index < currentMoment -> {
                            currentMomentPreBufferDuration.toInt()
                        }
                        index == currentMoment -> currentMomentPostBufferDuration.toInt()
                        else -> 0
                    }

                    view.secondaryProgress = when {
                        index < currentMoment -> {
                            currentMomentPreBufferDuration.toInt()
                        }
                        index == currentMoment -> sameTimeLastMoment.toInt()
                        else -> 0
                    }
                }
        invalidate()
    }
}
