/*
 * A FrameLayout tile that inflates a partner card, binds its required child views into an
 * ImageCardBinding, and then gets its analytics hooks injected. bind() loads the partner's logo
 * and header image, writes the partner's details into the hooks, and makes a tap on the card
 * toggle selection. Each selection change goes through setSelected, which reports the partner, the
 * new state and the hooks to callbacks. It also goes through dispatchSetSelected, which shows or
 * hides the badge and image. Nothing is reported until bind() has set partner.
 */
package com.beldevel.san.onboarding.ui

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.viewbinding2.ImageCardBinding
import com.bumptech.glide.Glide
import com.beldevel.R
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.uicomponents.circularimageview.CircularImageView
import com.beldevel.uicomponents.messagestyleview.UnidaysImageCardView
import javax.inject.Inject
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.partner4.PartnerProgrammeAnalyticHooks as PartnerJoinTracker
import app.di.AppInjector
import app.AppComponent
import onboarding2.onboardingComponent

/**
 * Custom view for a tile within a grid in Onboarding. This expects a border
 * image view to be drawn around the selected partner, and a tick image view
 * to be drawn when the partner tile is selected.
 *
 * Selection of a partner is handled through clicks on the tile directly, and
 * communicated back through the [PartnerSelectionCallbacks] callback
 */
class PartnerItemSelectableTileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is set only at the end of init. Each bind() call overwrites its partner id, name and
     * attribution, and the same object is then handed to callbacks.
     */
    @Inject lateinit var analyticsHooks: PartnerJoinTracker

    private val binding: ImageCardBinding

    /**
     * This is assigned by the host. While it is null, selection changes still update the views but
     * are not reported.
     */
    var callbacks: PartnerSelectionCallbacks? = null

    /**
     * This stays null until bind(). While it is null, setSelected reports nothing.
     */
    var partner: IPartner? = null

    init {
        View.inflate(context, R.layout.view_partner_item_selectable, this)
        // Because inflate was given this view as its root, the inflated layout is the first child.
        // That child is cast to UnidaysImageCardView below, which throws ClassCastException if the
        // layout root has a different type.
        val childAt = getChildAt(0)
        // Bind the inflated layout, failing on the first required view that is missing
        val borderImageView = ViewBindings.findChildViewById<ImageView>(childAt, R.id.view_partner_item_border_imageview)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    childAt.resources.getResourceName(R.id.view_partner_item_border_imageview)
            )
        val logoImageView = ViewBindings.findChildViewById<CircularImageView>(childAt, R.id.view_partner_item_imageview)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    childAt.resources.getResourceName(R.id.view_partner_item_imageview)
            )
        val tickImageView = ViewBindings.findChildViewById<ImageView>(childAt, R.id.view_partner_item_tick_imageview)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    childAt.resources.getResourceName(R.id.view_partner_item_tick_imageview)
            )
        val topImageView = ViewBindings.findChildViewById<ImageView>(childAt, R.id.view_san_homepage_top_imageview)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    childAt.resources.getResourceName(R.id.view_san_homepage_top_imageview)
            )
        binding = ImageCardBinding(
            childAt as UnidaysImageCardView,
            borderImageView,
            logoImageView,
            tickImageView,
            topImageView
        )
        // This runs after the binding is built. analyticsHooks must not be touched by anything
        // that runs earlier in construction.
        AppInjector.from(context).inject(this)
    }

    /**
     * View.setSelected calls this to pass the new state to children. Updating here keeps the badge
     * and image in step with every selection change, including ones made in code and not by a tap.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        updateViewsForSelected(selected)
        super.dispatchSetSelected(selected)
    }

    /**
     * Both views are shown only while the tile is selected. GONE also removes them from layout, so
     * they take no space when the tile is unselected.
     */
    private fun updateViewsForSelected(selected: Boolean) {
        binding.badge.visibility = if (selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.image.visibility = if (selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Bind the view with partner model data
     */
    fun bind(partner: IPartner) {
        this.partner = partner

        binding.avatar.run {
            contentDescription = partner.name
            // A null logo URL is passed on as an empty string.
            loadImageFromUrl(partner.logoImageUrl ?: "")
        }
        // Glide ties the request to the context's lifecycle. RESOURCE caches the decoded,
        // center-cropped result on disk, and the image fades in once it is loaded.
        binding.overlay.let {
            Glide.with(context)
                    .load(partner.headerImageUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
        }
        // A null id or name is stored as an empty string. The attribution is always marked as
        // Onboarding.
        analyticsHooks.run {
            partnerId = partner.id.orEmpty()
            partnerName = partner.name ?: ""
            joinAttribution = PartnerJoinAttribution.Onboarding
        }
        isClickable = true
        // The listener sits on the inflated card, not on this view. Each bind() call replaces the
        // previous listener.
        binding.root.setOnClickListener {
            performHapticFeedback(
                HapticFeedbackConstants.KEYBOARD_TAP,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            // For example, an unselected tile becomes true, which goes through setSelected below,
            // fires the callback, and then shows the badge and image.
            isSelected = !isSelected
        }
    }

    /**
     * The callback runs before super, so during the callback isSelected still holds the old value.
     * The callback also fires when the value does not change.
     */
    override fun setSelected(selected: Boolean) {
        partner?.also { nonNullPartner ->
            callbacks?.onPartnerSelectionChange(nonNullPartner, selected, analyticsHooks)
        }
        super.setSelected(selected)
    }

    companion object {
        /** A tap on a tile (the Java click dispatcher's form of the root's listener): haptic tap, then the selection toggles. */
        @JvmStatic
        fun onTileClick(view: PartnerItemSelectableTileView, clickedView: View) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            view.isSelected = !view.isSelected
        }
    }

    /**
     * The host implements this to collect tile selections. It receives the same hooks object that
     * bind() filled in.
     */
    interface PartnerSelectionCallbacks {
        fun onPartnerSelectionChange(
                partner: IPartner,
                isSelected: Boolean,
                analyticsHooks: PartnerJoinTracker
        )
    }
}

/** Members injection through the onboarding component (until the root component has it). */
fun AppComponent.inject(target: PartnerItemSelectableTileView) = onboardingComponent.injectPartnerItemSelectableTileView(target)
