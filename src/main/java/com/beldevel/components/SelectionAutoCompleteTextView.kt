/*
 * An auto-complete field that filters on any input, even empty text. It refilters each time it
 * gains focus, so a SelectionAdapter shows its full or matching list before the user types.
 */
package com.beldevel.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class SelectionAutoCompleteTextView : AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Always true, so an empty field still runs the filter and can show every item.
     */
    override fun enoughToFilter() = true
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && adapter != null) {
            // Passing 0 as the key code starts filtering with the current text.
            performFiltering(text, 0)
        }
    }
}
