/*
 * Builds a tooltip hint anchored to a view. The tooltip layout is inflated and checked when the
 * instance is constructed, so a missing child fails construction. createView places the layout in
 * a full-screen container above the anchor, and TooltipStyler fills in its gradient, texts and
 * click listeners.
 */
package tooltip

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.CheckableMotionBinding
import com.beldevel.R
import hints.HintContent
import ui.spotlight.SpotlightBuilder

class TooltipView(private val anchorView: View) : HintContent() {
    /**
     * Looks up each required child in turn and updates missingId before each lookup, so the
     * exception names the first one that is absent.
     */
    private val bindings: CheckableMotionBinding = run {
        // Inflated without a parent, so the XML root's layout attributes are ignored; createView
        // supplies its own params.
        val view = LayoutInflater.from(anchorView.context).inflate(R.layout.view_tooltip, null, false)
        // Id reported when a required child view is missing
        var missingId = R.id.tooltip_background
        val background: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.tooltip_background)
        if (background != null) {
            missingId = R.id.tooltip_body
            val body: TextView? = ViewBindings.findChildViewById(view, R.id.tooltip_body)
            if (body != null) {
                missingId = R.id.tooltip_close
                val close: ImageView? = ViewBindings.findChildViewById(view, R.id.tooltip_close)
                if (close != null) {
                    missingId = R.id.tooltip_title
                    val title: TextView? = ViewBindings.findChildViewById(view, R.id.tooltip_title)
                    if (title != null) {
                        missingId = R.id.tooltip_triangle
                        val triangle: ImageView? = ViewBindings.findChildViewById(view, R.id.tooltip_triangle)
                        if (triangle != null) {
                            // Reached only when all five children exist; the root is cast to
                            // LinearLayout.
                            return@run CheckableMotionBinding(view as LinearLayout, background, body, close, title, triangle)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Wraps the tooltip in a full-screen RelativeLayout, aligned to the bottom, with margins
     * computed from the anchor's window position.
     */
    override fun createView(ctx: Context, hintCase: SpotlightBuilder): View {
        val params = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val rootLayout = RelativeLayout(ctx).apply {
            layoutParams = params
        }

        val viewParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)

        val displayMetrics = DisplayMetrics()
        ((ctx as? Activity)?.windowManager?.defaultDisplay)?.getMetrics(displayMetrics)

        // Anchor centre x minus the large margin: an anchor at x 300 with width 100 and a margin
        // of 32 gives 318. A negative result is clamped to 0.
        val startMargin = (location[0] + anchorView.width / 2) - ctx.resources.getDimensionPixelSize(R.dimen.large_margin)
        viewParams.leftMargin = startMargin.takeIf { it > 0 } ?: 0

        // Screen height minus the anchor's top, plus the spotlight diameter: height 2000, top 1500
        // and diameter 120 give 620.
        val endMargin = displayMetrics.heightPixels - location[1] + hintCase.overlay.shape.hintDiameter.toInt()
        viewParams.bottomMargin = endMargin.takeIf { it > 0 } ?: 0

        rootLayout.addView(bindings.motionLayout, viewParams)
        return rootLayout
    }

    /**
     * Creates a TooltipView for the given anchor and styles its binding during construction;
     * callers read the result from tooltip.
     */
    class TooltipStyler(
        view: View,
        startColour: Int,
        endColour: Int,
        cornerRadius: Float,
        bodyTextLabel: String,
        bodyTextColour: Int,
        title: String,
        titleTextColour: Int,
        tooltipOnClick: View.OnClickListener,
        closeTooltipOnClick: View.OnClickListener
    ) {
        val tooltip = TooltipView(view)

        init {
            // Left-to-right gradient from the start colour to the end colour, rounded and set as
            // the root background; toggleButton is tinted with the start colour.
            val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColour, endColour))
            gradient.cornerRadius = cornerRadius
            tooltip.bindings.apply {
                rootLayout.background = gradient
                toggleButton.setColorFilter(startColour)
                subtitleText.text = bodyTextLabel
                subtitleText.setTextColor(bodyTextColour)
                titleText.text = title
                titleText.setTextColor(titleTextColour)
                rootLayout.setOnClickListener(tooltipOnClick)
                secondaryMotionLayout.setOnClickListener(closeTooltipOnClick)
            }
        }
    }
}
