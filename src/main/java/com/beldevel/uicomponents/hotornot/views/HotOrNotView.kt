package com.beldevel.uicomponents.hotornot.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.beldevel.R
import gm.HotOrNotBinding
import app.ui.util.setButtonDescription
import app.telrivia.TelriViaListener
import app.telrivia.TelriViaState

/**
 * Hot or Not rating view: the user picks thumbs up or thumbs down and each choice or switch
 * is reported to [callbacks].
 */
class HotOrNotView @kotlin.jvm.JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var callbacks: TelriViaListener? = null

    private val binding: HotOrNotBinding
    /**
     * Starts UNSELECTED, so the first tap reports a plain selection rather than a switch.
     */
    private var hotOrNotStatus = TelriViaState.UNSELECTED

    init {
        LayoutInflater.from(context).inflate(R.layout.view_hot_or_not, this, true)
        // looks up every view of the layout and fails on the first one that is missing
        binding = run {
            // missingId is set before each lookup, so the exception below names the first view
            // that was not found.
            var missingId = R.id.hot_or_not_border_thumbs_down
            val borderThumbsDown = ViewBindings.findChildViewById(this, R.id.hot_or_not_border_thumbs_down) as LinearLayout?
            if (borderThumbsDown != null) {
                missingId = R.id.hot_or_not_border_thumbs_up
                val borderThumbsUp = ViewBindings.findChildViewById(this, R.id.hot_or_not_border_thumbs_up) as LinearLayout?
                if (borderThumbsUp != null) {
                    missingId = R.id.thumbs_down_materialcardview
                    val thumbsDown = ViewBindings.findChildViewById(this, R.id.thumbs_down_materialcardview) as MaterialCardView?
                    if (thumbsDown != null) {
                        missingId = R.id.thumbs_up_materialcardview
                        val thumbsUp = ViewBindings.findChildViewById(this, R.id.thumbs_up_materialcardview) as MaterialCardView?
                        if (thumbsUp != null) {
                            missingId = R.id.view_hot_or_not_textview
                            val titleView = ViewBindings.findChildViewById(this, R.id.view_hot_or_not_textview) as TextView?
                            if (titleView != null) {
                                return@run HotOrNotBinding(this, borderThumbsDown, borderThumbsUp, thumbsDown, thumbsUp, titleView)
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        binding.thumbsUpMaterialcardview.setOnClickListener { handleHotSelected() }
        binding.thumbsUpMaterialcardview.setButtonDescription("thumbs up")
        binding.thumbsDownMaterialcardview.setOnClickListener { handleNotHotSelected() }
        binding.thumbsDownMaterialcardview.setButtonDescription("thumbs down")

        orientation = VERTICAL

        val title = binding.viewHotOrNotTextview.text.trim()

        // A title "Rate it: " ends with ':' after trimming and is kept as is, "Rate it" becomes
        // "Rate it:", and an empty title is replaced by the hot_or_not string plus ':'.
        if (title.isEmpty() || !title.endsWith(':')) {
            // adds a ':' character to the label if no title is provided or the title provided
            // doesn't already have one
            val text = if (title.isEmpty()) context.getString(R.string.hot_or_not) else title
            binding.viewHotOrNotTextview.text = "$text:"
        }
    }

    private fun handleHotSelected() {
        // Tapping the current choice again does nothing: no redraw and no callback.
        if (hotOrNotStatus == TelriViaState.HOT_SELECTED) {
            return
        }

        binding.apply {
            hotOrNotBorderThumbsUp.background = ContextCompat.getDrawable(context, R.drawable.hot_or_not_selected_drawable)
            // Clears the other border so only one choice is ever highlighted.
            hotOrNotBorderThumbsDown.setBackgroundResource(0)

            // A first choice reports onHotSelected; coming from thumbs down reports the switch
            // instead.
            if (hotOrNotStatus == TelriViaState.UNSELECTED) {
                callbacks?.onHotSelected()
            } else {
                callbacks?.onNotHotToHotSwitched()
            }
        }

        hotOrNotStatus = TelriViaState.HOT_SELECTED
    }

    private fun handleNotHotSelected() {
        // Same rule as handleHotSelected: repeating the current choice is a no-op.
        if (hotOrNotStatus == TelriViaState.NOT_HOT_SELECTED) {
            return
        }

        binding.apply {
            hotOrNotBorderThumbsDown.background = ContextCompat.getDrawable(context, R.drawable.hot_or_not_selected_drawable)
            hotOrNotBorderThumbsUp.setBackgroundResource(0)

            // A first choice reports onNotHotSelected; coming from thumbs up reports the switch
            // instead.
            if (hotOrNotStatus == TelriViaState.UNSELECTED) {
                callbacks?.onNotHotSelected()
            } else {
                callbacks?.onHotToNotHotSwitched()
            }
        }

        hotOrNotStatus = TelriViaState.NOT_HOT_SELECTED
    }

    companion object {
        /** The two cards' click for Java listeners: thumbs up selects hot, any other view not hot. */
        @JvmStatic
        fun handleClick(view: HotOrNotView, clickedView: View) {
            if (clickedView === view.binding.thumbsUpMaterialcardview) view.handleHotSelected() else view.handleNotHotSelected()
        }
    }
}
