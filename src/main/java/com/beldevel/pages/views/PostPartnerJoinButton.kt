/*
 * Shows a join/follow toggle for a partner inside feed cells, built from the inflated
 * confirm-button layout. XML attributes set how it behaves on join, leave and first bind, and
 * bind() passes the partner, click handler and attribution to the injected view model and analytic
 * hooks. While attached, throttled clicks ask the view model to refresh follow status. The view
 * model then calls back through FollowStatusListener, and each callback switches between the
 * text-plus-add-icon state and the confirm-icon state. Detaching clears the click subscription and
 * disposes the view model.
 */
package com.beldevel.pages.views

import app.AppComponent
import com.beldevel.pages.createAnalyticHooks
import com.beldevel.pages.createPartnerJoinView
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import perf.logging.CollectionUtils
import app.attribution.FollowingStatus
import app.binding.CollapsingConfirmButtonBinding
import app.features.FeatureManager
import app.di.AppInjector
import logging.Logger
import app.partner4.PartnerProgrammeAnalyticHooks
import app.partner4.PartnerJoinView
import app.theme.ThemeVariantResolver
import app.viewevents.ViewClicks
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.features.models.Feature
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IAnalyticsNameProvider
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.IPartnerDetailsProvider
import com.beldevel.san.content.models.JoinType
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PostPartnerJoinButton
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr),
        PartnerJoinView.FollowStatusListener {
        // Holds the click stream subscription; it is cleared and refilled on attach and cleared
        // again on detach or when leaving is disallowed.
        private val subscription = CompositeSubscription()

        @Inject
        lateinit var userThemeProvider: ThemeVariantResolver

        @Inject
        lateinit var viewModel: PartnerJoinView

        @Inject
        lateinit var featureManager: FeatureManager

        private var joinSourceString: String
        private lateinit var joinTypeString: String
        // Parsed once, on first access in trackJoinStatusChange; a null result turns off join
        // tracking for this button.
        private val joinType: JoinType? by lazy { JoinType.fromString(joinTypeString) }
        private var feedTypeString: String

        private var allowsLeave: Boolean
        private var isHiddenOnJoin: Boolean
        private var isShownOnLeave: Boolean
        private var isHiddenOnBind: Boolean

        // The layout is inflated while the object is constructed, before the init block, so every
        // binding view exists before any listener callback can arrive.
        private val binding: CollapsingConfirmButtonBinding =
            CollapsingConfirmButtonBinding.bind(
                inflate(context, R.layout.view_post_animated_confirm_button, this),
            )

        @Inject
        lateinit var analyticHooks: PartnerProgrammeAnalyticHooks

        init {
            // Must run before anything else in init, because viewModel and the other lateinit
            // fields are only assigned here.
            AppInjector.from(context).inject(this)

            // When attrs is null, each flag keeps the default given in the getter calls below.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PostPartnerJoinButton)
            joinSourceString = typedArray?.getString(R.styleable.PostPartnerJoinButton_joinSource) ?: ""
            joinTypeString = typedArray?.getString(R.styleable.PostPartnerJoinButton_joinType) ?: ""
            feedTypeString = typedArray?.getString(R.styleable.PostPartnerJoinButton_feedType) ?: ""
            allowsLeave =
                typedArray?.getBoolean(R.styleable.PostPartnerJoinButton_allowLeave, true) ?: true
            isHiddenOnJoin =
                typedArray?.getBoolean(R.styleable.PostPartnerJoinButton_hideOnJoin, false) ?: false
            isShownOnLeave =
                typedArray?.getBoolean(R.styleable.PostPartnerJoinButton_showOnLeave, true) ?: true
            isHiddenOnBind =
                typedArray?.getBoolean(R.styleable.PostPartnerJoinButton_hideOnBind, false)
                    ?: false

            // The TypedArray is recycled only after every attribute has been read; reading from it
            // after recycle is not allowed.
            typedArray?.recycle()

            // Registers this view for the bind, change and tracking callbacks.
            viewModel.setFollowStatusListener(this)
        }

        private fun attachClickListener() {
            // Clearing first keeps repeated attaches from stacking a second click subscription on
            // top of the first.
            subscription.clear()
            subscription.add(
                ViewClicks.clicks(this)
                    .throttleFirst(3L, TimeUnit.SECONDS)
                    .subscribe({ viewModel.refreshFollowStatus() }, { Logger.i(it) }),
            )
        }

        fun bind(
            feedType: FeedType,
            partnerId: String,
            feedItem: Any? = null,
            clickHandler: ViewActionHandler? = null,
        ) {
            // Only IContentCell items give a post id; any other item leaves it null.
            val postId = (feedItem as? IContentCell)?.id
            // With the split feature on, the join and joined icons become the empty and full
            // favourite pair.
            if (featureManager.isFeatureEnabled(Feature.PartnerProgrammeSplitEnabled)) {
                binding.confirmImageView.setImageResource(R.drawable.ic_favourite_full)
                binding.addImageView.setImageResource(R.drawable.ic_favourite_empty)
            }

            // For example, HomeFeed with postId "p1" gives Post("p1"), HomeFeed with no id gives
            // null, and CategoryPartners carries the partner id instead.
            val joinAttribution =
                when {
                    feedType is FeedType.CategoryPartners -> PartnerJoinAttribution.PartnerSummaryCard(partnerId)
                    feedType is FeedType.HomeFeed && postId != null -> PartnerJoinAttribution.Post(postId)
                    feedType is FeedType.Partner -> PartnerJoinAttribution.Page
                    else -> null
                }

            viewModel.setPartnerId(partnerId)
            viewModel.setViewActionHandler(clickHandler)
            analyticHooks.partnerId = partnerId
            analyticHooks.partnerName = (feedItem as? IPartnerDetailsProvider)?.partnerName ?: ""
            // The analytics feed type comes from the XML attribute, not from the feedType
            // argument.
            analyticHooks.feedType = feedTypeString

            // Falls back from trackingPostType to the cell type's analytics value, then to an
            // empty string.
            analyticHooks.postType =
                (feedItem as? IContentCell)?.trackingPostType
                    ?: (feedItem as? IContentCell)?.type?.analyticsValue
                    ?: ""
            analyticHooks.postName = (feedItem as? IAnalyticsNameProvider)?.analyticsName ?: ""
            val postScore = (feedItem as? IContentCell)?.postScore

            viewModel.setJoinAttribution(joinAttribution)
            analyticHooks.joinAttribution = joinAttribution
            // Puts the view model into its loading state after every field is set, so the follow
            // status that comes back uses this partner and attribution.
            viewModel.setFollowLoading(true)
        }

        // Counts the button as visible when either the text or the confirm icon is shown, whatever
        // the container's own visibility is.
        override fun isVisible(): Boolean {
            return binding.confirmTextView.visibility == View.VISIBLE ||
                binding.confirmImageView.visibility == View.VISIBLE
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            viewModel.attach()

            attachClickListener()
        }

        override fun onDetachedFromWindow() {
            subscription.clear()
            viewModel.dispose()
            super.onDetachedFromWindow()
        }

        // Handles the first status for a bound partner, so only hideOnBind is checked here, not
        // hideOnJoin or showOnLeave.
        override fun onFollowStatusBind(followStatus: FollowingStatus) {
            visibility =
                if (isHiddenOnBind && followStatus == FollowingStatus.FOLLOWING) View.GONE else View.VISIBLE

            // When leaving is not allowed, a followed partner stops taking clicks. This happens
            // even if the container was just hidden.
            if (!allowsLeave && followStatus == FollowingStatus.FOLLOWING) {
                subscription.clear()
            }

            // A hidden container returns early, so its child views keep their earlier state.
            if (visibility != View.VISIBLE) {
                return
            }

            // AMBIGUOUS is shown the same way as NOT_FOLLOWING, with the join prompt.
            when (followStatus) {
                FollowingStatus.NOT_FOLLOWING,
                FollowingStatus.AMBIGUOUS,
                -> {
                    binding.confirmTextView.visibility = View.VISIBLE
                    binding.addImageView.visibility = View.VISIBLE
                    binding.confirmImageView.visibility = View.GONE

                    // Only the join prompt is reachable by accessibility services; the joined
                    // state is left out.
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                FollowingStatus.FOLLOWING -> {
                    binding.confirmTextView.visibility = View.GONE
                    binding.addImageView.visibility = View.GONE
                    binding.confirmImageView.visibility = View.VISIBLE

                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
        }

        // Handles changes after the first bind. Here showOnLeave decides visibility on leave and
        // hideOnJoin decides it on join.
        override fun onFollowStatusChange(followStatus: FollowingStatus) {
            when (followStatus) {
                FollowingStatus.NOT_FOLLOWING,
                FollowingStatus.AMBIGUOUS,
                -> {
                    visibility = if (isShownOnLeave) View.VISIBLE else View.GONE

                    if (visibility != View.VISIBLE) {
                        return
                    }

                    binding.confirmTextView.visibility = View.VISIBLE
                    binding.addImageView.visibility = View.VISIBLE
                    binding.confirmImageView.visibility = View.GONE

                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                FollowingStatus.FOLLOWING -> {
                    // Once joined without leave allowed, clicks are dropped, so the status cannot
                    // flip back from this view.
                    if (!allowsLeave) {
                        subscription.clear()
                    }

                    // For example, with hideOnJoin true, a join makes the whole button GONE and
                    // the method returns before any child is updated.
                    visibility = if (isHiddenOnJoin) View.GONE else View.VISIBLE

                    if (visibility != View.VISIBLE) {
                        return
                    }

                    binding.confirmTextView.visibility = View.GONE
                    binding.addImageView.visibility = View.GONE
                    binding.confirmImageView.visibility = View.VISIBLE

                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
        }

        // Switches to white text and blackout icons, picking the favourite set when the split
        // feature is on and the tick and add set otherwise.
        fun setBlackoutMode() {
            binding.confirmTextView.setTextColor(Color.WHITE)
            if (featureManager.isFeatureEnabled(Feature.PartnerProgrammeSplitEnabled)) {
                binding.confirmImageView.setImageResource(R.drawable.ic_favourite_full_blackout)
                binding.addImageView.setImageResource(R.drawable.ic_favourite_empty_blackout)
            } else {
                binding.confirmImageView.setImageResource(R.drawable.ic_joined_tick_blackout)
                binding.addImageView.setImageResource(R.drawable.ic_join_add_blackout)
            }
        }

        // Sends the status change through CollectionUtils, but only when the XML joinType parsed
        // to a value.
        override fun trackJoinStatusChange(followStatus: FollowingStatus) {
            if (joinType != null) {
                CollectionUtils.launchJoinForStatus(analyticHooks, followStatus, joinType!!)
            }
        }
    }

/** Members injection: a join view model and analytic hooks of its own, the theme and the features. */
fun AppComponent.inject(target: PostPartnerJoinButton) {
    // Fills each injected field from the component's factory functions and its shared resolver and
    // feature manager.
    target.viewModel = createPartnerJoinView()
    target.analyticHooks = createAnalyticHooks()
    target.userThemeProvider = themeVariantResolver
    target.featureManager = featureManager
}
