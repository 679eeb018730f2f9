/*
 * A button that lets the user join (follow) a partner, driven by an injected PartnerJoinView view
 * model and reporting through PartnerProgrammeAnalyticHooks. The constructor injects both, reads
 * the XML attributes and registers the button as the view model's follow status listener. bind
 * then hands the partner id, attribution and analytics fields to them. While attached, throttled
 * clicks ask the view model to refresh the follow status, and its callbacks decide visibility and
 * whether the button expands or collapses. Detaching clears the click subscription and disposes
 * the view model.
 */
package com.beldevel.pages.views

import app.AppComponent
import com.beldevel.pages.createAnalyticHooks
import com.beldevel.pages.createPartnerJoinView
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.withStyledAttributes
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import kotlin.lazy as lazyValue
import com.beldevel.pages.views.custom.AnimatedConfirmButton
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IAnalyticsNameProvider
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.IPartnerDetailsProvider
import com.beldevel.san.content.models.JoinType
import java.util.concurrent.TimeUnit
import app.viewevents.ViewClicks
import rx.subscriptions.CompositeSubscription
import logging.Logger
import app.attribution.FollowingStatus
import app.di.AppInjector
import perf.logging.CollectionUtils
import rx.android.schedulers.AndroidSchedulers
import app.partner4.PartnerProgrammeAnalyticHooks
import app.partner4.PartnerJoinView

class PartnerJoinButton : AnimatedConfirmButton, PartnerJoinView.FollowStatusListener {

    lateinit var viewModel: PartnerJoinView
    lateinit var analyticHooks: PartnerProgrammeAnalyticHooks

    private var joinSourceString = ""
    private var joinTypeString = ""
    private var feedTypeString = ""
    private var isHiddenOnJoin = false
    private var isShownOnLeave = true
    private var isHiddenOnBind = false
    @ColorInt
    var textColour: Int = Color.WHITE

    /**
     * Computed on first access from the attribute read in the constructor; when fromString yields
     * null, trackJoinStatusChange sends nothing.
     */
    private val joinType by lazyValue {
        JoinType.fromString(joinTypeString)
    }

    internal val subscription = CompositeSubscription()

    /**
     * Visibility is judged by the inner confirm text view, not by this view's own visibility.
     */
    override fun isVisible(): Boolean =
        animatedConfirmButtonBinding.confirmTextView.visibility == View.VISIBLE

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        AppInjector.from(context)
            .inject(this)
        // Missing attributes fall back to an empty string, false for hide_on_join and
        // hide_on_bind, true for show_on_leave, and white for the text colour.
        context.withStyledAttributes(attrs, R.styleable.PartnerJoinButton) {

            joinSourceString = getString(R.styleable.PartnerJoinButton_join_source) ?: ""
            joinTypeString = getString(R.styleable.PartnerJoinButton_join_type) ?: ""
            feedTypeString = getString(R.styleable.PartnerJoinButton_feed_type) ?: ""

            isHiddenOnJoin = getBoolean(R.styleable.PartnerJoinButton_hide_on_join, false)
            isShownOnLeave = getBoolean(R.styleable.PartnerJoinButton_show_on_leave, true)
            isHiddenOnBind = getBoolean(R.styleable.PartnerJoinButton_hide_on_bind, false)
            textColour = getColor(R.styleable.PartnerJoinButton_text_colour, Color.WHITE)
        }

        viewModel.setFollowStatusListener(this)
    }

    fun bind(
        feedType: FeedType,
        partnerId: String,
        postedCell: Any? = null,
        viewActionHandler: ViewActionHandler? = null
    ) {
        val postId = (postedCell as? IContentCell)?.id
        // The first matching branch wins. For example, CategoryPartners gives
        // PartnerSummaryCard(partnerId). HomeFeed with an IContentCell gives Post(its id).
        // HomeFeed without a content cell, or any other feed type, gives null.
        val joinAttribution = when {
            feedType is FeedType.CategoryPartners -> {
                PartnerJoinAttribution.PartnerSummaryCard(partnerId)
            }
            feedType is FeedType.HomeFeed && postId != null -> {
                PartnerJoinAttribution.Post(postId)
            }
            feedType is FeedType.Partner -> {
                PartnerJoinAttribution.Page
            }
            else -> {
                null
            }
        }
        viewModel.setPartnerId(partnerId)
        viewModel.setViewActionHandler(viewActionHandler)
        analyticHooks.partnerId = partnerId
        // Each field falls back to an empty string when postedCell lacks the matching interface or
        // value.
        analyticHooks.partnerName = (postedCell as? IPartnerDetailsProvider)?.partnerName ?: ""
        // Reports the feed_type XML attribute, not the feedType argument.
        analyticHooks.feedType = feedTypeString
        analyticHooks.postType = (postedCell as? IContentCell)?.type?.analyticsValue ?: ""
        analyticHooks.postName = (postedCell as? IAnalyticsNameProvider)?.analyticsName ?: ""
        val postScore = (postedCell as? IContentCell)?.postScore
        viewModel.setJoinAttribution(joinAttribution)
        analyticHooks.joinAttribution = joinAttribution
        animatedConfirmButtonBinding.confirmTextView.setTextColor(textColour)

        // Runs last, after the partner id and attribution are set on the view model.
        viewModel.setFollowLoading(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.attach()

        // throttleFirst passes a click and drops the rest within 800 ms; clicks at 0, 300 and 900
        // ms let through 0 and 900. Stream errors are logged rather than thrown.
        subscription.add(
            ViewClicks.clicks(this)
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        viewModel.refreshFollowStatus()
                    },

                    Logger::error
                )
        )
    }

    override fun onDetachedFromWindow() {
        // clear, unlike unsubscribe, leaves the composite usable, so the next onAttachedToWindow
        // can add a fresh click subscription.
        subscription.clear()
        viewModel.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFollowStatusBind(followStatus: FollowingStatus) {
        // The button is hidden only when hide_on_bind is set and the partner is already followed;
        // otherwise it is shown. A visible button collapses for FOLLOWING and expands for
        // NOT_FOLLOWING, and other statuses leave its state as it is.
        visibility = if (isHiddenOnBind && followStatus == FollowingStatus.FOLLOWING) {
            View.GONE
        } else {
            View.VISIBLE
        }

        if (visibility != View.VISIBLE) {
            return
        }

        when (followStatus) {
            FollowingStatus.FOLLOWING -> collapseView()
            FollowingStatus.NOT_FOLLOWING -> expandView()
            else -> Unit
        }
    }

    override fun onFollowStatusChange(followStatus: FollowingStatus) {
        // Only a change to NOT_FOLLOWING acts here: the button reappears and expands unless
        // show_on_leave was false, in which case it is hidden.
        when (followStatus) {
            FollowingStatus.NOT_FOLLOWING -> {
                visibility = if (isShownOnLeave) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                if (visibility == View.VISIBLE) {
                    expandView()
                }
            }
            else -> Unit
        }
    }

    override fun trackJoinStatusChange(followStatus: FollowingStatus) {
        joinType?.let {
            CollectionUtils.launchJoinForStatus(
                analyticHooks,
                followStatus,
                it
            )
        }
    }

    companion object {
        /** The throttled click subscription of onAttachedToWindow: refreshes the follow status. */
        @JvmStatic fun onAttachedNext(button: PartnerJoinButton, ignored: Void?) = button.viewModel.refreshFollowStatus()
    }
}

/** Members injection: a join view model and analytic hooks of its own. */
fun AppComponent.inject(target: PartnerJoinButton) {
    target.viewModel = createPartnerJoinView()
    target.analyticHooks = createAnalyticHooks()
}
