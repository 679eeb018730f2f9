/*
 * Renders one highlight card and routes taps on it to a benefit access flow, a YouTube player, a
 * partner page or a generic link, depending on the item. The init block injects a
 * `HighlightViewModel` and inflates the layout into the card. `bind` then fills text, images,
 * accessibility labels, visibility flags and the overflow menu from a `HighlightsItem`. It also
 * installs click listeners that capture that item and its positions. The view model supplies the
 * launcher, the link handler and the analytics tracker used by the click path and by view
 * tracking.
 */
package com.beldevel.pages.homepage

import app.AppComponent
import com.beldevel.pages.createQuameRiaLauncher
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.beldevel.R
import com.beldevel.deeplinking.models.SimpleLinkable
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.pages.homepage.models.HighlightsItem
import com.beldevel.pages.homepage.models.HighlightsType
import com.beldevel.pages.views.cells.youtube.MyYoutubePlayerActivity
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.FeedType
import com.beldevel.uicomponents.messagestyleview.UnidaysImageCardView
import databinding.ViewHighlightBinding
import app.di.AppInjector
import adtracking.broadcastCellUrl
import javax.inject.Inject
import media.ImageRequestCreator
import app.ui.util.getDimensionSafe
import app.ui.util.getStringWithArgs

class HighlightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UnidaysImageCardView(context, attrs, defStyleAttr) {

    /**
     * Set by the `AppComponent.inject` extension during init. It must be set before `bind` or any
     * click reads it.
     */
    @Inject
    lateinit var viewModel: HighlightViewModel
    var binding: ViewHighlightBinding

    companion object {
        /**
         * Only the partner id is used to open the partner page. The clicked view is ignored.
         */
        private fun openPartnerPage(highlightView: HighlightView, highlightsItem: HighlightsItem, view: View) {
            PartnerPageActivity.start(highlightView.context, highlightsItem.partnerId)
        }

        /**
         * layoutPosition goes into access attribution and analytics. adapterPosition is passed to the YouTube
         * player as the item's position.
         */
        private fun onContentClicked(
            highlightView: HighlightView,
            highlightsItem: HighlightsItem,
            layoutPosition: Int,
            adapterPosition: Int,
            view: View
        ) {
            val context = highlightView.context
            val viewModel = highlightView.viewModel

            // The item type chooses one action. BLANK does nothing, BENEFIT goes through the
            // access launcher, YT opens the player, and any other type is handled as a plain link
            // to `url`.
            when (highlightsItem.type) {
                HighlightsType.BLANK -> Unit
                HighlightsType.BENEFIT -> {
                    val analyticsExtras = HashMap<String, Any?>()
                    // Attribution records the benefit id and the string form of its benefit type.
                    // The post score is added only when it is non-null, so the key is absent
                    // rather than null otherwise.
                    analyticsExtras["ATTRIBUTION"] = PartnerJoinAttribution.Highlight(
                        highlightsItem.benefitId,
                        highlightsItem.benefitType.type)
                    if (highlightsItem.postScore != null) {
                        analyticsExtras["POST_SCORE"] = highlightsItem.postScore
                    }

                    viewModel.quameRiaHandler.performAccess(
                        context,
                        QuameRiaAction(
                            Benefit(
                                highlightsItem.benefitId,
                                highlightsItem.title,
                                highlightsItem.benefitType,
                                highlightsItem.url
                            ),
                            highlightsItem.partnerId,
                            highlightsItem.partnerName,
                            highlightsItem.feedType,
                            "highlight",
                            layoutPosition,
                            flightId = highlightsItem.flightId,
                            categoryName = "partners"
                        ),
                        analyticsExtras
                    )
                }
                HighlightsType.YT -> {
                    // The fade-in and fade-out animations are passed as start options. The player
                    // gets the item and the adapter position, not the layout position.
                    val bundle = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
                        .toBundle()
                    val intent = Intent(context, MyYoutubePlayerActivity::class.java)
                        .putExtra("YOUTUBE_HIGHLIGHTS_ITEM", highlightsItem)
                        .putExtra("YOUTUBE_HIGHLIGHTS_POSITION", adapterPosition)
                    context.startActivity(intent, bundle)
                }
                else -> {
                    viewModel.linkNavigator.handleLinkable(context, SimpleLinkable(link = highlightsItem.url))
                }
            }

            // Every type except BLANK broadcasts the cell URL and logs a click. The view model
            // tracks it with viewed = null.
            if (highlightsItem.type != HighlightsType.BLANK) {
                viewModel.broadcaster.broadcastCellUrl(highlightsItem)
                viewModel.trackHighlightEvent(highlightsItem, layoutPosition, "Content Card Clicked", null)
            }
        }
    }

