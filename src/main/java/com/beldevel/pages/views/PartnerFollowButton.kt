/*
 * Shows a text button tied to a partner's follow status through an injected PartnerJoinView, whose
 * callbacks relabel the button. Construction injects dependencies, registers the view as status
 * listener and inflates the layout, and bind then supplies the partner id and action handler.
 * While the view is attached, throttled clicks ask the view model to refresh the follow status.
 * Join analytics are always reported as a partner-page join.
 */
package com.beldevel.pages.views

import app.AppComponent
import com.beldevel.pages.createAnalyticHooks
import com.beldevel.pages.createPartnerJoinView
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import app.binding.ButtonBinding
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.san.content.models.JoinType
import app.attribution.FollowingStatus
import app.di.AppInjector
import logging.Logger
import app.partner4.PartnerProgrammeAnalyticHooks
import app.partner4.PartnerJoinView
import rx.subscriptions.CompositeSubscription
import perf.logging.CollectionUtils.launchJoinForStatus
import app.viewevents.ViewClicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PartnerFollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PartnerJoinView.FollowStatusListener {
    /**
     * Injection has to run inside this first property initializer, because setFollowStatusListener
     * reads the lateinit viewModel and would throw while it is still unset.
     */
    private val binding: ButtonBinding = let {
        AppInjector.from(context).inject(this)
        viewModel.setFollowStatusListener(this)
        val root = LayoutInflater.from(context).inflate(R.layout.partner_follow_button, this, true)
        // A missing follow_button fails at once, with the resource name in the message.
        val actionButton: Button = root.findViewById(R.id.follow_button)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.follow_button)}")
        ButtonBinding(root, actionButton)
    }

    companion object {
        @JvmStatic
        fun logError(exception: Throwable) {
            Logger.error(exception)
        }

        @JvmStatic
        fun onFollowClicked(button: PartnerFollowButton, ignored: Void?) {
            // The haptic tap plays even when the user's global haptic setting is off.
            button.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            button.viewModel.refreshFollowStatus()
        }
    }

    @Inject lateinit var analyticHooks: PartnerProgrammeAnalyticHooks

    @Inject lateinit var viewModel: PartnerJoinView

    internal val subscription: CompositeSubscription = CompositeSubscription()

    fun bind(partnerId: String, viewActionHandler: ViewActionHandler) {
        viewModel.setViewActionHandler(viewActionHandler)
        viewModel.setPartnerId(partnerId)
        viewModel.setFollowLoading(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.attach()
        viewModel.setFollowLoading(true)
        // throttleFirst passes the first click and drops any others within the next second. For
        // clicks at 0, 400 and 1200 ms, refreshes run at 0 and 1200 ms.
        subscription.add(
            ViewClicks.clicks(binding.actionButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe({ onFollowClicked(this, it) }, { logError(it) }))
    }

    override fun onDetachedFromWindow() {
        viewModel.dispose()
        // clear() keeps the CompositeSubscription usable, so a later reattach can add a new click
        // subscription.
        subscription.clear()
        super.onDetachedFromWindow()
    }

    override fun onFollowStatusBind(status: FollowingStatus) = onFollowStatusChange(status)

    override fun onFollowStatusChange(status: FollowingStatus) {
        // String resource ids for the button label
        val labelRes = when (status) {
            FollowingStatus.FOLLOWING -> 2131888151
            FollowingStatus.NOT_FOLLOWING -> 2131888125
            else -> null
        }
        // Statuses other than FOLLOWING and NOT_FOLLOWING leave the label unchanged.
        labelRes?.let { binding.actionButton.setText(it) }
    }

    override fun isVisible() = isShown

    override fun trackJoinStatusChange(status: FollowingStatus) =
        launchJoinForStatus(analyticHooks, status, JoinType.PARTNER_PAGE)
}

/** Members injection: a join view model and analytic hooks of its own. */
fun AppComponent.inject(target: PartnerFollowButton) {
    target.viewModel = createPartnerJoinView()
    target.analyticHooks = createAnalyticHooks()
}
