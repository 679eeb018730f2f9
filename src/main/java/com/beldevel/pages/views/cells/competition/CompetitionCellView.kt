/*
 * Renders one competition feed item in a card: image, headline, body, open and draw dates, a
 * call-to-action button, a partner header and a dropdown menu, with an optional black background
 * and white text styling. The layout is inflated and the dependencies are injected once, in init,
 * and then bind is called for each item. bind stores the item on the injected holder, and the
 * button's click handler later reads it back from there to build and open the benefit action. Card
 * clicks fan out to listeners added through addOnClickListener, and each bind clears them. The
 * partner header callbacks and setBlackoutMode route their view changes through runOnUiThread.
 */
package com.beldevel.pages.views.cells.competition

import app.AppComponent
import com.beldevel.pages.createQuameRiaLauncher
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.beldevel.R
import com.beldevel.components.ClickListenerBroadcaster
import com.beldevel.components.ViewActionHandler
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.san.content.models.FeedType
import app.competition.CompetitionCell
import app.competition.CompetitionCellHolder
import databinding.CompetitionCellContentCellBinding
import androidx.core.text.parseAsHtml
import app.di.AppInjector
import media.ImageRequestCreator
import solviria.ClickableItem
import solviria.PartnerHeaderCallbacks
import app.theme.ThemeVariantResolver
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import com.beldevel.pages.views.cells.showTextOrHide

class CompetitionCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr), PartnerHeaderCallbacks, ClickableItem, View.OnClickListener {

    /**
     * Assigned by AppComponent.inject during init. bind replaces its competitionCell with each new
     * item, and handleItemClick reads most fields back from here rather than from its own
     * argument.
     */
    lateinit var viewModel: CompetitionCellHolder

    private val binding: CompetitionCellContentCellBinding

    lateinit var userThemeProvider: ThemeVariantResolver

    /**
     * Collects listeners from addOnClickListener. onClick forwards every card click to it.
     */
    private val compositeOnClickListener = ClickListenerBroadcaster()

    /**
     * Captured at construction, before any blackout styling, so that bind can restore the card
     * colour when a reused view shows a normal item.
     */
    private val defaultCardBackground: ColorStateList = cardBackgroundColor
    /**
     * Holds one colour per view, in the order given by blackoutTextViews. The restore loop in bind
     * matches colours to views by that index.
     */
    private val defaultTextColours: List<ColorStateList>
    private val defaultButtonBackground: Drawable?

