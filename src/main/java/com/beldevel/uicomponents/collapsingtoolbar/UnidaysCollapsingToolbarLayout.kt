/*
 * Collapsing toolbar layout that, when constructed, loads one font resource and sets it as the
 * title typeface for both the collapsed and expanded states.
 */
package com.beldevel.uicomponents.collapsingtoolbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.beldevel.R
import androidx.core.content.res.ResourcesCompat

class UnidaysCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    init {
        // The same typeface object is applied to both states.
        ResourcesCompat.getFont(context, R.font.heavy).also {
            setCollapsedTitleTypeface(it)
            setExpandedTitleTypeface(it)
        }
    }
}
