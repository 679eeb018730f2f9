/*
 * Renders an image card in a feed and routes its taps. bind copies the cell, feed type and
 * position into the injected FeedState. It then sets up the partner header, dropdown menu, image,
 * texts and announcement, and registers a tap handler on the broadcaster that the card's own
 * onClick forwards to. The handler reads the state when tapped: shoppable cells build a
 * QuameRiaAction for source.performAccess, and others go through the state's listener into
 * launchCtaLink, which hands an in-app linkable to the LinkHandler. Colours captured at
 * construction let bind undo blackout styling on recycled cards.
 */
package com.beldevel.pages.views.cells.image

import app.AppComponent
import app.deeplink3.OffersHandler
import com.beldevel.pages.createQuameRiaLauncher
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import databinding.ImageCellBinding
import com.beldevel.R
import com.beldevel.components.ClickListenerBroadcaster
import com.beldevel.components.ViewActionHandler
import kotlin.lazy as componentLazy
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.san.content.models.FeedType
import content.feed.FeedState
import content.feed.ImageCell
import deeplink.LinkHandler
import app.di.AppInjector
import javax.inject.Inject
import media.ImageRequestCreator
import solviria.ClickableItem
import solviria.PartnerHeaderCallbacks
import com.beldevel.pages.views.cells.showTextOrHide

class ImageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), PartnerHeaderCallbacks, ClickableItem, View.OnClickListener, FeedState.CtaLinkListener {

    @Inject
    lateinit var viewModel: FeedState

    @Inject
    lateinit var deepLinkRouter: LinkHandler

