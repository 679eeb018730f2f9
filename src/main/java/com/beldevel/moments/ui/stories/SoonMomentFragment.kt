/*
 * Shows a moment that has not started yet, with its placeholder image, headline, a countdown to
 * its start, a chip for how many users are waiting, and a button that joins the waitlist or asks
 * the user to log in. The moment's id goes into the arguments in newInstance, and onCreateView
 * resolves it against the parent fragment's MomentsViewModel. onViewCreated then fills the views
 * from that moment. Dependencies are assigned in onAttach through the AppComponent.inject
 * extension at the end of the file, and createBinding fails with a message naming the first
 * required view it cannot find.
 */
package com.beldevel.moments.ui.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider

import bindings.BrandBubbleChannelBinding
import bindings.FragmentInactiveMomentBinding

import account.AccountComponentProvider
import account.UserAccountStore as UserStateProvider
import app.AppComponent
import app.analytics.IntentScreenNameBroadcaster
import app.analytics.ScreenNameBroadcaster
import app.analytics.UrlBroadcaster as TrackingUrlBroadcaster
import app.base.AnalyticsBroadcaster
import app.di.AppInjector

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.moments.MomentsViewModel
import com.beldevel.moments.data.MomentWithBrandLogos
import com.beldevel.moments.ui.waitlist.MomentWaitlistDialogActivity

import eventbus.DefaultEventTracker
import eventbus.EventTracker

import account.events.ShowLoginFragmentEvent as ShowLoginEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope as lifecycleCoroutineScope

import timeformat.humanReadableDurationUntil

import androidx.viewbinding.ViewBindings

