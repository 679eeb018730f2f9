/*
 * Binds one category bubble: it loads the image with Glide, sets the label and card state, and
 * drives a MotionLayout animation whose transition depends on whether the item is checked. A full
 * bind starts the animation from rest, while updateChecked switches the transition mid-motion so
 * the animation carries on from where it is. The shared MotionLayoutTransitionListener keeps the
 * animation going after each transition completes. Clicking the card reports the category's name
 * through toggleItem until the holder is recycled.
 */
package com.beldevel.san.onboarding.ui.onboarding.categories

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beldevel.R
import databinding.CategoriesPickerListItemBinding
import categoryitems.CategoryItem

class CategoryViewHolder(
    viewBinding: CategoriesPickerListItemBinding,
    private val toggleItem: (String) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    private val motionLayout = viewBinding.root
    private val background = viewBinding.categoryImage
    private val label = viewBinding.categoryName
    private val card = viewBinding.categoryCard
    private val checkedCard = viewBinding.checkedCard
    private val motionLayoutTransitionListener = MotionLayoutTransitionListener()

    init {
        checkedCard.visibility = View.VISIBLE
        motionLayout.setTransitionListener(motionLayoutTransitionListener)
    }

    private fun updateTransition(isChecked: Boolean, isFirstBind: Boolean = false) {
        // On first bind the motion restarts from rest; otherwise the current progress and velocity
        // carry over to the newly chosen transition.
        val progress = if (isFirstBind) 0F else motionLayout.progress
        val velocity = if (isFirstBind) 0F else motionLayout.velocity

        if (isChecked) {
            motionLayout.setTransition(R.id.transition_checked)
        } else {
            motionLayout.setTransition(R.id.transition_unchecked)
        }

        motionLayout.setProgress(progress)

        // A moving animation keeps its direction. At rest, progress 0 heads to the end and any
        // other progress heads back to the start, so a first bind with progress 0 and velocity 0
        // always plays toward the end.
        when {
            velocity > 0 -> motionLayout.transitionToEnd()
            velocity < 0 -> motionLayout.transitionToStart()
            progress == 0F -> motionLayout.transitionToEnd()
            else -> motionLayout.transitionToStart()
        }
    }

    fun bind(category: CategoryItem) {
        Glide
            .with(background)
            .load(category.imageUrl)
            .placeholder(R.drawable.image_content_placeholder)
            .centerCrop()
            .listener(imageFailureListener(category.textColor))
            .into(background)

        label.text = category.displayName
        // Reset to black on every bind so a recycled view does not keep the previous item's colour
        // before its image loads.
        label.setTextColor(Color.BLACK)

        label.maxLines = when {
            // A name containing a space may wrap onto a second line, while a single word stays on
            // one line.
            category.displayName.contains(' ') -> 2
            else -> 1
        }
        card.isChecked = category.isChecked
        checkedCard.visibility = if (category.isChecked) View.VISIBLE else View.GONE
        card.contentDescription = category.displayName

        card.setOnClickListener { toggleItem(category.name) }

        // Deferred through post onto the view's message queue instead of running during binding.
        motionLayout.post { updateTransition(isChecked = category.isChecked, isFirstBind = true) }
    }

    private fun imageFailureListener(textColor: Int) = object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves the failure to Glide, and the label keeps its black text.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The item's text colour is applied only once an image is ready.
            label.setTextColor(textColor)

            return false
        }
    }

    fun recycled() {
        // Drops the click listener, which captured the previous item's name.
        card.setOnClickListener(null)
    }

    fun updateChecked(isChecked: Boolean) {
        // Posted like the first-bind transition, so the checked state is applied on a later turn
        // of the message queue.
        itemView.post {
            card.isChecked = isChecked
            updateTransition(isChecked)
            checkedCard.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }
}
