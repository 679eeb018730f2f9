/*
 * Shows a heart icon bound to a partner's follow status through an injected PartnerJoinView, and
 * XML attributes decide when the heart hides or reappears. init injects dependencies, reads the
 * attributes, shows the empty heart and registers the listener. bind supplies the partner id,
 * handler and analytics context. While attached, debounced clicks refresh the status, and the
 * callbacks swap the drawable, clickability and visibility.
 */
package com.beldevel.pages.views

import app.AppComponent
import com.beldevel.pages.createAnalyticHooks
import com.beldevel.pages.createPartnerJoinView
import advertising.AdTrackingInfo
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IAnalyticsNameProvider
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.IPartnerDetailsProvider
import com.beldevel.san.content.models.JoinType
import app.attribution.FollowingStatus
import app.di.AppInjector
import logging.Logger
import app.partner4.PartnerProgrammeAnalyticHooks
import app.partner4.PartnerJoinView
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import perf.logging.CollectionUtils.launchJoinForStatus
import app.viewevents.ViewClicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PartnerHeartJoinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), PartnerJoinView.FollowStatusListener {

    @Inject lateinit var viewModel: PartnerJoinView

    @Inject lateinit var analyticHooks: PartnerProgrammeAnalyticHooks

    internal val subscription: CompositeSubscription = CompositeSubscription()

    /**
     * Parsed on first use, after init has filled joinTypeString. A null result makes
     * trackJoinStatusChange report nothing.
     */
    private val joinType by lazy { JoinType.fromString(joinTypeString) }

    private var joinSourceString: String = ""

    private lateinit var joinTypeString: String

    private var feedTypeString: String = ""

    /**
     * These come from the hideOnJoin, showOnLeave and hideOnBind attributes, and their defaults
     * keep the heart visible in every status.
     */
    private var isHiddenOnJoin: Boolean = false

    private var isShownOnLeave: Boolean = true

    private var isHiddenOnBind: Boolean = false

    /**
     * Both drawables load before init runs, because Kotlin runs initializers in declaration order,
     * so init can show emptyHeart at once.
     */
    var filledHeart: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_favourite_full)

    var emptyHeart: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_favourite_empty)

    fun bind(
        feedType: FeedType,
        partnerId: String,
        post: Any? = null,
        handler: ViewActionHandler?
    ) {
        val cell: IContentCell? = post as? IContentCell
        val cellId: String? = cell?.id

        // CategoryPartners gives a summary card attribution and Partner gives the page. HomeFeed
        // gives a post attribution only when post is an IContentCell with an id. Any other case
        // gives null.
        val join = when {
            feedType is FeedType.CategoryPartners -> PartnerJoinAttribution.PartnerSummaryCard(partnerId)
            (feedType is FeedType.HomeFeed) && cellId != null -> PartnerJoinAttribution.Post(cellId)
            feedType is FeedType.Partner -> PartnerJoinAttribution.Page
            else -> null
        }

        viewModel.setPartnerId(partnerId)
        viewModel.setViewActionHandler(handler)

        // Missing names and types become empty strings, and flightId stays null for posts that are
        // not AdTrackingInfo. feedType comes from the XML attribute, not from the argument.
        with(analyticHooks) {
            this.partnerId = partnerId
            this.partnerName = (post as? IPartnerDetailsProvider)?.partnerName.orEmpty()
            this.feedType = feedTypeString
            this.postType = cell?.type?.analyticsValue.orEmpty()
            this.postName = (post as? IAnalyticsNameProvider)?.analyticsName.orEmpty()
            this.flightId = (post as? AdTrackingInfo)?.flightId
        }

        // The same attribution, null included, goes to both the view model and the hooks.
        viewModel.setJoinAttribution(join)
        analyticHooks.joinAttribution = join
        viewModel.setFollowLoading(true)
    }

    init {
        AppInjector.from(context)
            .inject(this)

        // Attribute indices within the PartnerHeartJoinButton styleable
        context.obtainStyledAttributes(attrs, R.styleable.PartnerHeartJoinButton)?.run {
            // Missing attributes fall back to empty strings and the false, true, false flag
            // defaults. recycle then releases the TypedArray.
            joinSourceString = getString(R.styleable.PartnerHeartJoinButton_joinSource) ?: ""
            joinTypeString = getString(R.styleable.PartnerHeartJoinButton_joinType) ?: ""
            feedTypeString = getString(R.styleable.PartnerHeartJoinButton_feedType) ?: ""
            isHiddenOnJoin = getBoolean(R.styleable.PartnerHeartJoinButton_hideOnJoin, false)
            isShownOnLeave = getBoolean(R.styleable.PartnerHeartJoinButton_showOnLeave, true)
            isHiddenOnBind = getBoolean(R.styleable.PartnerHeartJoinButton_hideOnBind, false)
            recycle()
        }
        setImageDrawable(emptyHeart)
        viewModel.setFollowStatusListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.attach()
        // A refresh runs only after 800 ms without clicks, so clicks at 0, 500 and 1000 ms give
        // one refresh at about 1800 ms. debounce emits off the main thread, and observeOn moves
        // the refresh back onto it.
        subscription.add(
            ViewClicks.clicks(this)
                .debounce(800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.refreshFollowStatus() }, { logError(it) }))
    }

    override fun onDetachedFromWindow() {
        subscription.clear()
        viewModel.dispose()
        super.onDetachedFromWindow()
    }

    override fun isVisible() = true

    override fun onFollowStatusBind(status: FollowingStatus) {
        // With hideOnBind, the heart goes GONE, and the early return leaves its drawable and
        // clickability as they were.
        visibility = if (isHiddenOnBind) GONE else VISIBLE
        if (visibility != VISIBLE) return

        when (status) {
            FollowingStatus.FOLLOWING -> {
                isClickable = false
                setImageDrawable(filledHeart)
            }
            FollowingStatus.NOT_FOLLOWING -> {
                isClickable = true
                setImageDrawable(emptyHeart)
            }
            else -> Unit
        }
    }

    override fun onFollowStatusChange(status: FollowingStatus) {
        when (status) {
            FollowingStatus.FOLLOWING -> {
                // With hideOnJoin and showOnLeave both true, joining hides the heart and leaving
                // shows it again, empty.
                visibility = when (isHiddenOnJoin) {
                    true -> GONE
                    false -> VISIBLE
                }

                // Clickability changes even while the heart is GONE. The drawable is swapped only
                // on a visible heart, so a hidden heart keeps its old image.
                isClickable = false
                if (visibility == VISIBLE) {
                    setImageDrawable(filledHeart)
                }
            }
            FollowingStatus.NOT_FOLLOWING -> {
                visibility = when (isShownOnLeave) {
                    true -> VISIBLE
                    false -> GONE
                }

                isClickable = true
                if (visibility == VISIBLE) {
                    setImageDrawable(emptyHeart)
                }
            }
            else -> Unit
        }
    }

    override fun trackJoinStatusChange(status: FollowingStatus) {
        // Nothing is tracked when the XML join type did not parse to a JoinType.
        joinType?.let { launchJoinForStatus(analyticHooks, status, it) }
    }

    companion object {
        @JvmStatic
        private fun logError(exception: Throwable) {
            Logger.error(exception)
        }
    }
}

/** Members injection: a join view model and analytic hooks of its own. */
fun AppComponent.inject(target: PartnerHeartJoinButton) {
    target.viewModel = createPartnerJoinView()
    target.analyticHooks = createAnalyticHooks()
}
