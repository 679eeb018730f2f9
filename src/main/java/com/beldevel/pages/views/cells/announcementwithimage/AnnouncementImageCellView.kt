/*
 * Shows an image announcement card with a partner header, an optional dropdown menu, an image, a
 * headline and a body, and opens the item's call-to-action link in the app when the card is
 * tapped. The card registers itself as its own click listener and forwards each tap to a
 * broadcaster. Bind clears and refills that broadcaster's listener list, so only listeners added
 * since the last bind fire. Colours and background read at construction are kept so that bind can
 * undo blackout mode when a reused view gets a normal item.
 */
package com.beldevel.pages.views.cells.announcementwithimage

import app.AppComponent
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.beldevel.R
import com.beldevel.components.ClickListenerBroadcaster
import com.beldevel.components.ViewActionHandler
import kotlin.lazy as unsafeLazy
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.pages.views.custom.PartnerAttributionView
import com.beldevel.reporting.DropdownMenuView
import com.beldevel.san.content.models.FeedType
import databinding.AnnouncementImageCellBinding
import deeplink.LinkHandler
import deeplink.RoutingDeepLinkBuilder
import app.content.image.AnnouncementImageCell
import app.di.AppInjector
import javax.inject.Inject
import media.ImageRequestCreator
import solviria.ClickableItem
import solviria.PartnerHeaderCallbacks
import com.beldevel.pages.views.cells.showTextOrHide

class AnnouncementImageCellView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), PartnerHeaderCallbacks, ClickableItem, View.OnClickListener {

    private val binding: AnnouncementImageCellBinding

    /**
     * Read while the property initialisers run, before init inflates anything, so it holds the
     * background from attributes or style.
     */
    private val defaultCardBackground: ColorStateList = cardBackgroundColor
    /**
     * Both text colour lists are filled in init from the freshly inflated views, before any bind
     * can change them.
     */
    private val defaultHeadlineColours: ColorStateList
    private val defaultBodyColours: ColorStateList

    @Inject
    lateinit var deepLinkRouter: LinkHandler

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.announcementimage_content_cell, this, true)
        // Every child view is required; a missing one means the layout is broken
        val body = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.announcement_image_content_cell_body) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcement_image_content_cell_body))
        val dropdownMenu = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.announcement_image_content_cell_dropdown_menu) as DropdownMenuView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcement_image_content_cell_dropdown_menu))
        val headline = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.announcement_image_content_cell_headline) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcement_image_content_cell_headline))
        val image = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.announcement_image_content_cell_imageView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcement_image_content_cell_imageView))
        val partnerDetailsHeader = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.announcement_image_partner_details_header) as PartnerAttributionView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcement_image_partner_details_header))
        binding = AnnouncementImageCellBinding(view, body, dropdownMenu, headline, image, partnerDetailsHeader)
        defaultHeadlineColours = headline.textColors
        defaultBodyColours = body.textColors

        AppInjector
                .from(context)
                .inject(this)

        // The card itself is the only OnClickListener set here; onClick passes each tap on to the
        // broadcaster.
        setOnClickListener(this)
    }

    /**
     * Declared after init, so the delegate exists only once construction finishes; it is first
     * used by bind or by a click.
     */
    private val compositeOnClickListener by unsafeLazy { ClickListenerBroadcaster() }

    private fun setupCardHeader(item: AnnouncementImageCell) {
        // The ad disclosure shows only when the item is an advert and disclosure is requested;
        // either flag false hides it.
        binding.announcementImagePartnerDetailsHeader.binding.cellAdDisclosureView.isVisible = item.isAdvert && item.discloseAd
    }

    fun bind(item: AnnouncementImageCell, viewActionHandler: ViewActionHandler?, position: Int) {
        // Clearing first drops listeners left by an earlier item on a reused view, including ones
        // other callers added through addOnClickListener.
        compositeOnClickListener.clearListeners()
        with(binding) {
            announcementImagePartnerDetailsHeader.bind(item, viewActionHandler, position)
            setupCardHeader(item)

            // Shown only for the Partner feed, though init still runs with the post's analytics on
            // every bind.
            announcementImageContentCellDropdownMenu.shouldBeVisible = item.feedType == FeedType.Partner.value
            announcementImageContentCellDropdownMenu.init(item.id,
                    hashMapOf<String, Any>(
                            "feedType" to item.feedType,
                            "partner" to (item.partnerName.orEmpty()),
                            "partnerId" to item.partnerId,
                            "postId" to item.id,
                            "postName" to item.analyticsName,
                            "postType" to item.trackingPostType,
                            "position" to position,
                            "shoppable" to false,
                            "tileType" to "content"
                    )
            )

            // The image request gets this view's context, the item's image URL, a placeholder and
            // centre-crop before it loads into the image view.
            ImageRequestCreator().apply { this.context = this@AnnouncementImageCellView.context }.apply {
                imageUrl = item.image
                placeholderResId = R.drawable.image_content_placeholder
                centerCrop = true
            }.into(announcementImageContentCellImageView, null)

            // Passes false for a null or blank headline or body, and the text otherwise.
            showTextOrHide(announcementImageContentCellHeadline, !item.headline.isNullOrBlank(), item.headline)
            showTextOrHide(announcementImageContentCellBody, !item.body.isNullOrBlank(), item.body)

            // Both branches are needed: without the else, a reused view that once showed a
            // blackout item would keep the black background and white text.
            if (item.isBlackoutMode) {
                setBlackoutMode()
            } else {
                setCardBackgroundColor(defaultCardBackground)
                announcementImageContentCellHeadline.setTextColor(defaultHeadlineColours)
                announcementImageContentCellBody.setTextColor(defaultBodyColours)
            }
        }

        // Registered after clearing, so the next tap reaches this item's listener together with
        // any added later.
        addOnClickListener(View.OnClickListener { onItemClicked(item, this, it) })
    }

    /**
     * Sets a black card with white headline and body, and passes blackout mode on to the partner
     * header.
     */
    fun setBlackoutMode() {
        val whiteTextColour = Color.WHITE
        with(binding) {
            setCardBackgroundColor(Color.BLACK)
            announcementImageContentCellHeadline.setTextColor(whiteTextColour)
            announcementImageContentCellBody.setTextColor(whiteTextColour)
            announcementImagePartnerDetailsHeader.setBlackoutMode()
        }
    }

    override fun setPartnerHeaderVisible(visible: Boolean) {
        binding.announcementImagePartnerDetailsHeader.isVisible = visible
    }

    override fun addOnClickListener(listener: View.OnClickListener?) {
        // A null listener is ignored.
        listener?.let { compositeOnClickListener.addListener(it) }
    }

    override fun onClick(view: View?) {
        compositeOnClickListener.onClick(view)
    }

    override fun onPartnerClicked(onPartnerClicked: () -> Unit) {
        binding.announcementImagePartnerDetailsHeader.onPartnerClicked = onPartnerClicked
    }

    companion object {
        internal fun onItemClicked(item: AnnouncementImageCell, cellView: AnnouncementImageCellView, clickedView: View) {
            // The link is built from the call-to-action URL, which may be null, and marked to open
            // in the app before the router handles it with the card's context.
            val deepLink = RoutingDeepLinkBuilder(item.callToAction?.url)
                    .apply { linkBehaviour = LinkBehaviour.InApp }
                    .build()
            cellView.deepLinkRouter.handleDeepLink(cellView.context, deepLink)
        }
    }
}

/** Members injection: the link router. */
fun AppComponent.inject(target: AnnouncementImageCellView) {
    // Only the router is injected, and onItemClicked needs it at tap time.
    target.deepLinkRouter = linkHandler
}
