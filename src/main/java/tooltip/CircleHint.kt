/*
 * Circular spotlight target that keeps a touch radius, a maximum radius and the radius currently
 * drawn. updateTarget resets the drawn radius to the maximum, and resetRadius or setRadius change
 * it afterwards. Taps count only inside the touch radius.
 */
package tooltip

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.touch.CircleTouchView
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class CircleHint : CircleTouchView() {
    /**
     * Touch radius, which is also the size resetRadius returns the drawn circle to.
     */
    private var radius = 50f
    private var maxRadius = 10_000f
    private var currRadius = maxRadius

    override fun draw(canvas: Canvas) =
            canvas.drawCircle(centerX, centerY, currRadius, paint)

    /**
     * Measures the Euclidean distance from the raw touch point to the centre and compares it with
     * the touch radius, not the drawn one.
     */
    override fun hitTest(event: MotionEvent): Boolean {
        val differenceX = abs(event.rawX - centerX)
        val differenceY = abs(event.rawY - centerY)
        return sqrt(differenceX.toDouble().pow(2) + differenceY.toDouble().pow(2)) <= radius
    }

    /** Updates size and position of touch circle. */
    fun updateTarget(view: View?, parent: ViewGroup?, touchRadiusOffset: Int) {
        if (view != null) {
            // A quarter of the longer side, with integer division, plus the offset: a 200 by 120
            // view with offset 10 gives 200 / 4 + 10 = 60.
            radius = (view.measuredWidth.coerceAtLeast(view.measuredHeight) / 4 + touchRadiusOffset).toFloat()
            // A parent is required whenever a view is given, and its longer side bounds the
            // circle.
            maxRadius = parent!!.height.coerceAtLeast(parent.width).toFloat()

            val (selectedX, selectedY) = IntArray(2).also(view::getLocationInWindow)
            centerX = (selectedX + view.width / 2).toFloat()
            centerY = (selectedY + view.height / 2).toFloat()
            left = (centerX - radius).toInt()
            right = (centerX + radius).toInt()
            top = (centerY - radius).toInt()
            bottom = (centerY + radius).toInt()
            hintDiameter = radius * 2
        } else if (parent != null) {
            radius = 0f
            maxRadius = parent.height.toFloat()
            centerX = (parent.measuredWidth / 2).toFloat()
            centerY = (parent.measuredHeight / 2).toFloat()
            left = 0
            top = 0
            right = 0
            bottom = 0
        }

        // Runs in every branch, even when both arguments are null, so the drawn circle restarts at
        // its maximum.
        currRadius = maxRadius
    }

    override fun resetRadius() {
        currRadius = radius
    }

    override fun getRadius() = currRadius

    override fun getMaxRadius() = maxRadius

    override fun getTouchRadius() = radius

    override fun setRadius(radius: Float) {
        currRadius = radius
    }
}
