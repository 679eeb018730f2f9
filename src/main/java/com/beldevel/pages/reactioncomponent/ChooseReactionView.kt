/*
 * A press-and-slide reaction picker. A touch stream set up in init maps the finger's horizontal
 * position on this view to one of five emoji image views. The chosen emoji is enlarged and the
 * rest are shrunk, and lifting the finger shrinks them all and sends the last enlarged emoji's tag
 * to the view model as a Reaction. Init inflates the layout, requires every child view by id,
 * builds the binding and injects the view model before the touch stream is subscribed. The
 * selectedEmoji field carries the choice from the down and move events to the up event.
 */
package com.beldevel.pages.reactioncomponent

import ag.ReactionSource
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import b.e_2
import com.beldevel.R
import com.beldevel.pages.reactioncomponent.models.Reaction
import dd.ReactionSelectReactionViewBinding
import app.di.appComponent
import wf.ReactionViewModel
import java.util.concurrent.TimeUnit

class ChooseReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var canReact: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr), ReactionSource {

    /**
     * Holds the inflated root, the five emoji image views with their text views, and the card; it
     * is assigned exactly once in init.
     */
    val binding: ReactionSelectReactionViewBinding

    /**
     * Filled by the injection call in init; selectReactView and onReacted both read it, so they
     * must not run before injection.
     */
    internal lateinit var viewModel: ReactionViewModel

    /**
     * List order, not layout order, decides which horizontal fifth of the view selects which
     * emoji: index 0 (lit) is the leftmost fifth and index 4 (yikes) is the rightmost.
     */
    private lateinit var reactionImageViews: List<ImageView>

    /**
     * The emoji most recently enlarged by a down or move event; it stays null until the first such
     * event.
     */
    private var selectedEmoji: ImageView? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.reaction_select_reaction_view, this, true)
        // Returning Nothing lets this sit on the right of each ?: below, so every looked-up view
        // is typed non-null, and any absent id fails at construction.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val huhReactionImageView = e_2.c(root, R.id.huh_reaction_imageView) as ImageView?
            ?: missingView(R.id.huh_reaction_imageView)
        val huhReactionTextView = e_2.c(root, R.id.huh_reaction_textView) as TextView?
            ?: missingView(R.id.huh_reaction_textView)
        val litReactionImageView = e_2.c(root, R.id.lit_reaction_imageView) as ImageView?
            ?: missingView(R.id.lit_reaction_imageView)
        val litReactionTextView = e_2.c(root, R.id.lit_reaction_textView) as TextView?
            ?: missingView(R.id.lit_reaction_textView)
        val mehReactionImageView = e_2.c(root, R.id.meh_reaction_imageView) as ImageView?
            ?: missingView(R.id.meh_reaction_imageView)
        val mehReactionTextView = e_2.c(root, R.id.meh_reaction_textView) as TextView?
            ?: missingView(R.id.meh_reaction_textView)
        val reactionSelectReactionViewCard = e_2.c(root, R.id.reaction_select_reaction_view_card) as CardView?
            ?: missingView(R.id.reaction_select_reaction_view_card)
        val yeahReactionImageView = e_2.c(root, R.id.yeah_reaction_imageView) as ImageView?
            ?: missingView(R.id.yeah_reaction_imageView)
        val yeahReactionTextView = e_2.c(root, R.id.yeah_reaction_textView) as TextView?
            ?: missingView(R.id.yeah_reaction_textView)
        val yikesReactionImageView = e_2.c(root, R.id.yikes_reaction_imageView) as ImageView?
            ?: missingView(R.id.yikes_reaction_imageView)
        val yikesReactionTextView = e_2.c(root, R.id.yikes_reaction_textView) as TextView?
            ?: missingView(R.id.yikes_reaction_textView)

        binding = ReactionSelectReactionViewBinding(
            root as FrameLayout,
            huhReactionImageView,
            huhReactionTextView,
            litReactionImageView,
            litReactionTextView,
            mehReactionImageView,
            mehReactionTextView,
            reactionSelectReactionViewCard,
            yeahReactionImageView,
            yeahReactionTextView,
            yikesReactionImageView,
            yikesReactionTextView
        )

        // Runs before the touch subscription, so viewModel is already set when the first touch
        // event can reach selectReactView.
        context.appComponent.inject(this)

        reactionImageViews = binding.run {
            listOf(
                litReactionImageView,
                yeahReactionImageView,
                mehReactionImageView,
                huhReactionImageView,
                yikesReactionImageView
            )
        }

        // Touch events on this view drive the emoji selection; errors are ignored
        uo.g_2.d(t9.g_2(this, s9.a_2.a))
            .P(xo.a_2.a())
            .C(xo.a_2.a())
            .Z(200L, TimeUnit.MILLISECONDS)
            .s { it.h { event: MotionEvent -> event.action } }
            .N(::handleTouchEvent) { }
    }

    /**
     * Restores natural scale over 100 ms, shrinking around the bottom-centre pivot.
     */
    private fun animateDown(view: ImageView) {
        setPivotPoint(view)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.animate()
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(100)
    }

    /**
     * Grows to three times natural size over 100 ms; because the pivot is at the bottom edge, the
     * emoji grows upward.
     */
    private fun animateUp(view: ImageView) {
        setPivotPoint(view)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.animate()
            .scaleX(3F)
            .scaleY(3F)
            .setDuration(100)
    }

    private fun handleTouchEvent(touchEvent: MotionEvent?) {
        when (touchEvent?.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                // Fraction of the width under the finger. For example, x=150 on a 500-px view
                // gives 0.3, times 5 is 1.5, and toInt gives index 1 (yeah). If measuredWidth is
                // 0, the float division gives NaN or Infinity, which toInt and the clamp turn into
                // 0 or 4.
                val progress = touchEvent!!.getX(touchEvent.actionIndex) / measuredWidth

                val emojiUpForSelection = reactionImageViews[(reactionImageViews.size * progress).toInt().coerceIn(0..4)]
                // The other four are shrunk on every event, so at most one emoji stays enlarged
                // while the finger slides.
                reactionImageViews
                    .filter { it != emojiUpForSelection }
                    .forEach { animateDown(it) }

                animateUp(emojiUpForSelection)
                selectedEmoji = emojiUpForSelection
            }
            MotionEvent.ACTION_UP -> {
                // Reset magnification on all emojis when lifting
                reactionImageViews.forEach { animateDown(it) }
                // Does nothing if no down or move event has set selectedEmoji yet.
                selectedEmoji?.let { selectReactView(it) }
            }
        }
    }

    private fun selectReactView(view: View) {
        // The view's tag must be a String, because the cast fails on any other tag, including
        // null.
        viewModel.selectReaction(Reaction.forId(view.tag as String))
    }

    override fun onReacted(onReacted: (HashMap<String, Any>) -> Unit) {
        viewModel.onReacted(onReacted)
    }

    fun dismissReactionOverlay() {
    }

    /**
     * Bottom-centre pivot, taken from the view's current laid-out size.
     */
    private fun setPivotPoint(view: ImageView) {
        view.pivotX = (view.width / 2).toFloat()
        view.pivotY = view.height.toFloat()
    }
}
