package com.beldevel.san.inbox.garraria.views

import app.di.AppInjector

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R
import com.beldevel.R.id as ViewId
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.inbox.models.InboxItem
import com.beldevel.san.inbox.garraria.adapter.GarraRiaAdapter
import app.ui.binding.RecyclerViewBinding
import app.ui.util.createPackageActionIntent
import javax.inject.Inject
import logging.Logger
import garraria.GarraRiaPresenter
import inbox.di.inboxInjector
import app.theme.ThemeVariantResolver
import app.base.AnalyticsBroadcaster

class GarraRiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val feedType: FeedType? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    GarraRiaPresenter.Callbacks {

    private val binding: RecyclerViewBinding

    @Inject
    lateinit var adapter: GarraRiaAdapter
    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver
    @Inject
    lateinit var viewModel: GarraRiaPresenter
    @Inject
    lateinit var broadcaster: AnalyticsBroadcaster

    init {
        // Injection must come first: the click listener, setCallbacks and the adapter assignment
        // below all read injected lateinit fields.
        AppInjector.from(context).inject(this)
        LayoutInflater.from(context).inflate(R.layout.view_my_partners, this)

        // The gradient is not kept in the binding, but the layout must contain it.
        bindView<View>(ViewId.view_my_partners_imageview_gradient)
        val viewAll = bindView<ImageView>(ViewId.view_my_partners_imageview_view_all)
        // The binding must be assigned before recyclerView is used, because that getter reads it.
        binding = RecyclerViewBinding(
            this,
            viewAll,
            bindView<RecyclerView>(ViewId.view_my_partners_recyclerview)
        )

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewAll.setOnClickListener {
            val event = createViewAllPartnersAnalyticsEvent()
            broadcaster.sendEvent(event)
            val intent = createPackageActionIntent(context, "com.beldevel.san.inbox.LAUNCH_MY_BRANDS")
                .addCategory(Intent.CATEGORY_DEFAULT)
            context.startActivity(intent)
        }
        clipToPadding = false
        viewModel.setCallbacks(this)
        recyclerView.adapter = adapter
        // This replaces any layout params from XML with RecyclerView params (full width, height
        // wrapping content) for when the view sits directly inside a RecyclerView.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    private fun createViewAllPartnersAnalyticsEvent(): AnalyticsEvent {
        val event = AnalyticsEvent()
        event.category = CATEGORY
        event.action = ANALYTICS_EVENT_VIEW_ALL_PARTNERS_ACTION
        event.label = ANALYTICS_KEY_VALUE_MY_BRANDS
        // This is read at click time, so it counts the items the adapter holds when the button is
        // tapped.
        val partnerCount = adapter.itemCount
        event.putPairs(
            Pair(
                ANALYTICS_KEY_PARTNER_COUNT,
                partnerCount
            ),
            Pair(
                ANALYTICS_KEY_FEED_TYPE,
                "my-brands-feed"
            )
        )
        return event
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so a view that is detached and re-attached attaches the
        // presenter again after the dispose below.
        viewModel.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.dispose()
    }

    override fun onEmptyPartnerListLoaded() {
        Logger.log("Empty partners list")
        // Hiding here means a later change back to VISIBLE goes through onVisibilityChanged and
        // asks for the partners again.
        visibility = View.GONE
    }

    override fun onPartnerListLoaded(inboxItems: List<InboxItem>) {
        // If the view was hidden, this fires onVisibilityChanged and so another loadPartners call.
        visibility = View.VISIBLE
        adapter.apply {
            // The list is replaced, not appended, and fully rebound.
            list.clear()
            list.addAll(inboxItems)
            notifyDataSetChanged()
        }
    }

    fun onErrorLoadingPartnerList() {
        Logger.log("Error loading my partners list")
        visibility = View.GONE
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This also fires when an ancestor's visibility changes, so showing a parent reloads the
        // partners.
        if (visibility == VISIBLE) viewModel.loadPartners()
    }

    private val recyclerView get() = binding.recyclerView

    /**
     * This fails fast during construction, naming the missing resource, if the layout lacks a
     * required id.
     */
    private fun <T : View> bindView(@IdRes viewId: Int): T =
        findViewById<T>(viewId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(viewId)
            )

    companion object {
        private const val ANALYTICS_EVENT_VIEW_ALL_PARTNERS_ACTION = "My Brands View All Clicked"
        private const val CATEGORY = "my brands"
        private const val ANALYTICS_KEY_VALUE_MY_BRANDS = "my brands"
        private const val ANALYTICS_KEY_PARTNER_COUNT = "partnerCount"
        private const val ANALYTICS_KEY_FEED_TYPE = "feedType"
    }
}

/** Members injection through the inbox sub-component. */
fun app.AppComponent.inject(target: GarraRiaView) = inboxInjector().injectGarraRiaView(target)
