/*
 * Builds the welcome interrupt's content. The body text gets the brand name in a heavy font, and
 * each item in the hosting activity's intent becomes one partner opt-in tile. Each tile reports a
 * view when added and a click when tapped through the view model's futures use case, and the click
 * then opens the tile's URL. Screen views and skip presses go to the view model's analytics
 * tracker. Injection in onAttach must fill the theme resolver and view model before onViewCreated
 * reads them.
 */
package com.beldevel.futures

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.AppComponent
import app.di.AppInjector
import app.welcome.WelcomeInterruptCallbacks
import extra.ExtraComponentProvider
import app.base.CoroutineFragment
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.futures.databinding.WelcomeInterruptFragmentBinding
import com.beldevel.futures.model.UDSubscriptionData
import app.components.OptedInPartnersState
import app.compose.Orientation
import app.factories.FeedPlacement
import app.factories.FuturesFeedType
import app.partner.ui.PartnerOptInView
import app.theme.ThemeVariant
import app.theme.ThemeVariantResolver
import app.ui.util.TypefaceSpan
import app.ui.util.getDimensionPixelSizeOf
import com.beldevel.base.viewBinding

class WelcomeInterruptFragment : CoroutineFragment(R.layout.welcome_interrupt_fragment) {

    private val binding: WelcomeInterruptFragmentBinding by viewBinding(WelcomeInterruptFragmentBinding::bind)

    lateinit var userThemeProvider: ThemeVariantResolver
    lateinit var viewModel: WelcomeInterruptViewModel

    /**
     * Injected before super.onAttach so both lateinit fields exist before any view callback uses
     * them.
     */
    override fun onAttach(context: Context) {
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = getString(R.string.welcome_interrupt_body)
        val body = SpannableStringBuilder(title)
        val brandFontText = "Studexa"
        // For a body starting "Welcome to Studexa", startIndex is 11 and endIndex 18; a missing
        // name gives -1 and 6, and the check below skips the span.
        val startIndex = body.indexOf(brandFontText)
        val endIndex = startIndex + brandFontText.length

        // 33 means: cannot extend spanned area
        if ((startIndex >= 0) && (startIndex <= endIndex) && endIndex <= body.length) {
            body.setSpan(TypefaceSpan(context, R.font.heavy), startIndex, endIndex, 33)
        }

        // The SPANNABLE buffer type keeps the typeface span on the displayed text.
        binding.welcomeInterruptFragmentBody.setText(body, TextView.BufferType.SPANNABLE)

        // A missing activity, a missing extra or an empty array adds no tiles.
        val partners = activity?.intent?.getParcelableArrayExtra("partner_list")
        partners?.forEachIndexed { position, item ->
            val partnerView = PartnerOptInView(context, null)
            val margin = getDimensionPixelSizeOf(view.context, R.dimen.medium_margin)
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            val params = FrameLayout.LayoutParams(width, height).apply {
                setMargins(margin, margin, margin, 0)
            }
            partnerView.layoutParams = params
            // Every array item must be UDSubscriptionData, or this cast throws; after it, item is
            // smart-cast for the reads that follow.
            val collectionName = (item as UDSubscriptionData).collection.displayName
            val collectionDisplayName = (item).collection.colour
            val partnerLogo = item.partner.logo
            val heroImage = item.image
            val partnerName = item.partner.displayName
            val description = item.body
            val ctaText = item.ctaLabel

            val optedInPartnersState = OptedInPartnersState(
                collectionName,
                collectionDisplayName,
                partnerLogo,
                heroImage,
                partnerName,
                description,
                ctaText
            )
            partnerView.optedInPartner = optedInPartnersState
            partnerView.orientation = Orientation.Horizontal
            // Tiles get graduate styling only when the current theme variant is GRADUATE.
            partnerView.isGraduate = userThemeProvider.currentVariant() == ThemeVariant.GRADUATE
            // A click first reports the tile with its position and feed placement, then opens
            // clickUrl in whichever activity handles ACTION_VIEW.
            partnerView.onOptedInPartnerClicked = {
                viewModel.futuresUseCase.onTileClicked(
                    position,
                    item,
                    FeedPlacement.HomeFeedPlacement,
                    FuturesFeedType.WelcomeOptInInterruptType
                )
                val intent = Intent()
                    .apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(item.clickUrl)
                        addCategory(Intent.CATEGORY_DEFAULT)
                    }
                startActivity(intent)
            }
            // The offset of 2 keeps tiles after the layout's first two children, in array order:
            // position 0 goes to index 2, position 1 to index 3. The layout needs at least two
            // children beforehand, or addView at that index fails.
            binding.welcomeInterruptFragmentLinearlayout.addView(partnerView, position + 2)
            // Reported each time onViewCreated runs, so a recreated view reports every tile again.
            viewModel.futuresUseCase.onTileViewed(
                position,
                item,
                FeedPlacement.HomeFeedPlacement,
                FuturesFeedType.WelcomeOptInInterruptType
            )
        }

        // Logged once per onViewCreated, after all tiles have been added.
        viewModel.analyticsBroadcaster.trackEvent(
            AnalyticsEvent(
                "category" to "futures",
                "action" to "Opt-in Interrupt Viewed",
                "label" to "futures",
                "category" to "welcome-opt-in-interrupt",
                "placement" to "home-feed"
            )
        )

        // Skip records a close labelled "skip button", then finishes the hosting activity if there
        // is one.
        binding.welcomeInterruptFragmentSkip.setOnClickListener {
            viewModel.trackClose("skip button")
            activity?.finish()
        }
    }
}

/** Members injection: the application's ExtraComponent (the welcome-interrupt injector) gives the theme resolver and view model. */
fun AppComponent.inject(target: WelcomeInterruptFragment) =
    ((application as ExtraComponentProvider).extraComponent as WelcomeInterruptCallbacks).showInFragment(target)
