/*
 * Builds a partner page header from two injected view models, one that loads the partner and one
 * that tracks whether the user follows it; the view registers as listener for both and redraws in
 * their callbacks. Construction injects dependencies, applies the theme, inflates the layout and
 * wires the benefits list. bind hands the partner id, attribution and action handler to both view
 * models and to the analytics hooks. The view models start when the view enters a window and are
 * disposed when it leaves. A loaded partner fills images, name, benefits and the join button and
 * publishes a share item, and follow status toggles the join views under a feature flag.
 */
package com.beldevel.pages.views.cells.partnerfollowheader

import app.AppComponent
import app.partner.PartnerPageHeaderViewModel
import sharingdi.ShareItemSubjectHolder
import com.beldevel.pages.accountComponent
import com.beldevel.pages.createAnalyticHooks
import com.beldevel.pages.createBroadcaster
import com.beldevel.pages.createPartnerJoinView
import com.beldevel.pages.createQuameRiaLauncher
import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attribution.FollowingStatus
import app.binding.PartnerFollowHeaderCellBinding
import app.di.AppInjector
import app.dialogs.ShareItem
import rx.subjects.PublishSubject as EventSubject
import app.features.FeatureManager
import app.partner.PartnerPageHeaderContract
import app.partner4.PartnerProgrammeAnalyticHooks
import app.partner4.PartnerJoinView
import app.theme.ThemeVariantResolver
import perf.logging.CollectionUtils.launchJoinForStatus
import app.ui.util.findActivity
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import app.ui.util.getStringWithArgs
import app.ui.util.inflaterOf
import app.ui.util.setButtonDescription
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.ViewActionHandler
import com.beldevel.features.models.Feature
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.pages.categories.views.PartnerBenefitRecyclerViewAdapter
import com.beldevel.pages.views.page.AboutPartnerActivity
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.JoinType
import media.ImageRequestCreator
import javax.inject.Inject

