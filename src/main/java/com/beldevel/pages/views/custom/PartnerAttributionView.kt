/*
 * Shows a partner's avatar and name at the top of a content cell, with an optional join button, a
 * dropdown menu and an ad disclosure label. On construction it inflates its layout, gathers the
 * child views into one binding, injects its own presenter and reads two optional XML attributes.
 * The presenter is attached while the view is in a window and disposed when it leaves, and `bind`
 * swaps it to a new partner id only when the cell's partner changes. Partner data arrives through
 * either `bind` or the `onPartnerLoaded` callback, and both end in the private `bind` that fills
 * the name and avatar. A tap opens the partner page unless the cell's feed type is the Peltetro
 * preview.
 */
package com.beldevel.pages.views.custom

import app.AppComponent
import app.partner4.PartnerDetailsViewModel
import com.beldevel.pages.accountComponent
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CollapsingConfirmButtonBinding
import app.binding.PartnerDetailsBinding
import app.partner4.PartnerPresenter
import app.ui.util.detachFromParent
import app.ui.util.getStringSafe
import advertising.AdTrackingInfo
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.pages.views.PostPartnerJoinButton
import com.beldevel.reporting.DropdownMenuView
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.uicomponents.AdDisclosureView
import com.beldevel.uicomponents.circularimageview.CircularImageView
import content.feed.ImageCell
import solviria.PositionedBinder
import app.di.AppInjector

/**
 * Recycled by feed adapters through `PositionedBinder`, so every `bind` call must fully reset the
 * visibility of each optional child.
 */
class PartnerAttributionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PositionedBinder<IContentCell>,
    PartnerPresenter.PartnerListener {
    /**
     * Holds the inflated root and the five children that `requireChildView` found, so a missing id
     * fails in `init` rather than later in `bind`.
     */
    val binding: PartnerDetailsBinding
    private val viewPostAnimatedComfirmButtonMergeBinding: CollapsingConfirmButtonBinding
    /**
     * Stays true unless the XML attribute turns the join button off; `bind` combines it with the
     * feed type.
     */
    private var isJoinButtonVisible = true
    /**
     * Keeps its empty default when the view is built without XML attributes, because the attribute
     * block then never runs.
     */
    private var joinButtonText: String = ""

    /**
     * Assigned by `AppComponent.inject` during `init`, so it is ready before the first attach or
     * bind.
     */
    lateinit var viewModel: PartnerPresenter

    /**
     * Called only after a real navigation to the partner page, not when a preview click is
     * swallowed.
     */
    var onPartnerClicked: (() -> Unit)? = null

    /**
     * Replaced by each `bind`, so `performClick` judges taps by the feed of the last bound cell.
     */
    var feedType = FeedType.HomeFeed.value

    init {
        // With `attachToRoot` set to true, `view` is this layout itself, and the lookups below
        // search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.partner_details_module, this, true)
        binding = PartnerDetailsBinding(
            view,
            view.requireChildView<AdDisclosureView>(R.id.cell_ad_disclosure_view),
            view.requireChildView<CircularImageView>(R.id.image_content_cell_circularimageview),
            view.requireChildView<TextView>(R.id.image_content_cell_partner_name_textView),
            view.requireChildView<PostPartnerJoinButton>(R.id.partner_details_follow),
            view.requireChildView<DropdownMenuView>(R.id.partner_details_menu)
        )
        // Gives access to the join button's confirm label, which `bind` overwrites with
        // `joinButtonText`.
        viewPostAnimatedComfirmButtonMergeBinding = CollapsingConfirmButtonBinding.bind(view)
        // Must run before `onAttachedToWindow`, which uses the lateinit `viewModel`.
        AppInjector.from(context)
            .inject(this)

        isClickable = true
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.PartnerAttributionView, 0, 0)
            // attribute 1 hides the join button, attribute 0 overrides its text
            isJoinButtonVisible = !a.getBoolean(R.styleable.PartnerAttributionView_hideJoinButton, false)
            joinButtonText = a.getString(R.styleable.PartnerAttributionView_joinButtonText) ?: getStringSafe(context, R.string.cell_ad_action_view_join)
            // The typed array is only read above, so it is recycled as soon as both values are
            // taken.
            a.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering the listener before `attach` lets a result that is delivered during attach
        // still reach `onPartnerLoaded`.
        viewModel.addPartnerListener(this)
        viewModel.attach()
    }

    override fun onDetachedFromWindow() {
        // Disposed before `super` so the presenter stops before the view is fully detached; the
        // next attach registers and attaches again.
        viewModel.dispose()
        super.onDetachedFromWindow()
    }

    override fun onPartnerLoaded(partner: IPartner) {
        // A missing name shows as blank and a missing logo URL hides the avatar, through the
        // private `bind`.
        bind(partner.name ?: "", partner.logoImageUrl ?: "")
    }

    override fun performClick(): Boolean {
        // In the Peltetro preview the click is consumed without opening the partner page and
        // without calling super, so click listeners never fire.
        if (feedType == FeedType.PeltetroPreview.value) {
            return true
        } else {
            // With no partner id yet, nothing opens, and the tap still reaches `super` and any
            // click listener.
            viewModel.getPartnerId()?.let {
                PartnerPageActivity.start(context, it)
                onPartnerClicked?.invoke()
            }
        }
        return super.performClick()
    }

    /**
     * Recolours the name to white and hands the same mode to the join button, for dark
     * backgrounds.
     */
    fun setBlackoutMode() {
        binding.imageContentCellPartnerNameTextView.setTextColor(Color.WHITE)
        binding.partnerDetailsFollow.setBlackoutMode()
    }

    override fun bind(item: IContentCell, viewActionHandler: ViewActionHandler?, position: Int) {
        // Recorded before the visibility check, so even a hidden view takes on the item's feed
        // type for later taps.
        feedType = item.feedType
        if (VISIBLE != this.visibility) return
        // The presenter is reset only when the partner changes: rebinding the same partner keeps
        // its subscription, while a cell moving from partner A to B disposes A, sets B and
        // attaches again.
        if (viewModel.getPartnerId() != item.partnerId) {
            viewModel.dispose()
            viewModel.setPartnerId(item.partnerId)
            viewModel.attach()
        }

        bind(item.partnerName ?: "", item.partnerImageUrl ?: "")

        // In the preview, the join button is hidden and also removed from its parent, whatever the
        // attribute says.
        val isNotPeltetroPreview = feedType != FeedType.PeltetroPreview.value
        binding.partnerDetailsFollow.visibility = if (isJoinButtonVisible && isNotPeltetroPreview) VISIBLE else GONE
        if (!isNotPeltetroPreview) binding.partnerDetailsFollow.detachFromParent()
        if (isJoinButtonVisible) {
            // The button is always bound as a home-feed button, whatever the item's own feed type
            // is.
            binding.partnerDetailsFollow.bind(FeedType.HomeFeed, item.partnerId, item, viewActionHandler)
            viewPostAnimatedComfirmButtonMergeBinding.confirmTextView.text = joinButtonText
        }

        // The menu is keyed by the post id and carries analytics fields, where `shoppable` is true
        // only for an `ImageCell` marked shoppable.
        binding.partnerDetailsMenu.init(
            item.id,
            hashMapOf<String, Any>(
                "feedType" to item.feedType,
                "partner" to (item.partnerName ?: ""),
                "partnerId" to item.partnerId,
                "postId" to item.id,
                "postName" to item.analyticsName,
                "postType" to item.trackingPostType,
                "position" to position,
                "shoppable" to (item is ImageCell && item.shoppable),
                "tileType" to "content"
            )
        )
        // The disclosure is shown only when the item carries ad tracking, is an advert and asks to
        // be disclosed.
        binding.cellAdDisclosureView.visibility = if (item is AdTrackingInfo && item.isAdvert && item.discloseAd) VISIBLE else GONE
    }

    private fun bind(partnerName: String, imageUrl: String) {
        binding.imageContentCellPartnerNameTextView.text = partnerName
        // An empty URL makes the avatar invisible rather than gone, so the layout keeps its space.
        if (imageUrl.isEmpty()) {
            binding.imageContentCellCircularimageview.visibility = INVISIBLE
        } else {
            binding.imageContentCellCircularimageview.visibility = VISIBLE
            binding.imageContentCellCircularimageview.loadImageFromUrl(imageUrl)
        }
    }
}

// Finds a view the inflated layout must contain, failing with the resource name when it is missing
private fun <T : View> View.requireChildView(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** Members injection: a partner details view model of its own. */
fun AppComponent.inject(target: PartnerAttributionView) {
    target.viewModel = PartnerDetailsViewModel(partnerRepository, accountComponent.getAccountInfo())
}
