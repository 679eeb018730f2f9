/*
 * Shows a perk redemption error as a title, a message and one action button, inflating its layout
 * as a child and binding the three views by hand. bind fills them from a PerkViewErrorModel and
 * makes the button run the model's action.
 */
package com.beldevel.perk.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.perk.models.PerkViewErrorModel
import databinding.PerkRedeemErrorBinding
import solviria.Binder

class PerkRedeemErrorView : LinearLayout, Binder<PerkViewErrorModel?> {

    val binding: PerkRedeemErrorBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The layout root must be a LinearLayout for the binding cast, and any missing id throws
        // at construction with its resource name.
        val root = LayoutInflater.from(context).inflate(R.layout.view_perk_redeem_error, this, false)
        addView(root)
        val button = ViewBindings.findChildViewById(root, R.id.view_perk_redeem_error_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_perk_redeem_error_button))
        val message = ViewBindings.findChildViewById(root, R.id.view_perk_redeem_error_message) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_perk_redeem_error_message))
        val title = ViewBindings.findChildViewById(root, R.id.view_perk_redeem_error_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_perk_redeem_error_title))
        binding = PerkRedeemErrorBinding(root as LinearLayout, button, message, title)
    }

    /**
     * A null model leaves the previous texts and click listener in place rather than clearing
     * them.
     */
    override fun bind(model: PerkViewErrorModel?, viewActionHandler: ViewActionHandler?) {
        // Inside with, title, message, actionText and action resolve to the model's members, not
        // the view's.
        with(model) {
            if (this != null) {
                binding.title.setText(title)
                binding.message.setText(message)
                binding.button.setText(actionText)
                // Each bind replaces the button's listener, so only the latest model's action
                // runs.
                binding.button.setOnClickListener {
                    action.run()
                }
            }
        }
    }

}
