package com.beldevel.san.inbox.views

import app.di.AppInjector

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.inbox.InboxActivity
import app.ui.binding.ImageViewPairBinding
import app.ui.util.setButtonDescription
import inbox.icon.IInboxIconViewModel
import inbox.di.inboxInjector
import java.util.Objects
import javax.inject.Inject
import app.theme.ThemeVariant
import app.theme.ThemeVariantResolver
import app.base.AnalyticsBroadcaster

class InboxIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IInboxIconViewModel.InboxIconViewListener {

    private val binding: ImageViewPairBinding

    @Inject
    lateinit var viewModel: IInboxIconViewModel
    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver
    @Inject
    lateinit var analyticsBroadcaster: AnalyticsBroadcaster

    init {
        AppInjector.from(context).inject(this)
        // With attachToRoot false, inflate returns the layout's root itself. The cast below holds
        // only if that root is an ImageView; otherwise it throws ClassCastException.
        val view = LayoutInflater.from(context).inflate(R.layout.inbox_icon, this, false)
        addView(view)
        Objects.requireNonNull(view, "rootView")
        val imageView = view as ImageView
        // Both slots hold the same ImageView, so secondImage is that view.
        binding = ImageViewPairBinding(imageView, imageView)
    }

    /**
     * This relies on the first init block having assigned binding, since init blocks run in source
     * order.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        secondImage?.setOnClickListener { view -> handleIconClick(this, view) }
        secondImage?.setButtonDescription(context.getString(R.string.SANTerms_InboxInbox))
    }

    companion object {
        /** Opens the inbox and tracks the tap; the icon's own click and the shared click handler (handlers/ClickHandler) run it. */
        internal fun handleIconClick(iconView: InboxIconView, view: View) = with(iconView) {
            InboxActivity.start(view.context)
            val params = AnalyticsEvent()
            params.action = "Toolbar Item Selected"
            params.category = "navigation"
            params.label = "inbox"
            params.putPairs(
                Pair(
                    "messageState",
                    if (viewModel.state.hasUnread) "unread" else "read"
                )
            )
            analyticsBroadcaster.sendEvent(params)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor the view model is never subscribed or disposed.
        if (isInEditMode) return
        viewModel.apply {
            // The listener is set before subscribe so that updates sent from then on reach
            // updateState.
            setListener(this@InboxIconView)
            subscribe()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        viewModel.dispose()
    }

    override fun updateState(state: IInboxIconViewModel.ViewState) {
        val drawable = state.getDrawable(context)
        // A null drawable leaves the previous icon in place.
        if (drawable != null) {
            secondImage?.setImageDrawable(drawable)
        }
    }

    override fun showTooltip() {
        // Not implemented
    }

    private fun IInboxIconViewModel.ViewState.getDrawable(context: Context): Drawable? {
        return context.getDrawable(
            when {
                // Unread is checked before theme. For example, graduate with unread gives the
                // orange notification icon, and a read state with another theme gives
                // ic_inbox_san.
                userThemeProvider.currentVariant() == ThemeVariant.GRADUATE && hasUnread ->
                    R.drawable.ic_inbox_notification_orange
                hasUnread -> R.drawable.ic_inbox_notification_green
                userThemeProvider.currentVariant() == ThemeVariant.GRADUATE ->
                    R.drawable.ic_inbox_san_orange
                else -> R.drawable.ic_inbox_san
            }
        )
    }

    private val secondImage get() = binding.secondImage

    /**
     * This routes programmatic and accessibility clicks to the image's click handler, falling back
     * to the frame's own click handling if there is no image.
     */
    override fun performClick() = secondImage?.performClick() ?: super.performClick()
}

/** Members injection through the inbox sub-component. */
fun app.AppComponent.inject(target: InboxIconView) = inboxInjector().injectInboxIconView(target)
