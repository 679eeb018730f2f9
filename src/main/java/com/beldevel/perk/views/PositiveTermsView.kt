/*
 * Shows a list of positive terms as a vertical stack of inflated rows, each with a text and a tick
 * image. Callers set disabled mode and userTheme first, then call bindPositiveTerms, which
 * rebuilds every row and reads both settings for each row. Changing either setting has no effect
 * until the next bind. In the layout editor, init binds sample terms so the preview has content.
 */
package com.beldevel.perk.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.beldevel.R
import kotlin.lazy as createLazy
import com.beldevel.perk.models.PositiveTerm
import app.theme.ThemeVariant

class PositiveTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block, so the delegate already exists when init's edit-mode bind
     * first reads it.
     */
    val inflater: LayoutInflater by createLazy {
        LayoutInflater.from(context)
    }

    private var isDisabledModeEnabled = false

    /**
     * Only GRADUATE has an effect, swapping the tick drawable; null or any other value keeps the
     * layout's own tick.
     */
    var userTheme: ThemeVariant? = null

    fun enableDisabledMode(isDisabledModeEnabled: Boolean) {
        this.isDisabledModeEnabled = isDisabledModeEnabled
    }

    fun bindPositiveTerms(positiveTerms: List<PositiveTerm>?) {
        // Clears the old rows first so repeated binds replace rather than append; a null or empty
        // list leaves the view hidden with no rows.
        removeAllViews()
        if (positiveTerms == null || positiveTerms.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        for (positiveTerm in positiveTerms) {
            (inflater.inflate(R.layout.positive_term_item, this, false) as RelativeLayout)
                .let { view ->
                    val text = view.findViewById<TextView>(R.id.positive_term_item_text)!!
                    // The !! means a row layout lacking either ID fails with NullPointerException.
                    val tick = view.findViewById<ImageView>(R.id.positive_term_item_tick)!!

                    if (userTheme == ThemeVariant.GRADUATE) {
                        tick.setImageResource(R.drawable.color_accent_v5_tick_grad)
                    }

                    // Only the text's enabled state follows disabled mode; the tick is left
                    // unchanged.
                    text.isEnabled = !isDisabledModeEnabled
                    text.text = positiveTerm.value
                    addView(view)
                }
        }
    }

    init {
        // isInEditMode is true only in the layout editor preview, where three identical sample
        // terms are bound. At runtime the view starts with no rows.
        if (isInEditMode) {
            val terms = mutableListOf<PositiveTerm>()
            val termText = "This is a test term"
            for (i in 0..2) {
                terms.add(PositiveTerm(termText))
            }
            bindPositiveTerms(terms)
        }

    }
}
