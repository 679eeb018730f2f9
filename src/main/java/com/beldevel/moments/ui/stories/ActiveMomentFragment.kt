/*
 * Shows one moment as a full-screen page: it finds the moment whose id is stored in its arguments
 * among those held by a MomentsViewModel scoped to the parent fragment, then fills the headline,
 * placeholder, viewer count and primary button from it. Creation runs through newInstance, then
 * onAttach for injection, then onCreateView, which must assign moment before onViewCreated or the
 * screen-name lazy can read it. createBinding builds the binding from the inflated view. The
 * surface view and headline go to the base class before its own onViewCreated runs. Tapping the
 * button sends an analytics event and opens ZalleNorActivity for the same moment.
 */
package com.beldevel.moments.ui.stories

import android.content.Context
import android.content.res.ColorStateList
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
import androidx.viewbinding.ViewBindings
import app.AppComponent
import app.analytics.IntentScreenNameBroadcaster
import app.analytics.ScreenNameBroadcaster
import app.analytics.UrlBroadcaster as TrackingUrlBroadcaster
import app.base.AnalyticsBroadcaster
import app.di.AppInjector
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.moments.ZalleNorActivity
import com.beldevel.moments.MomentsViewModel
import com.beldevel.moments.data.MomentWithBrandLogos
import databinding.ActiveMomentBinding
import databinding.BrandBubbleChannelBinding
import javax.inject.Inject

/**
 * Page for one moment, running or already ended; the base class receives the video URL, surface,
 * headline, placeholder, partner logos and bubble motion layouts through the overridden members
 * below.
 */
class ActiveMomentFragment : BaseMomentFragment<ActiveMomentBinding>(R.layout.fragment_active_moment) {

    @Inject
    override lateinit var analyticsBroadcaster: AnalyticsBroadcaster

    /**
     * Evaluated on the first read of screenTrackingName, so moment must already be assigned by
     * then; a moment named "Summer" gives "Live Moments - Summer".
     */
    private val screenTrackingNameLazy = lazy {
        "Live Moments - %s".format(moment.name)
    }
    override val screenTrackingName: String by screenTrackingNameLazy

    @Inject
    override lateinit var screenNameBroadcaster: ScreenNameBroadcaster

    @Inject
    override lateinit var trackingUrlBroadcaster: TrackingUrlBroadcaster

    override lateinit var surfaceView: SurfaceView

    override lateinit var headline: TextView

    /**
     * Reads straight from moment, so this getter, videoUrl and the lazy name throw
     * UninitializedPropertyAccessException if read before onCreateView assigns it.
     */
    override val partnerLogos: List<String>?
        get() = moment.brandLogos

    private lateinit var moment: MomentWithBrandLogos

    override val videoUrl: String
        get() = moment.videoUrl

    override val placeHolder: ImageView?
        get() = binding?.momentPlaceholderImage

