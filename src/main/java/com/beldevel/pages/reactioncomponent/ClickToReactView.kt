/*
 * A card that shows the currently chosen reaction emoji and listens to a ReactionViewModel for
 * selection changes. Init inflates the layout, requires the emoji view, builds the binding and
 * injects the view model. Attaching to a window resets the emoji to the default with the
 * un-reacted background, then attaches and starts the view model. Detaching disposes the view
 * model. Each selection change swaps in that reaction's drawable and the reacted background.
 */
package com.beldevel.pages.reactioncomponent

import ag.ReactionSource
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import b.e_2
import com.google.android.material.card.MaterialCardView
import com.beldevel.R
import com.beldevel.pages.reactioncomponent.models.Reaction
import dd.ReactionClickToReactViewBinding
import jc.LayoutInflaters
import wf.ReactionViewModel
import y.a_2
import app.di.appComponent

class ClickToReactView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, var canReact: Boolean = true
) : ConstraintLayout(context, attrs, defStyleAttr), ReactionSource, ReactionViewModel.ReactionSelectionListener {

    lateinit var viewModel: ReactionViewModel

    private val binding: ReactionClickToReactViewBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a reattached view shows the default look until the view model
        // reports a selection again.
        binding.chosenEmoji.setImageResource(Reaction.DEFAULT.drawableResId)
        binding.reactionClickToReactContainer.background = a_2.c_2.b(
            context, R.drawable.reaction_component_click_to_react
        )
        // Registers this view as the selection listener before start.
        viewModel.attach(this)
        viewModel.start()
    }

    override fun onDetachedFromWindow() {
        // Disposed before super so the view model is released while the view is still being
        // detached.
        viewModel.dispose()
        super.onDetachedFromWindow()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.reaction_click_to_react_view, this, true)
        val childAt = getChildAt(0)
        val chosenEmoji = e_2.c(childAt, R.id.chosen_emoji) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + childAt.resources.getResourceName(R.id.chosen_emoji)
            )
        val container = childAt as MaterialCardView
        // The card root is passed both as the binding root and as the container.
        binding = ReactionClickToReactViewBinding(container, chosenEmoji, container)
        context.appComponent.inject(this)
        LayoutInflaters.applyTag(this, "reaction")
    }

    override fun onReacted(onReacted: (HashMap<String, Any>) -> Unit) {
        viewModel.onReacted(onReacted)
    }

    fun dismissReactionOverlay() {
    }

    override fun onReactionSelectionChanged(selectedReaction: Reaction) {
        binding.chosenEmoji.setImageResource(selectedReaction.drawableResId)
        binding.reactionClickToReactContainer.background = a_2.c_2.b(
            context, R.drawable.reaction_component_click_to_react_reacted
        )
    }

    override fun onReactionSelection() {
    }
}