internal class SoonMomentFragment : BaseMomentFragment<FragmentInactiveMomentBinding>(
    R.layout.fragment_inactive_moment
) {

    /**
     * Lazy and built from moment, so it must not be read before onCreateView has assigned moment,
     * or the lateinit access throws; a moment named "Drop" gives "Upcoming Moments - Drop".
     */
    override val screenTrackingName: String by lazy { "Upcoming Moments - %s".format(moment.name) }

    /**
     * Set in onCreateView by looking up the argument id and read by almost every other member, so
     * it must be assigned first.
     */
    private lateinit var moment: MomentWithBrandLogos

    override lateinit var surfaceView: SurfaceView

    override lateinit var headline: TextView

    @Inject
    override lateinit var screenNameBroadcaster: ScreenNameBroadcaster

    @Inject
    override lateinit var analyticsBroadcaster: AnalyticsBroadcaster

    @Inject
    lateinit var eventBusManager: EventTracker

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var userStateProvider: UserStateProvider

    @Inject
    override lateinit var trackingUrlBroadcaster: TrackingUrlBroadcaster

    override val placeHolder: ImageView
        get() = binding.momentPlaceholderImage

    override val videoUrl: String?
        get() = moment.videoUrl

    override val partnerLogos: List<String>?
        get() = moment.brandLogos

    /**
     * filterIsInstance keeps only the channel roots that really are MotionLayout instances, so the
     * list can hold anywhere from zero to seven layouts.
     */
    override val motionLayouts: List<MotionLayout>
        get() = listOf(
            binding.brandBubbleChannel1.root,
            binding.brandBubbleChannel2.root,
            binding.brandBubbleChannel3.root,
            binding.brandBubbleChannel4.root,
            binding.brandBubbleChannel5.root,
            binding.brandBubbleChannel6.root,
            binding.brandBubbleChannel7.root
        ).filterIsInstance(MotionLayout::class.java)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields already hold values in every
        // later lifecycle callback.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun createBinding(view: View): FragmentInactiveMomentBinding {
        // Tracks the id being resolved so the first missing child view can be reported
        var missingId = R.id.bottomsrim
        // Any lookup that returns null, or a view whose safe-nullable cast yields null, leaves
        // this block through return@run and falls through to the exception below; only a full set
        // of views reaches the return inside it.
        run {
            val bottomScrim = ViewBindings.findChildViewById<View>(view, R.id.bottomsrim) as ImageView? ?: return@run
            missingId = R.id.brand_bubble_channel_1
            val channel1View = ViewBindings.findChildViewById<View>(view, R.id.brand_bubble_channel_1) ?: return@run
            val channel1 = BrandBubbleChannelBinding.bind(channel1View)
            missingId = R.id.brand_bubble_channel_2
            val channel2View = ViewBindings.findChildViewById<View>(view, R.id.brand_bubble_channel_2) ?: return@run
            val channel2 = BrandBubbleChannelBinding.bind(channel2View)
            missingId = R.id.brand_bubble_channel_3
            val channel3View = ViewBindings.findChildViewById<View>(view, R.id.brand_bubble_channel_3) ?: return@run
            // Channels 3 to 5 go through bindAlternate while the other channels use bind.
            val channel3 = BrandBubbleChannelBinding.bindAlternate(channel3View)
            missingId = R.id.brand_bubble_channel_4
            val channel4View = ViewBindings.findChildViewById<View>(view, R.id.brand_bubble_channel_4) ?: return@run
            val channel4 = BrandBubbleChannelBinding.bindAlternate(channel4View)
            missingId = R.id.brand_bubble_channel_5
            val channel5View = ViewBindings.findChildViewById<View>(view, R.id.brand_bubble_channel_5) ?: return@run
            val channel5 = BrandBubbleChannelBinding.bindAlternate(channel5View)
            missingId = R.id.brand_bubble_channel_6
            val channel6View = ViewBindings.findChildViewById<View>(view, R.id.brand_bubble_channel_6) ?: return@run
            val channel6 = BrandBubbleChannelBinding.bind(channel6View)
            missingId = R.id.brand_bubble_channel_7
            val channel7View = ViewBindings.findChildViewById<View>(view, R.id.brand_bubble_channel_7) ?: return@run
            val channel7 = BrandBubbleChannelBinding.bind(channel7View)
            missingId = R.id.button_back
            val buttonBack = ViewBindings.findChildViewById<View>(view, R.id.button_back) ?: return@run
            // A hard cast: if the inflated root is not a ConstraintLayout this throws
            // ClassCastException rather than the missing-view message.
            val root = view as ConstraintLayout
            missingId = R.id.guideline_horizontal
            val guidelineHorizontal = ViewBindings.findChildViewById<View>(view, R.id.guideline_horizontal) as Guideline? ?: return@run
            missingId = R.id.guideline_horizontal2
            val guidelineHorizontal2 = ViewBindings.findChildViewById<View>(view, R.id.guideline_horizontal2) as Guideline? ?: return@run
            missingId = R.id.headline
            val headlineView = ViewBindings.findChildViewById<View>(view, R.id.headline) as TextView? ?: return@run
            missingId = R.id.liveChip
            val liveChip = ViewBindings.findChildViewById<View>(view, R.id.liveChip) as Chip? ?: return@run
            missingId = R.id.moment_placeholder_image
            val placeholderImage = ViewBindings.findChildViewById<View>(view, R.id.moment_placeholder_image) as ImageView? ?: return@run
            missingId = R.id.moment_primary_action
            val primaryAction = ViewBindings.findChildViewById<View>(view, R.id.moment_primary_action) as MaterialButton? ?: return@run
            missingId = R.id.momentUntil
            val momentUntil = ViewBindings.findChildViewById<View>(view, R.id.momentUntil) as TextView? ?: return@run
            missingId = R.id.topscrim
            val topScrim = ViewBindings.findChildViewById<View>(view, R.id.topscrim) as ImageView? ?: return@run
            missingId = R.id.video_player
            val videoPlayer = ViewBindings.findChildViewById<View>(view, R.id.video_player) as SurfaceView? ?: return@run
            // root is passed in two positions of the constructor.
            return FragmentInactiveMomentBinding(
                root, bottomScrim, channel1, channel2, channel3, channel4,
                channel5, channel6, channel7, buttonBack, root, guidelineHorizontal,
                guidelineHorizontal2, headlineView, liveChip, placeholderImage,
                primaryAction, momentUntil, topScrim, videoPlayer
            )
        }
        // For example, if the headline lookup failed, missingId equals R.id.headline and the
        // message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // Scoped to the parent fragment, so this fragment must be hosted inside one, or
            // requireParentFragment throws.
            val momentsViewModel: MomentsViewModel = ViewModelProvider(requireParentFragment()).get(MomentsViewModel::class.java)
            // first throws NoSuchElementException when the list is null or empty, or when no
            // moment has the id stored by newInstance.
            moment = momentsViewModel.moments.value.orEmpty().first { it.id == requireArguments().getString(ARG_KEY_POSITION) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These lateinit overrides are assigned before super.onViewCreated; reading them any
        // earlier throws.
        surfaceView = binding.videoPlayer
        headline = binding.headline
        super.onViewCreated(view, savedInstanceState)
        setPlaceHolderImage(moment.placeHolder)
        setHeadlineText(moment.title)

        binding.momentPrimaryAction.setOnClickListener {
            if (userStateProvider.isLoggedIn()) {
                showWaitList(it.context)
            } else {
                showLogin(it)
            }
        }

        // Ticks once per second on the main thread; the loop has no exit condition of its own and
        // stops only when the view lifecycle scope is cancelled as the view is destroyed.
        viewLifecycleOwner.lifecycleCoroutineScope.launch(Dispatchers.Main) {
            while (true) {
                // Looks the view up again through findViewById, and the !! asserts that it exists.
                view.findViewById<TextView>(R.id.momentUntil)!!.text = moment.startTime.humanReadableDurationUntil
                delay(1000)
            }
        }

        binding.liveChip.run {
            // A null count is treated as 0, so the chip shows only when the count is at least 1.
            visibility = if ((moment.userViewCount ?: 0L) > 0L) View.VISIBLE else View.GONE
            // The raw count goes into the text, so a null count would read "null waiting for
            // drop", but in that case the chip is gone.
            text = "${moment.userViewCount} waiting for drop"
        }
    }

    private fun showLogin(view: View) {
        // Posts a login request on the event bus and leaves it to whichever code receives the
        // event to show the login screen.
        eventBusManager.post(ShowLoginEvent())
    }

    /**
     * The context defaults to the fragment's own context, which is null when the fragment is not
     * attached.
     */
    private fun showWaitList(context: Context? = this@SoonMomentFragment.context) {
        // The analytics event is sent before the activity starts, so it goes out even if the
        // context is null and no dialog opens.
        analyticsBroadcaster.sendEvent(
            AnalyticsEvent().apply {
                category = "moments"
                action = "Added to Moments Waiting List"
                label = moment.name
                putPairs(
                    "momentsEndDate" to moment.endTime,
                    "momentsId" to moment.id,
                    "momentsName" to moment.name,
                    "momentsStartDate" to moment.startTime
                )
            }
        )
        // The whole moment is serialized to JSON with Gson and passed under the "moment" extra.
        context?.startActivity(
            Intent(
                context,
                MomentWaitlistDialogActivity::class.java
            ).putExtra("moment", gson.toJson(moment))
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String): SoonMomentFragment {
            val fragment = SoonMomentFragment()
            val bundle = Bundle()
            bundle.putString(ARG_KEY_POSITION, id)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_KEY_POSITION = "arg_position"
    }
}

/** Members injection of the upcoming moment page (it reads no tracking URL). */
internal fun AppComponent.inject(target: SoonMomentFragment) {
    // Both broadcasters share the same local broadcast manager from appServices.
    target.analyticsBroadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
    target.screenNameBroadcaster = IntentScreenNameBroadcaster(appServices.localBroadcastManager)
    // Assigns the DefaultEventTracker object itself, so every instance posts to the same tracker.
    target.eventBusManager = DefaultEventTracker
    target.gson = networkComponent.gson
    // Casts the application to AccountComponentProvider, which throws ClassCastException if the
    // application does not implement it.
    target.userStateProvider = (application as AccountComponentProvider).accountComponent.getAuthenticationManager()
}