    init {
        // Inflates the layout into this card. It has to come before the two captures below,
        // because they read views from binding.
        binding = CompetitionCellContentCellBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.competition_content_cell, this, true)
        )
        defaultTextColours = blackoutTextViews().map { it.textColors }
        defaultButtonBackground = binding.competitionCardContentCellButton.root.background

        // Fills viewModel and userThemeProvider through the extension at the end of the document.
        AppInjector.from(context).inject(this)

        setOnClickListener(this)
    }

    fun bind(item: CompetitionCell, viewActionHandler: ViewActionHandler?, position: Int) {
        viewModel.competitionCell = item

        // Clearing first stops a reused view from still firing listeners that were added for a
        // previous item.
        compositeOnClickListener.clearListeners()
        setupCardHeader(item)

        binding.competitionCardPartnerHeader.bind(item, viewActionHandler, position)

        binding.competitionCardDropdownMenu.apply {
            // The menu is shown only when the item's feed type equals the partner feed value.
            shouldBeVisible = item.feedType == FeedType.Partner.value
            init(item.id, hashMapOf<String, Any>(
                    "feedType" to item.feedType,
                    "partner" to item.partnerName,
                    "partnerId" to item.partnerId,
                    "postId" to item.id,
                    "postName" to item.analyticsName,
                    "postType" to item.trackingPostType,
                    "position" to position,
                    "shoppable" to false,
                    "tileType" to "content"
            ))
        }

        // The same placeholder drawable is used both while loading and when the image fails to
        // load.
        ImageRequestCreator().apply {
            this.context = this@CompetitionCellView.context
            imageUrl = item.image
            centerCrop = true
            placeholderResId = R.drawable.image_content_placeholder
            errorResId = R.drawable.image_content_placeholder
        }.into(binding.competitionCardContentCellImageView, null)

        // shows the text only when it is not blank
        showTextOrHide(binding.competitionCardHeadline, item.headline.isNotBlank(), item.headline)
        showTextOrHide(binding.competitionCardBody, item.body.isNotBlank(), item.body)

        // Both dates are parsed as HTML, so any markup in them is rendered rather than shown as
        // text.
        binding.competitionCardContentCellOpens.text = item.openDate.parseAsHtml()
        binding.competitionCardContentCellCloses.text = item.drawDate.parseAsHtml()

        binding.competitionCardContentCellButton.padlockButtonText.apply {
            // falls back to the default button label when no copy is given
            text = if (item.buttonCopy.isBlank()) this@CompetitionCellView.context.getString(2131888023) else item.buttonCopy
        }

        // The click passes this bound item, but handleItemClick takes only the feed type from it.
        // Everything else comes from viewModel.competitionCell.
        binding.competitionCardContentCellButton.root.setOnClickListener {
            handleItemClick(this, item, it)
        }
        // Both branches are needed because views are reused. For example, a view bound first to a
        // blackout item and then to a normal one would otherwise stay black.
        if (item.isBlackoutMode) {
            setBlackoutMode()
        } else {
            setCardBackgroundColor(defaultCardBackground)
            // Index i lines up with defaultTextColours because both lists come from
            // blackoutTextViews in the same order.
            blackoutTextViews().forEachIndexed { i, textView -> textView.setTextColor(defaultTextColours[i]) }
            binding.competitionCardContentCellButton.root.background = defaultButtonBackground
        }
    }

    private fun blackoutTextViews() = listOf(binding.competitionCardHeadline, binding.competitionCardBody,
            binding.competitionCardContentCellOpens, binding.competitionCardContentCellCloses,
            binding.competitionCardContentCellButton.padlockButtonText,
            binding.competitionCardPartnerHeader.binding.imageContentCellPartnerNameTextView)

    private fun setupCardHeader(item: CompetitionCell) {
        // The ad disclosure is shown only when the item is an advert and disclosure is also
        // requested.
        binding.competitionCardPartnerHeader.binding.cellAdDisclosureView.isVisible = item.isAdvert && item.discloseAd
    }

    /**
     * Stores the callback on the header view, which handles the partner click itself.
     */
    override fun onPartnerClicked(onPartnerClicked: () -> Unit) {
        runOnUiThread(
                block = { binding.competitionCardPartnerHeader.onPartnerClicked = onPartnerClicked }
        )
    }

    /**
     * Sets a black card, white text and a white-bordered button background. The partner header
     * applies its own blackout styling.
     */
    fun setBlackoutMode() {
        runOnUiThread(
                block = {
                    setCardBackgroundColor(Color.BLACK)
                    binding.competitionCardHeadline.setTextColor(Color.WHITE)
                    binding.competitionCardBody.setTextColor(Color.WHITE)
                    binding.competitionCardContentCellOpens.setTextColor(Color.WHITE)
                    binding.competitionCardContentCellCloses.setTextColor(Color.WHITE)
                    binding.competitionCardPartnerHeader.setBlackoutMode()
                    binding.competitionCardContentCellButton.padlockButtonText.setTextColor(Color.WHITE)
                    val container = binding.competitionCardContentCellButton.root
                    container.background = ContextCompat.getDrawable(context, R.drawable.secondary_white_border_background_selector)
                }
        )
    }

    override fun setPartnerHeaderVisible(visible: Boolean) {
        runOnUiThread(
                block = { binding.competitionCardPartnerHeader.isVisible = visible }
        )
    }

    /**
     * A null listener is ignored. Listeners stay registered until the next bind.
     */
    override fun addOnClickListener(listener: View.OnClickListener?) {
        listener?.let(compositeOnClickListener::addListener)
    }

    override fun onClick(view: View?) {
        compositeOnClickListener.onClick(view)
    }

    // Runs the block on the main thread; if that fails, through the hosting activity, then on a main-dispatcher coroutine.
    private inline fun runOnUiThread(crossinline block: () -> Unit) {
        val self: Any = this
        runCatching {
            // First attempt: if the current thread's looper is not the main looper, check throws
            // and the next recovery step runs.
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking { block() }
        }.recoverCatching { error ->
            error.message
            // Second attempt: this step applies only when the receiver is a Fragment. Otherwise
            // check throws and the last step runs.
            check(self is Fragment)
            self.requireActivity().runOnUiThread { runBlocking { block() } }
        }.recoverCatching { error ->
            error.message
            // Last attempt: it uses a CoroutineScope taken from the view or its context if one
            // exists, or else a new MainScope named after this class. The block is launched on
            // Dispatchers.Main, and each completion is logged at error level.
            val scopeSource: Any = if (self is CoroutineScope) self else context
            ((scopeSource as? CoroutineScope ?: MainScope() + CoroutineName("CompetitionCellView")) + Dispatchers.Main)
                .launch(Dispatchers.Main) { block() }
                .invokeOnCompletion { Log.e(self.javaClass.simpleName, it?.message, it) }
        }.onFailure { it.message }
    }

    companion object {

        // Opens the competition's benefit, tracking the post it came from.
        private fun handleItemClick(view: CompetitionCellView, item: CompetitionCell, clicked: View) {
            // viewModel.competitionCell is the item set by the latest bind. When it is null, every
            // field falls back to an empty string.
            val viewModel = view.viewModel
            val context = clicked.context
            val feedType = item.feedType
            val params = HashMap<String, Any?>()
            // For example, a cell whose analyticsName is "Summer draw" and whose postScore is null
            // yields POST_NAME "Summer draw", POST_TYPE "competition" and an attribution holding
            // its id. No POST_SCORE entry is added.
            params["POST_NAME"] = viewModel.competitionCell?.analyticsName ?: ""
            params["POST_TYPE"] = "competition"
            params["ATTRIBUTION"] = PartnerJoinAttribution.Competition(viewModel.competitionCell?.id ?: "")
            if (viewModel.competitionCell?.postScore != null) {
                params["POST_SCORE"] = viewModel.competitionCell?.postScore ?: 0
            }
            val cell = viewModel.competitionCell
            // The action uses the cell's own benefit if it has one. Otherwise it builds a GIVEAWAY
            // benefit from the id, headline and buttonLink, and the same id also serves as the
            // benefit source and competition id.
            viewModel.cellTracker.performAccess(
                    context,
                    QuameRiaAction(
                            cell?.benefit ?: Benefit(
                                    cell?.id ?: "",
                                    cell?.headline ?: "",
                                    BenefitType.GIVEAWAY,
                                    cell?.buttonLink ?: ""
                            ),
                            cell?.partnerId ?: "",
                            cell?.partnerName ?: "",
                            feedType,
                            "content",
                            benefitSourceId = cell?.id,
                            competitionId = cell?.id,
                            categoryName = "partners"
                    ),
                    params
            )
        }
    }
}

/** Members injection: a cell holder with a benefit launcher of its own, and the theme. */
fun AppComponent.inject(target: CompetitionCellView) {
    // Each injected view gets a new holder with its own launcher, built from the component's
    // partner follow service.
    target.viewModel = CompetitionCellHolder(partnerFollowService, createQuameRiaLauncher())
    target.userThemeProvider = themeVariantResolver
}
