/*
 * Renders one poll answer as a card that switches between a text layout with a radio button and an
 * image layout, and between an unanswered state and a results state with a percentage and an
 * animated bar. Construction inflates the cell layout into the card, resolves its child views into
 * a binding and records the inflated text colours. The owner then sets pollMode and calls bind for
 * each item; bind clears old listeners, picks drawables from mode, blackout flag, theme, selection
 * and answered state, and toggles which views are visible. While results are hidden, performClick
 * turns a tap on the card into checking the radio button.
 */
package com.beldevel.pages.views.cells.poll

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.PollOptionBinding
import app.poll.PollMode
import app.poll.PollOption
import app.theme.ThemeVariant
import app.ui.util.getStringWithArgs
import kotlin.math.roundToInt
import com.beldevel.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import media.ImageRequestCreator
import transform.ImageFadeTransform

class PollOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    //region Variables

    val binding: PollOptionBinding

    /**
     * Response of the item that was bound before the current one, captured in bind just before the
     * new item replaces it; null until a second bind.
     */
    private var oldResponse: Float? = null
    /**
     * Item from the latest bind; performClick reads it, and null before the first bind is treated
     * the same as results not shown.
     */
    private var pollOptionItem: PollOption? = null

    /**
     * Text colours of the four text views as inflated, used for items that are not in blackout mode.
     */
    private val defaultTextColors: List<ColorStateList>

    /**
     * Read by bind to choose the layout and drawables, so it must be set before bind; a later
     * change has no effect until the next bind.
     */
    var pollMode = PollMode.TEXT
    var callbacks: OptionSelectionListener? = null

    //endregion

    //region Lifecycle Methods

    init {
        // Clears the card's own fill; the visible backgrounds come from the drawables bind sets on
        // the inner layout and the response bar.
        setCardBackgroundColor(Color.TRANSPARENT)

        // With attachToRoot true the returned view is this card, so bindViews searches the card's
        // children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.poll_option_cell, this, true)

        binding = bindViews(view)
        // Captured once, before any setBlackoutMode call, so these are the layout's own colours;
        // the view order here must match the list in bind, which restores colours by index.
        defaultTextColors = listOf(binding.responseTextview, binding.optionTitleTextview,
            binding.imageOptionTitleTextview, binding.imageResponseTextview).map { it.textColors }
    }

    //endregion

    //region Methods

    private fun removeInteractionListeners() {
        // Recycled views are rebound, and the adapter attaches a fresh checked-change listener
        // only after bind, so clearing here keeps the isChecked assignment in bind from firing the
        // previous item's listener.
        setOnClickListener(null)
        binding.optionRadioButton.setOnClickListener(null)
        binding.optionRadioButton.setOnCheckedChangeListener(null)
    }

    /**
     * Formats a 0..1 fraction as a whole percentage: 0.456 becomes 45.6, rounds to 46 and is shown
     * as "46%". A null view returns with no change, and the text is set even when the view is
     * hidden.
     */
    private fun setResponse(visible: Boolean, response: Float, responseView: TextView?) {
        val outerResponseView = responseView ?: return
        val textResponse = (response * 100).roundToInt().toString().plus("%")
        val visibilityCode = if (visible) View.VISIBLE else View.GONE
        outerResponseView.visibility = visibilityCode
        outerResponseView.text = textResponse
    }

    /**
     * Only ever checks, never unchecks, so tapping an already selected option keeps it selected;
     * checking fires the adapter's checked-change listener. Once results are shown the button is
     * left alone and only the normal click handling runs.
     */
    override fun performClick(): Boolean {
        if (pollOptionItem?.isResponseDisplayed != true) {
            // only select the option if the user hasn't clicked the radio button already
            if (!binding.optionRadioButton.isChecked) {
                binding.optionRadioButton.isChecked = true
            }
        }
        return super.performClick()
    }

    /**
     * Forces white text on all four text views; bind undoes this for non-blackout items by
     * restoring defaultTextColors, so a recycled view does not keep white text.
     */
    fun setBlackoutMode() {
        val white = Color.WHITE
        binding.responseTextview.setTextColor(white)
        binding.optionTitleTextview.setTextColor(white)
        binding.imageOptionTitleTextview.setTextColor(white)
        binding.imageResponseTextview.setTextColor(white)
    }

    fun bind(pollOptionItem: PollOption, userTheme: ThemeVariant) {
        if (pollOptionItem.isBlackoutMode) {
            setBlackoutMode()
        } else {
            // Same view order as defaultTextColors, so index i gets that view's inflated colour
            // back.
            listOf(binding.responseTextview, binding.optionTitleTextview,
                binding.imageOptionTitleTextview, binding.imageResponseTextview)
                .forEachIndexed { i, textView -> textView.setTextColor(defaultTextColors[i]) }
        }

        removeInteractionListeners()
        // On the first bind this is null, since no earlier item exists.
        oldResponse = this.pollOptionItem?.response
        this.pollOptionItem = pollOptionItem

        val mode = pollMode
        val isBlackOutMode = pollOptionItem.isBlackoutMode
        val isResponseDisplayed = pollOptionItem.isResponseDisplayed

        // First match wins, so blackout beats the GRADUATE theme, answered text options ignore the
        // theme, and in image mode the answered state does not matter. Example: text mode, not
        // answered, not blackout, GRADUATE theme falls through to the orange unanswered drawable.
        when {
            isResponseDisplayed && mode == PollMode.TEXT && isBlackOutMode -> {
                binding.pollOptionConstraintLayout.setBackgroundResource(R.drawable.poll_option_no_border_blackout)
            }
            isResponseDisplayed && mode == PollMode.TEXT -> {
                binding.pollOptionConstraintLayout.setBackgroundResource(R.drawable.poll_option_no_border)
            }
            mode == PollMode.TEXT && isBlackOutMode -> {
                binding.pollOptionConstraintLayout.setBackgroundResource(R.drawable.poll_option_no_border_unanswered_blackout)
            }
            mode == PollMode.TEXT && userTheme == ThemeVariant.GRADUATE -> {
                binding.pollOptionConstraintLayout.setBackgroundResource(R.drawable.poll_option_no_border_unanswered_orange)
            }
            mode == PollMode.TEXT -> {
                binding.pollOptionConstraintLayout.setBackgroundResource(R.drawable.poll_option_no_border_unanswered)
            }
            isBlackOutMode -> {
                binding.pollOptionConstraintLayout.setBackgroundResource(R.drawable.poll_option_border_blackout)
            }
            userTheme == ThemeVariant.GRADUATE -> {
                binding.pollOptionConstraintLayout.setBackgroundResource(R.drawable.poll_option_border_orange)
            }
            else -> {
                binding.pollOptionConstraintLayout.setBackgroundResource(R.drawable.poll_option_border)
            }
        }

        // Answered options cannot be toggled. isChecked is set after the listeners were removed,
        // so restoring the stored selection reports nothing.
        binding.optionRadioButton.isEnabled = !isResponseDisplayed
        binding.optionRadioButton.isChecked = pollOptionItem.isSelected

        // Bar drawable follows selection, mode, blackout and theme, again testing blackout before
        // theme. Each inner set covers both modes, and its final not-blackout test is always true
        // when reached.
        when {
            pollOptionItem.isSelected -> {
                when {
                    mode == PollMode.TEXT && isBlackOutMode -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_text_option_selected_blackout)
                    }
                    mode == PollMode.TEXT && userTheme == ThemeVariant.GRADUATE -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_text_option_selected_orange)
                    }
                    mode == PollMode.TEXT && !isBlackOutMode -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_text_option_selected)
                    }
                    mode == PollMode.IMAGE && isBlackOutMode -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_image_option_selected_blackout)
                    }
                    mode == PollMode.IMAGE && userTheme == ThemeVariant.GRADUATE -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_image_option_selected_orange)
                    }
                    mode == PollMode.IMAGE && !isBlackOutMode -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_image_option_selected)
                    }
                }
            }
            else -> {
                when {
                    mode == PollMode.TEXT && isBlackOutMode -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_text_option_unselected_blackout)
                    }
                    mode == PollMode.TEXT && userTheme == ThemeVariant.GRADUATE -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_text_option_unselected_orange)
                    }
                    mode == PollMode.TEXT && !isBlackOutMode -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_text_option_unselected)
                    }
                    mode == PollMode.IMAGE && isBlackOutMode -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_image_option_unselected_blackout)
                    }
                    mode == PollMode.IMAGE && userTheme == ThemeVariant.GRADUATE -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_image_option_unselected_orange)
                    }
                    mode == PollMode.IMAGE && !isBlackOutMode -> {
                        binding.responseBar.setBackgroundResource(R.drawable.poll_image_option_unselected)
                    }
                }
            }
        }

        // Text mode shows the title and radio button with the percentage in responseTextview.
        // Image mode loads the picture, uses the overlay title and response views instead and
        // never shows the radio button.
        when (mode) {
            PollMode.TEXT -> {
                binding.pollViewImage.visibility = View.GONE
                // The radio button disappears once results are shown.
                binding.optionRadioButton.visibility = if (isResponseDisplayed) View.GONE else View.VISIBLE

                binding.optionTitleTextview.visibility = View.VISIBLE
                binding.optionTitleTextview.text = pollOptionItem.option
                // Accessibility description built from the option text through a formatted string
                // resource, replacing whatever the previous item set.
                val parameterisedOption = getStringWithArgs(context, 2131888590, pollOptionItem.option)
                binding.optionTitleTextview.contentDescription = parameterisedOption

                binding.imageOptionTitleTextview.visibility = View.GONE
                binding.imageResponseTextview.visibility = View.GONE
                binding.responseTextview.visibility = View.VISIBLE
            }
            PollMode.IMAGE -> {
                // Transformations are added in this order, centre crop first and then the fade.
                val imageRequest = ImageRequestCreator()
                imageRequest.context = context
                imageRequest.imageUrl = pollOptionItem.imageUrl
                imageRequest.transformations.add(CenterCrop())
                imageRequest.transformations.add(ImageFadeTransform())
                imageRequest.into(binding.pollViewImage, null)
                binding.pollViewImage.visibility = View.VISIBLE
                binding.optionRadioButton.visibility = View.GONE

                binding.optionTitleTextview.visibility = View.GONE
                binding.imageOptionTitleTextview.visibility = View.VISIBLE
                binding.imageOptionTitleTextview.text = pollOptionItem.option

                val parameterisedOption = getStringWithArgs(context, 2131888590, pollOptionItem.option)
                binding.imageOptionTitleTextview.contentDescription = parameterisedOption

                binding.imageResponseTextview.visibility = View.VISIBLE
                binding.responseTextview.visibility = View.GONE
            }
        }

        // The percentage goes to whichever response view the mode uses and stays hidden while
        // results are not shown.
        when (mode) {
            PollMode.TEXT -> {
                setResponse(isResponseDisplayed, pollOptionItem.response, binding.responseTextview)
            }
            PollMode.IMAGE -> {
                setResponse(isResponseDisplayed, pollOptionItem.response, binding.imageResponseTextview)
            }
        }

        // The bar appears only with results; for unanswered options it is gone whatever drawable
        // was chosen.
        binding.responseBar.visibility = if (isResponseDisplayed) View.VISIBLE else View.GONE

        if (isResponseDisplayed) {
            // Queued with post, so it runs after bind returns. scaleX grows from 0 to the response
            // fraction over 600 ms, so a response of 0.25 leaves the bar at a quarter of its
            // laid-out width, and every rebind replays it from 0.
            post {
                val animator = ObjectAnimator.ofFloat(binding.responseBar, "scaleX", 0f, pollOptionItem.response)
                animator.setDuration(600)
                animator.start()
            }
            // With results shown in image mode the overlay title is hidden, leaving the picture
            // and the percentage.
            if (pollMode == PollMode.IMAGE) {
                binding.imageOptionTitleTextview.visibility = View.GONE
            }
        }
    }

    /**
     * Resolves each required child by id in a fixed order and builds the binding from them. The
     * first child that is absent stops the lookup with a NullPointerException naming that id's
     * resource name, so dropping or renaming any of these ids in the layout fails at construction.
     */
    private fun bindViews(view: View): PollOptionBinding {
        val imageOptionTitleTextview = ViewBindings.findChildViewById<View>(view, R.id.image_option_title_textview) as TextView?

        if (imageOptionTitleTextview != null) {
            val imageResponseTextview = ViewBindings.findChildViewById<View>(view, R.id.image_response_textview) as TextView?

            if (imageResponseTextview != null) {
                val optionRadioButton = ViewBindings.findChildViewById<View>(view, R.id.option_radio_button) as AppCompatRadioButton?

                if (optionRadioButton != null) {
                    val optionTitleTextview = ViewBindings.findChildViewById<View>(view, R.id.option_title_textview) as TextView?

                    if (optionTitleTextview != null) {
                        val pollOptionConstraintLayout = ViewBindings.findChildViewById<View>(view, R.id.poll_option_constraint_layout) as ConstraintLayout?

                        if (pollOptionConstraintLayout != null) {
                            val pollViewImage = ViewBindings.findChildViewById<View>(view, R.id.poll_view_image) as ImageView?

                            if (pollViewImage != null) {
                                val responseBar = ViewBindings.findChildViewById<View>(view, R.id.response_bar)

                                if (responseBar != null) {
                                    val responseTextview = ViewBindings.findChildViewById<View>(view, R.id.response_textview) as TextView?

                                    if (responseTextview != null) {
                                        return PollOptionBinding(
                                            view, imageOptionTitleTextview, imageResponseTextview, optionRadioButton, optionTitleTextview,
                                            pollOptionConstraintLayout, pollViewImage, responseBar, responseTextview)
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.response_textview)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.response_bar)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.poll_view_image)))
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.poll_option_constraint_layout)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.option_title_textview)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.option_radio_button)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.image_response_textview)))
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.image_option_title_textview)))
    }

    //endregion

    //region Nested Types

    interface OptionSelectionListener {
        /**
         * The adapter passes the bound position of the option whose radio button changed.
         */
        fun onOptionSelected(option: Int)
    }

    //endregion
}