    /**
     * Built anew on each read from the seven bubble channel roots; filterIsInstance drops any root
     * that is not a MotionLayout, so the list may hold fewer than seven entries.
     */
    override val motionLayouts: List<MotionLayout>
        get() = listOf<View>(
            binding.brandBubbleChannel1.root,
            binding.brandBubbleChannel2.root,
            binding.brandBubbleChannel3.root,
            binding.brandBubbleChannel4.root,
            binding.brandBubbleChannel5.root,
            binding.brandBubbleChannel6.root,
            binding.brandBubbleChannel7.root
        ).filterIsInstance<MotionLayout>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit broadcasters are already assigned
        // when the base class's onAttach runs.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    // Looks up every required child view in turn; the first one missing is reported by its resource name.
    override fun createBinding(view: View): ActiveMomentBinding {
        // missingId always holds the ID being looked up at that moment; a failed lookup leaves run
        // early through return@run with missingId still naming that view, so the code after the
        // block can report it.
        var missingId = R.id.bottomsrim
        run {
            // The cast target is nullable, so only a missing view reaches return@run; a view of
            // another type throws ClassCastException instead of the missing-view message.
            val bottomScrim = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run
            missingId = R.id.brand_bubble_channel_1
            val brandBubbleChannel1View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val brandBubbleChannel1 = BrandBubbleChannelBinding.bind(brandBubbleChannel1View)
            missingId = R.id.brand_bubble_channel_2
            val brandBubbleChannel2View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val brandBubbleChannel2 = BrandBubbleChannelBinding.bind(brandBubbleChannel2View)
            missingId = R.id.brand_bubble_channel_3
            val brandBubbleChannel3View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // Channels 3, 4 and 5 are bound through bindAlternate, while channels 1, 2, 6 and 7 go
            // through bind.
            val brandBubbleChannel3 = BrandBubbleChannelBinding.bindAlternate(brandBubbleChannel3View)
            missingId = R.id.brand_bubble_channel_4
            val brandBubbleChannel4View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val brandBubbleChannel4 = BrandBubbleChannelBinding.bindAlternate(brandBubbleChannel4View)
            missingId = R.id.brand_bubble_channel_5
            val brandBubbleChannel5View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val brandBubbleChannel5 = BrandBubbleChannelBinding.bindAlternate(brandBubbleChannel5View)
            missingId = R.id.brand_bubble_channel_6
            val brandBubbleChannel6View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val brandBubbleChannel6 = BrandBubbleChannelBinding.bind(brandBubbleChannel6View)
            missingId = R.id.brand_bubble_channel_7
            val brandBubbleChannel7View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val brandBubbleChannel7 = BrandBubbleChannelBinding.bind(brandBubbleChannel7View)
            missingId = R.id.button_back
            val buttonBack = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The root is not looked up but cast directly, so a root that is not a
            // ConstraintLayout throws here; it fills two constructor arguments, the first and the
            // eleventh.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.guideline_horizontal
            val guidelineHorizontal = ViewBindings.findChildViewById<View>(view, missingId) as Guideline? ?: return@run
            missingId = R.id.guideline_horizontal2
            val guidelineHorizontal2 = ViewBindings.findChildViewById<View>(view, missingId) as Guideline? ?: return@run
            missingId = R.id.headline
            val headlineView = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.liveChip
            val liveChip = ViewBindings.findChildViewById<View>(view, missingId) as Chip? ?: return@run
            missingId = R.id.moment_placeholder_image
            val placeholderImage = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run
            missingId = R.id.moment_primary_action
            val primaryAction = ViewBindings.findChildViewById<View>(view, missingId) as MaterialButton? ?: return@run
            missingId = R.id.topscrim
            val topScrim = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run
            missingId = R.id.video_player
            val videoPlayer = ViewBindings.findChildViewById<View>(view, missingId) as SurfaceView? ?: return@run
            missingId = R.id.viewers
            val viewers = ViewBindings.findChildViewById<View>(view, missingId) as Chip? ?: return@run
            // Returning here skips the throw below, so reaching the code after run always means a
            // lookup failed.
            return ActiveMomentBinding(
                rootLayout, bottomScrim, brandBubbleChannel1, brandBubbleChannel2,
                brandBubbleChannel3, brandBubbleChannel4, brandBubbleChannel5,
                brandBubbleChannel6, brandBubbleChannel7, buttonBack, rootLayout,
                guidelineHorizontal, guidelineHorizontal2, headlineView, liveChip,
                placeholderImage, primaryAction, topScrim, videoPlayer, viewers
            )
        }
        // getResourceName gives the package:type/entry form, so a missing headline is reported by
        // the full name of R.id.headline.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The moment is looked up only when the base returned a view; with a null view Android
        // never calls onViewCreated, which is the only place here that reads moment.
        val viewCreated = super.onCreateView(inflater, container, savedInstanceState)

        viewCreated?.let {
            // The ViewModel belongs to the parent fragment, so this page must be hosted inside a
            // fragment, since requireParentFragment throws otherwise.
            val viewModel = ViewModelProvider(requireParentFragment()).get(MomentsViewModel::class.java)
            // A null list becomes empty, and first then throws NoSuchElementException, as it does
            // when no moment has the requested id; there is no fallback moment.
            val activeMoments: List<MomentWithBrandLogos> = viewModel.moments.value.orEmpty()

            // This is the id stored by newInstance; if the argument is absent it is null, and only
            // a moment whose id is null would match.
            val momentId = requireArguments().getString(ARG_KEY_POSITION)
            moment = activeMoments.first {
                it.id == momentId
            }
        }

        return viewCreated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both are assigned before super.onViewCreated so the base class has them during its own
        // setup.
        surfaceView = binding.videoPlayer
        headline = binding.headline
        super.onViewCreated(view, savedInstanceState)

        setPlaceHolderImage(moment.placeHolder)
        setHeadlineText(moment.title)

        binding.viewers.apply {
            // A null count is treated as zero and hides the chip; e.g. 12 shows "12", while null
            // is hidden even though its text becomes "null".
            visibility = if ((moment.userViewCount ?: 0L) > 0L) View.VISIBLE else View.GONE
            text = moment.userViewCount.toString()
        }

        val primaryButton = binding.momentPrimaryAction
        // For an ended moment the button is greyed, disabled and the live chip hidden; a disabled
        // button ignores taps, so the listener below only responds for moments still running.
        if (moment.endTime.isBeforeNow) {
            primaryButton.text = "Drop has ended"
            primaryButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.lighterGray, view.context.theme))
            primaryButton.isEnabled = false

            val liveChip = view.findViewById<Chip>(R.id.liveChip)
            liveChip!!.visibility = View.GONE
        } else {
            // A buttonText of "Sneakers", for example, reads "Shop Sneakers".
            primaryButton.text = buildString {
                append("Shop ")
                append(moment.buttonText)
            }
        }

        primaryButton.setOnClickListener {
            // Built at click time, so it carries the moment's id, name, start and end times as
            // pairs, and its name again as the label.
            val event = AnalyticsEvent().apply {
                category = "moments"
                action = "Moments Click To Feed"
                label = moment.name
                putPairs(
                    Pair("momentsEndDate", moment.endTime),
                    Pair("momentsId", moment.id),
                    Pair("momentsName", moment.name),
                    Pair("momentsStartDate", moment.startTime)
                )
            }

            // The event goes out before the activity launch, so it is sent even if the launch
            // fails.
            analyticsBroadcaster.sendEvent(event)
            ZalleNorActivity.launch(it.context, moment)
        }
    }

    companion object {
        private const val ARG_KEY_POSITION = "arg_position"

        @JvmStatic
        fun newInstance(
            id: String
        ) = ActiveMomentFragment().apply {
            // Stores the id under ARG_KEY_POSITION, the key onCreateView reads back to pick the
            // moment.
            arguments = Bundle().apply {
                putString(ARG_KEY_POSITION, id)
            }
        }
    }
}

/** Members injection of the live moment page: its analytics and screen-name senders (the page reads no tracking URL). */
fun AppComponent.inject(target: ActiveMomentFragment) {
    // Both senders wrap the same local broadcast manager taken from appServices.
    target.analyticsBroadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
    target.screenNameBroadcaster = IntentScreenNameBroadcaster(appServices.localBroadcastManager)
}
