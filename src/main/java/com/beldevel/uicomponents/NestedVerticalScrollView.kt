/*
 * Vertical scroll view that stands aside for mostly horizontal gestures. Each intercepted event
 * stores its rounded position, and the observable delegates record in diffX and diffY the absolute
 * change from the previous event.
 */
package com.beldevel.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.roundToInt
import kotlin.math.abs
import kotlin.properties.Delegates

class NestedVerticalScrollView : NestedScrollView {

    private var absoluteX by Delegates.observable(0) { _, oldValue, newValue ->
        diffX = abs(oldValue - newValue)
    }
    private var absoluteY by Delegates.observable(0) { _, oldValue, newValue ->
        diffY = abs(oldValue - newValue)
    }
    private var diffX = 0
    private var diffY = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        absoluteX = ev.x.roundToInt()
        // Both coordinates are set before the test below, which reads the diffs these assignments
        // update.
        absoluteY = ev.y.roundToInt()
        // Mostly horizontal movement: keep parents from intercepting and don't scroll vertically.
        val shouldIntercept = ev.actionMasked != MotionEvent.ACTION_DOWN && 1.5 * diffX > diffY
        // ACTION_DOWN is excluded because its diff is measured from the previous gesture's last
        // event. Example: moving 10 px across and 12 px down gives 15 > 12, so the gesture counts
        // as horizontal.
        if (shouldIntercept) {
            requestDisallowInterceptTouchEvent(true)
        }
        return when {
            // Returning false leaves the event to the children instead of this view scrolling.
            shouldIntercept -> false
            else -> super.onInterceptTouchEvent(ev)
        }
    }
}
