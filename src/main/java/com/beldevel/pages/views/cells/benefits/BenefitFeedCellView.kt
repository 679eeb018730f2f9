/*
 * Shows up to four benefit tiles in a two-by-two grid inside one feed cell. On construction it
 * inflates its layout into itself and checks that the four tile views and the vertical guideline
 * exist, failing on the first one that is missing. bind then hides the whole cell when there are
 * no benefits. Otherwise it gives the first four benefits to the grid slots in reading order and
 * hides any slot without a benefit.
 */
package com.beldevel.pages.views.cells.benefits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.binding.BenefitFeedContentCellBinding
import com.beldevel.R
import com.beldevel.san.api.models.RecommendedBenefit
import com.beldevel.san.content.models.BenefitFeedItemPosition
import feed.benefits.BenefitFeedCell

/**
 * A ConstraintLayout based layout for displaying four benefit view items.
 *
 * Item1                    Item2
 *
 * Item3                    Item4
 *
 */

class BenefitFeedCellView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the four tile views, found once in init; the guideline is checked for but not kept
     * here.
     */
    private val binding: BenefitFeedContentCellBinding

    init {
        // With attachToRoot set to true, inflate returns the root, so view is this layout itself
        // and every child lookup searches its own children.
        val view: View = LayoutInflater.from(context).inflate(R.layout.benefit_feed_content_cell, this, true)
        // Looks up the required child views and fails on the first one that is missing.
        binding = run {
            // missingId always holds the ID being checked, so the exception names the first absent
            // view; for example, if item 3 is missing, the message names
            // benefit_feed_content_cell_item_3 and items 4 and the guideline are never checked.
            var missingId = R.id.benefit_feed_content_cell_item_1
            val item1: BenefitFeedItemView? = ViewBindings.findChildViewById(view, R.id.benefit_feed_content_cell_item_1)
            if (item1 != null) {
                missingId = R.id.benefit_feed_content_cell_item_2
                val item2: BenefitFeedItemView? = ViewBindings.findChildViewById(view, R.id.benefit_feed_content_cell_item_2)
                if (item2 != null) {
                    missingId = R.id.benefit_feed_content_cell_item_3
                    val item3: BenefitFeedItemView? = ViewBindings.findChildViewById(view, R.id.benefit_feed_content_cell_item_3)
                    if (item3 != null) {
                        missingId = R.id.benefit_feed_content_cell_item_4
                        val item4: BenefitFeedItemView? = ViewBindings.findChildViewById(view, R.id.benefit_feed_content_cell_item_4)
                        if (item4 != null) {
                            missingId = R.id.benefit_feed_content_cell_vertical_guideline
                            // The guideline must exist even though it is not passed to the
                            // binding.
                            val guideline: Guideline? = ViewBindings.findChildViewById(view, R.id.benefit_feed_content_cell_vertical_guideline)
                            if (guideline != null) {
                                return@run BenefitFeedContentCellBinding(view, item1, item2, item3, item4)
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full "package:type/entry" name of the ID that failed.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // BenefitFeedCellViewHolder sets its own FrameLayout params after construction, and those
        // replace these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Lets the tiles draw into the padding that the view holder adds around the cell.
        clipToPadding = false
    }

    /**
     * A slot hidden by an earlier bind must be made visible again, so both branches set
     * visibility; GONE also removes the empty slot's space from the layout.
     */
    private fun bindBenefitItem(item: BenefitFeedItemView, benefit: RecommendedBenefit?, feedType: String, position: BenefitFeedItemPosition, cellIndex: Int) {
        if (benefit != null) {
            item.visibility = View.VISIBLE
            item.bind(benefit, feedType, position, cellIndex)
        } else {
            item.visibility = View.GONE
        }
    }

    /**
     * With three benefits, items 1 to 3 are bound and item 4 becomes GONE; benefits past the
     * fourth are ignored; cellIndex goes unchanged to every tile.
     */
    fun bind(cell: BenefitFeedCell, cellIndex: Int) {
        if (cell.benefits.isEmpty()) {
            this.visibility = View.GONE
            return
        }
        // Resets visibility in case an earlier bind with an empty list hid this cell.
        this.visibility = View.VISIBLE
        bindBenefitItem(binding.benefitFeedContentCellItem1, cell.benefits.getOrNull(0), cell.feedType, BenefitFeedItemPosition.TOP_START, cellIndex)
        bindBenefitItem(binding.benefitFeedContentCellItem2, cell.benefits.getOrNull(1), cell.feedType, BenefitFeedItemPosition.TOP_END, cellIndex)
        bindBenefitItem(binding.benefitFeedContentCellItem3, cell.benefits.getOrNull(2), cell.feedType, BenefitFeedItemPosition.BOTTOM_START, cellIndex)
        bindBenefitItem(binding.benefitFeedContentCellItem4, cell.benefits.getOrNull(3), cell.feedType, BenefitFeedItemPosition.BOTTOM_END, cellIndex)
    }
}