    private val binding: ImageCellBinding
    /**
     * This is read in the property initializer, before any bind, so the background restored for
     * non-blackout cells is the inflated one.
     */
    private val defaultCardBackground: ColorStateList = cardBackgroundColor
    private val defaultHeadlineColours: ColorStateList
    private val defaultBodyColours: ColorStateList
    /**
     * Collects every tap handler for the card, and the card's single OnClickListener fans each
     * click out to them.
     */
    private val compositeOnClickListener: ClickListenerBroadcaster by componentLazy { ClickListenerBroadcaster() }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.image_content_cell, this, true)
        binding = ImageCellBinding.bind(root)
        defaultHeadlineColours = binding.headline.textColors
        defaultBodyColours = binding.body.textColors
        // Injection must come before the next line, because viewModel is lateinit and would throw
        // if it were read before it is set.
        AppInjector.from(context).inject(this)
        viewModel.listener = this
        // Every tap on the card reaches the broadcaster through onClick.
        setOnClickListener(this)
    }

    fun bind(item: ImageCell, viewActionHandler: ViewActionHandler?, position: Int) {
        // The tap handler reads these state fields when the card is tapped, not when it is bound,
        // so they must always describe the current cell.
        viewModel.cell = item
        viewModel.feedType = item.feedType
        viewModel.index = position
        // Recycled cards would otherwise fire handlers from earlier binds. This also removes
        // handlers added through addOnClickListener, so callers must add theirs after bind.
        compositeOnClickListener.clearListeners()
        binding.run {
            setupCardHeader(item)
            partnerHeaderView.feedType = item.feedType
            partnerHeaderView.bind(item, viewActionHandler, position)
            dropdownMenu.run {
                // The dropdown is shown only for the Partner feed type.
                shouldBeVisible = item.feedType == FeedType.Partner.value
                init(
                    item.id,
                    hashMapOf<String, Any>(
                        "feedType" to item.feedType,
                        "partner" to (item.partnerName ?: ""),
                        "partnerId" to item.partnerId,
                        "postId" to item.id,
                        "postName" to item.analyticsName,
                        "postType" to item.trackingPostType,
                        "position" to position,
                        "shoppable" to item.shoppable,
                        "tileType" to "content",
                    ),
                )
            }
            // The same placeholder is shown while the image loads and when it fails.
            ImageRequestCreator().apply {
                context = this@ImageCellView.context
                imageUrl = item.image
                centerCrop = true
                placeholderResId = R.drawable.image_content_placeholder
                errorResId = R.drawable.image_content_placeholder
            }.into(imageView, null)
            // Shoppable posts open the benefit access flow, others launch the CTA link
            addOnClickListener {
                val context = this@ImageCellView.context
                viewModel.run {
                    // PeltetroPreview cells ignore taps.
                    if (feedType != FeedType.PeltetroPreview.value) {
                        cell?.let { currentCell ->
                            val analyticsParameters = hashMapOf<String, Any?>(
                                "POST_NAME" to currentCell.analyticsName,
                                "POST_TYPE" to "image",
                                "ATTRIBUTION" to PartnerJoinAttribution.Perk(announcementCell?.announceableSubdomain ?: ""),
                            )
                            // POST_SCORE is added only when the cell has a score.
                            currentCell.postScore?.let { analyticsParameters["POST_SCORE"] = it }
                            // Without an announcement benefit URL the tap does nothing, for
                            // shoppable and other cells alike.
                            announcementCell?.benefit?.url?.let { url ->
                                if (currentCell.shoppable) {
                                    val accessAction = QuameRiaAction(
                                        benefit = currentCell.benefit ?: Benefit(
                                            announcementCell?.benefit?.id ?: "",
                                            currentCell.body,
                                            announcementCell?.benefit?.benefitType ?: BenefitType.UNKNOWN,
                                            url,
                                        ),
                                        partnerId = currentCell.partnerId,
                                        partnerName = currentCell.partnerName ?: "",
                                        feedType = feedType,
                                        categoryName = "content",
                                        position = index,
                                        benefitSourceId = cell?.id,
                                        flightId = currentCell.flightId,
                                        tileType = "partners",
                                    )
                                    source.performAccess(
                                        context,
                                        accessAction,
                                        analyticsParameters,
                                    )
                                } else {
                                    // The listener was set to this view in init, so this leads to
                                    // launchCtaLink; its Boolean result is ignored here.
                                    listener?.launchCtaLink(url)
                                }
                            }
                        }
                    }
                }
            }
            // A blank headline or body hides that text view instead of showing empty text.
            showTextOrHide(headline, item.headline.isNotBlank(), item.headline)
            showTextOrHide(body, item.body.isNotBlank(), item.body)
            announcement.feedType = item.feedType
            val announcementCell = item.announcementCell
            // The announcement is shown only when the cell is shoppable and has an announcement
            // cell.
            if (item.shoppable && announcementCell != null) {
                announcement.visibility = View.VISIBLE
                announcement.bind(announcementCell, null)
            } else {
                announcement.visibility = View.GONE
            }
            // Blackout colours are applied here, and the inflated colours are restored otherwise.
            if (item.isBlackoutMode) setBlackoutMode() else {
                setCardBackgroundColor(defaultCardBackground)
                headline.setTextColor(defaultHeadlineColours)
                body.setTextColor(defaultBodyColours)
            }
        }
    }

    /**
     * Returns whatever the router reports for the in-app link.
     */
    override fun launchCtaLink(ctaLink: String): Boolean {
        val linkable = CtaLinkable(
            link = ctaLink,
        )
        return deepLinkRouter.handleLinkable(context, linkable)
    }

    /**
     * Recolours the card and its texts, and has the partner header and announcement switch their
     * own styling.
     */
    fun setBlackoutMode() = binding.run {
        setCardBackgroundColor(Color.BLACK)
        headline.setTextColor(Color.WHITE)
        body.setTextColor(Color.WHITE)
        partnerHeaderView.setBlackoutMode()
        announcement.setBlackoutMode()
    }

    private fun setupCardHeader(item: ImageCell) = binding.partnerHeaderView.binding.run {
        // The ad disclosure appears only when the cell is an advert and disclosure is enabled.
        cellAdDisclosureView.visibility = if (item.isAdvert && item.discloseAd) View.VISIBLE else View.GONE
    }

    override fun setPartnerHeaderVisible(visible: Boolean) {
        binding.partnerHeaderView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null listener is ignored rather than stored.
     */
    override fun addOnClickListener(listener: View.OnClickListener?) {
        if (listener != null) {
            compositeOnClickListener.addListener(listener)
        }
    }

    /**
     * Passes the click to every listener registered since the last bind.
     */
    override fun onClick(view: View?) {
        compositeOnClickListener.onClick(view)
    }

    /**
     * Stores the callback on the partner header view, which decides when it runs.
     */
    override fun onPartnerClicked(onPartnerClicked: () -> Unit) {
        binding.partnerHeaderView.onPartnerClicked = onPartnerClicked
    }

    fun setOnShoppableClicked(onShoppableClicked: () -> Unit) =
        binding.announcement.run { this.onShoppableClicked = onShoppableClicked }

    /**
     * Every CTA link built here opens in-app.
     */
    private class CtaLinkable(
        override val link: String,
    ) : ILinkable {
        override val behaviour = LinkBehaviour.InApp
    }
}

/** Members injection: the link router and a feed state with a benefit launcher of its own. */
fun AppComponent.inject(target: ImageCellView) {
    target.deepLinkRouter = linkHandler
    target.viewModel = FeedState(createQuameRiaLauncher(), OffersHandler())
}