class PartnerHeaderCellView : ConstraintLayout, PartnerPageHeaderContract.PartnerLoadedListener,
    PartnerJoinView.FollowStatusListener {
    /**
     * Supplied by createPartnerJoinView in the inject extension and reports follow status back
     * through the listener methods below.
     */
    @Inject lateinit var partnerFollowViewModel: PartnerJoinView
    @Inject lateinit var viewModel: PartnerPageHeaderContract
    @Inject lateinit var analyticHooks: PartnerProgrammeAnalyticHooks
    @Inject lateinit var shareItemObserver: EventSubject<ShareItem>
    @Inject lateinit var userThemeProvider: ThemeVariantResolver
    @Inject lateinit var featureManager: FeatureManager

    private val binding: PartnerFollowHeaderCellBinding
    /**
     * Holds the partner, its benefits and the blackout flag; onPartnerLoaded refills it and
     * setBlackoutMode sets the flag.
     */
    val adapter: PartnerBenefitRecyclerViewAdapter = PartnerBenefitRecyclerViewAdapter()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Injection must come first, because the theme lookup and every registration below read
        // lateinit fields, which would throw UninitializedPropertyAccessException before it.
        AppInjector.from(context)
            .inject(this)

        context.setTheme(userThemeProvider.currentVariant().themeResId)

        // The theme has to be set before the layout is inflated
        binding = PartnerFollowHeaderCellBinding.bind(inflaterOf().inflate(R.layout.partner_follow_header_cell, this, true))

        // Animates child visibility changes, such as the join button and tick swapping in
        // bindHeader.
        layoutTransition = LayoutTransition()

        // Registering this view is what routes status and partner results into bindHeader and
        // onPartnerLoaded.
        partnerFollowViewModel.setFollowStatusListener(this)
        viewModel.setOnPartnerLoadedListener(this)
        binding.partnerFollowHeaderShareButton.setButtonDescription(context.getStringSafe(R.string.join_heart_my_brands_content_description))
        binding.partnerPageBenefitsRecyclerView.adapter = adapter
        binding.partnerPageBenefitsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        setBackgroundColor(getColorCompat(context, R.color.lightGray))
    }

    fun bind(partnerId: String, blackoutMode: Boolean, viewActionHandler: ViewActionHandler) {
        viewModel.setViewActionHandler(viewActionHandler)

        // Blackout styling is only ever added here; a later bind with false leaves earlier
        // blackout colours in place.
        if (blackoutMode) {
            setBlackoutMode()
        }

        viewModel.setPartnerId(partnerId)

        partnerFollowViewModel.apply {
            setJoinAttribution(PartnerJoinAttribution.Page)
            setPartnerId(partnerId)
            setViewActionHandler(viewActionHandler)
            setFollowLoading()
        }
        analyticHooks.apply {
            this.partnerId = partnerId
            feedType = FeedType.Partner.value
            joinAttribution = PartnerJoinAttribution.Page
        }
    }

    /**
     * The share button is reset to icon only on every attach; each attach of the view models is
     * paired with a dispose in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.partnerFollowHeaderShareButton.apply {
            setTextVisible(false)
            setButtonDescription(context.getStringSafe(R.string.join_heart_my_brands_content_description))
            applyChanges()
        }

        partnerFollowViewModel.attach()
        viewModel.attach()
    }

    override fun onDetachedFromWindow() {
        partnerFollowViewModel.dispose()
        viewModel.dispose()
        super.onDetachedFromWindow()
    }

    private fun bindHeader(followStatus: FollowingStatus) {
        // The incentive text shows only while not following, in both feature modes.
        binding.partnerFollowHeaderJoinProgramIncentiveTextview.visibility =
            if (followStatus == FollowingStatus.NOT_FOLLOWING) View.VISIBLE else View.GONE

        // With the split feature on, the heart button is shown whatever the status and the old
        // join button and tick keep their state; otherwise NOT_FOLLOWING shows the join button,
        // FOLLOWING shows the tick, and any other status hides both.
        if (featureManager.isFeatureEnabled(Feature.PartnerProgrammeSplitEnabled)) {
            binding.partnerFollowHeaderHeartJoinProgramButton.visibility = View.VISIBLE
        } else {
            binding.partnerFollowHeaderJoinProgramButton.visibility =
                if (followStatus == FollowingStatus.NOT_FOLLOWING) View.VISIBLE else View.GONE
            val isFollowing = followStatus == FollowingStatus.FOLLOWING
            binding.partnerFollowHeaderJoinedImageview.visibility = if (isFollowing) View.VISIBLE else View.GONE
        }

        // Rebuilds the host activity's options menu for the new status; the safe calls skip this
        // when no activity is found.
        context
            ?.findActivity()
            ?.invalidateOptionsMenu()
    }

    override fun onPartnerLoaded(partner: IPartner) {
        // Set before the checks, so a partner with a blank id or name still reaches the adapter
        // while the benefits and all other views keep their previous content.
        adapter.partner = partner

        val partnerId = partner.id

        if (partnerId.isNullOrBlank()) {
            return
        }

        val partnerName = partner.name

        if (partnerName.isNullOrBlank()) {
            return
        }

        // Null benefits count as none: the list empties, the highlights label goes INVISIBLE and
        // keeps its space, and the benefits list goes GONE.
        val benefits = partner.benefits.orEmpty()

        analyticHooks.partnerName = partnerName

        adapter.benefits.run {
            clear()
            addAll(benefits)
        }

        adapter.notifyDataSetChanged()

        val hasBenefits = benefits.isNotEmpty()

        binding.partnerFollowHeaderHighlightsTextview.visibility = if (hasBenefits) View.VISIBLE else View.INVISIBLE
        binding.partnerPageBenefitsRecyclerView.visibility = if (hasBenefits) View.VISIBLE else View.GONE

        // Binds whichever join button bindHeader shows under the same flag, using the view model's
        // handler.
        if (featureManager.isFeatureEnabled(Feature.PartnerProgrammeSplitEnabled)) {
            binding.partnerFollowHeaderHeartJoinProgramButton.bind(FeedType.Partner, partnerId, null, viewModel.getViewActionHandler())
        } else {
            binding.partnerFollowHeaderJoinProgramButton.bind(FeedType.Partner, partnerId, null, viewModel.getViewActionHandler())
        }
        binding.partnerFollowHeaderCircularimageview.setOnClickListener {
            AboutPartnerActivity.start(context, partnerId)
        }

        binding.partnerFollowHeaderJoinProgramIncentiveTextview.text =
            context.getStringWithArgs(R.string.partner_page_be_the_first_follower_of_name, partnerName)
        binding.partnerFollowHeaderJoinProgramButton.text = context.getStringSafe(R.string.partner_page_join_partner)
        binding.partnerFollowHeaderCircularimageview.loadImageFromUrl(partner.logoImageUrl.orEmpty())
        binding.partnerFollowHeaderCircularimageview.contentDescription =
            context.getStringWithArgs(R.string.partner_name_logo_image_content_desc, partnerName)
        // The header image is cropped to fill, with the placeholder both while loading and on
        // error.
        ImageRequestCreator().apply {
            context = this@PartnerHeaderCellView.context
            imageUrl = partner.headerImageUrl
            centerCrop = true
            placeholderResId = R.drawable.image_content_placeholder
            errorResId = R.drawable.image_content_placeholder
        }.into(binding.partnerHeaderImage, null)
        binding.partnerHeaderNameTextview.text = partner.name.orEmpty()
        // Reads the service status from the view model's own partner, not from the argument, and
        // skips it when that partner or its status is null.
        viewModel.partner?.serviceStatus?.let { binding.partnerFollowHeaderServiceStatus.setupView(it) }
        val shareText = resources.getString(R.string.sharePartner, partner.name)
        // Every load publishes a share item on the shared subject, using the share text as both
        // title and body plus an analytics event with the partner's id and name.
        shareItemObserver.onNext(ShareItem(
            sharingTitle = shareText,
            sharingUrl = "https://www.studentdeals.example/partners/${partner.id}/view",
            sharedAnalyticsEvent = AnalyticsEvent().apply {
                put("category", "partner page")
                put("action", "Partner Page Shared")
                put("label", partner.name.orEmpty())
                put("partnerId", partnerId)
                put("partner", partner.name.orEmpty())
            },
            shareText = shareText))
    }

    fun setBlackoutMode() {
        adapter.isBlackoutMode = true

        setBackgroundColor(getColorCompat(context, R.color.blackout_background))
        binding.partnerHeaderNameTextview.setTextColor(Color.WHITE)
        binding.partnerFollowHeaderJoinProgramIncentiveTextview.setTextColor(Color.WHITE)
        binding.partnerFollowHeaderHighlightsTextview.setTextColor(Color.WHITE)
        binding.partnerFollowHeaderJoinedImageview.setImageResource(R.drawable.ic_tick_knockout_blackout)
        binding.partnerFollowHeaderHeartJoinProgramButton.filledHeart = AppCompatResources.getDrawable(context, R.drawable.ic_favourite_full_blackout)
        binding.partnerFollowHeaderHeartJoinProgramButton.emptyHeart = AppCompatResources.getDrawable(context, R.drawable.ic_favourite_empty_blackout)
        binding.partnerFollowHeaderJoinProgramButton.setCardBackgroundColor(Color.WHITE)
        binding.partnerFollowHeaderJoinProgramButton.setStrokeColor(Color.WHITE)
        binding.partnerFollowHeaderJoinProgramButton.textColour = Color.BLACK
        binding.partnerFollowHeaderServiceStatus.setBlackoutMode()
    }

    /**
     * True only while this view and all its ancestors are visible and it is attached to a window.
     */
    override fun isVisible() = isShown

    /**
     * Unlike onFollowStatusBind, a change also clears the loading flag on the host's join view
     * model, but only when the host is a PartnerPageActivity.
     */
    override fun onFollowStatusChange(followStatus: FollowingStatus) {
        bindHeader(followStatus)
        (context.findActivity() as? PartnerPageActivity)?.partnerFollowViewModel?.setFollowLoading(false)
    }

    override fun onFollowStatusBind(followStatus: FollowingStatus) {
        bindHeader(followStatus)
    }

    /**
     * The hooks carry the id and attribution set in bind and the name set in onPartnerLoaded.
     */
    override fun trackJoinStatusChange(followStatus: FollowingStatus) {
        launchJoinForStatus(analyticHooks, followStatus, JoinType.PARTNER_PAGE)
    }
}

/** Members injection: a header view model and a join view model of its own, the hooks, the features, the share stream and the theme. */
fun AppComponent.inject(target: PartnerHeaderCellView) {
    // The header view model is built here from app-level services, while the join view model and
    // hooks come from factory functions.
    target.viewModel = PartnerPageHeaderViewModel(createBroadcaster(), application, partnerFollowService, accountComponent.getAccountInfo(), partnerRepository, themeVariantResolver, createQuameRiaLauncher())
    target.partnerFollowViewModel = createPartnerJoinView()
    target.analyticHooks = createAnalyticHooks()
    target.featureManager = featureManager
    target.shareItemObserver = ShareItemSubjectHolder.shareItemSubject
    target.userThemeProvider = themeVariantResolver
}