    init {
        // Injection runs before inflation, so `viewModel` is ready by the time any `bind` call can
        // happen.
        AppInjector.from(context).inject(this)
        // Inflating with attachToRoot = true adds the layout under this card. The binding is then
        // taken from that inflated root.
        binding = ViewHighlightBinding.bind(LayoutInflater.from(context).inflate(
            R.layout.view_highlight, this, true)
        )
    }

    /**
     * Each call replaces the click listeners, and the new listeners capture this item and these
     * positions. A rebind with another item therefore redirects taps to that item.
     */
    fun bind(highlightsItem: HighlightsItem, layoutPosition: Int, adapterPosition: Int, initialImageViewLayoutSize: Int) {
        bindAdDisclosure(highlightsItem)
        binding.apply {
            card.elevation = context.getDimensionSafe(R.dimen.card_elevation)
            titleTextView.text = highlightsItem.title
            viewHighlightPartnerLogo.loadImageFromUrl(highlightsItem.partnerImageUrl)
            viewHighlightPartnerLogo.setOnClickListener { openPartnerPage(this@HighlightView, highlightsItem, it) }
            // The logo's accessibility label is a string resource formatted with the partner name.
            viewHighlightPartnerLogo.contentDescription = context.getStringWithArgs(2131888587, highlightsItem.partnerName)

            // The logo is forced square. For example, a size of 48 sets both height and width to
            // 48 pixels.
            viewHighlightPartnerLogo.updateLayoutParams {
                height = initialImageViewLayoutSize
                width = initialImageViewLayoutSize
            }

            // Search-feed cards get a formatted resource label built from partner name and title.
            // Other feeds join them directly, for example "Acme; Spring sale".
            if (highlightsItem.feedType == FeedType.SearchFeed.value) {
                constraintLayout.contentDescription =
                    context.getStringWithArgs(
                        2131892868,
                        highlightsItem.partnerName,
                        highlightsItem.title
                    )
            } else {
                constraintLayout.contentDescription = "${highlightsItem.partnerName}; ${highlightsItem.title}"

            }
            constraintLayout.setOnClickListener { onContentClicked(this@HighlightView, highlightsItem, layoutPosition, adapterPosition, it) }

            // The background image cross-fades over 300 ms in place of a hard swap.
            val crossFadeFactory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
            val imageRequest = ImageRequestCreator()
            imageRequest.context = root.context
            imageRequest.imageUrl = highlightsItem.backgroundImageUrl
            imageRequest.transitions.add(DrawableTransitionOptions().transition(crossFadeFactory))
            if (DiskCacheStrategy.RESOURCE == DiskCacheStrategy.NONE) {
                imageRequest.skipMemoryCache = true
            }
            // The placeholder shows until the background image loads.
            imageRequest.placeholderResId = R.drawable.image_content_placeholder
            imageRequest.into(topImageView, null)
        }

        // The play icon depends on `postType` being YOUTUBE, not on `type` being YT.
        binding.viewSanHighlightPlayerImageView.isVisible = highlightsItem.postType == ContentCellType.YOUTUBE
        // The gradient is always shown for BLANK cards. For other cards it shows only when the
        // title is non-empty, for example hidden for a title of "".
        binding.viewHighlightGradientView.isVisible =
            when (highlightsItem.type) {
                HighlightsType.BLANK -> true
                else -> highlightsItem.title.isNotEmpty()
            }

        // Null post fields become empty strings so the map holds only non-null values. The menu
        // position is the adapter position, whereas event tracking uses the layout position.
        binding.dropdownMenu.init(highlightsItem.postId ?: "", hashMapOf<String, Any>(
            "feedType" to highlightsItem.feedType,
            "partner" to highlightsItem.partnerName,
            "partnerId" to highlightsItem.partnerId,
            "postId" to (highlightsItem.postId ?: ""),
            "postName" to (highlightsItem.postName ?: ""),
            "postType" to (highlightsItem.postType?.analyticsValue ?: ""),
            "position" to adapterPosition,
            "shoppable" to false,
            "tileType" to "highlight"
        ))

        viewModel.run {
            // A view event is tracked only for search-feed items, with viewed = true. Other feeds
            // log no view here.
            if (highlightsItem.feedType == FeedType.SearchFeed.value) {
                trackHighlightEvent(highlightsItem, layoutPosition, "Content Card Viewed", true)
            }
        }
    }

    private fun bindAdDisclosure(highlightsItem: HighlightsItem) {
        // The ad disclosure is shown only when the item is an advert and disclosure is requested.
        binding.highlightAdDisclosureView.isVisible = highlightsItem.isAdvert && highlightsItem.discloseAd
    }
}

/** Members injection: a highlight view model with a benefit launcher of its own. */
fun AppComponent.inject(target: HighlightView) {
    // Each view gets its own new launcher from `createQuameRiaLauncher`. The tracker and link
    // handler come from the component.
    target.viewModel = HighlightViewModel(createQuameRiaLauncher(), analyticsTracker, linkHandler)
}
