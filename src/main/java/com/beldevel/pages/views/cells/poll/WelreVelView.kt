/*
 * Shows one poll as a card. The constructor inflates the layout, builds the binding by hand,
 * injects the view model and the options adapter, and registers itself as the listener for both.
 * bind then picks the layout manager and decoration for the poll mode, fills the adapter, sets
 * colours and starts loading the user's earlier answer on an IO thread. A tap comes back through
 * onOptionSelected, which either asks for sign-in or submits the choice, and onDataSetChanged
 * redraws the list. The view model is disposed on detach.
 */
package com.beldevel.pages.views.cells.poll

import app.AppComponent
import app.api.PollSubmitRequestManager
import app.api.SubmitEntryApi
import com.beldevel.pages.accountComponent
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.custom.PartnerAttributionView
import com.beldevel.reporting.DropdownMenuView
import com.beldevel.san.content.models.FeedType
import databinding.PollCellBinding
import app.home.NavigationEvent
import app.di.AppInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import solviria.PartnerHeaderCallbacks
import app.poll.PollOptionItem as Option
import app.poll.PollMode
import eventbus.DefaultEventTracker
import app.poll.WelreVel
import app.poll.WelreVelViewModel
import app.poll.updateSelections
import app.ui.util.getDimensionSafe
import app.ui.util.getStringWithArgs

class WelreVelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), PartnerHeaderCallbacks, PollOptionView.OptionSelectionListener,
    WelreVelViewModel.DataSetChangedListener {

    private val binding: PollCellBinding
    /**
     * Captured at construction so bind can restore the card after an earlier blackout bind on this
     * recycled view.
     */
    private val defaultCardBackground: ColorStateList = cardBackgroundColor
    /**
     * Assigned in init from the question view's colours before any blackout colour is applied.
     */
    private val defaultQuestionColours: ColorStateList
    /**
     * This and adapter are set by AppComponent.inject during init, so they are ready before bind
     * runs.
     */
    lateinit var viewModel: WelreVelViewModel
    lateinit var adapter: PollOptionsRecyclerViewAdapter
    /**
     * Called on every tap, whether or not the user is logged in.
     */
    var onPollOptionSelected: ((index: Int) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.poll_content_cell, this, true)

        // Every child view is required; a missing one fails with its resource name
        val dropdownMenu = ViewBindings.findChildViewById<View>(rootView, R.id.poll_dropdown_menu) as DropdownMenuView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.poll_dropdown_menu)
            )
        val optionsRecyclerView = ViewBindings.findChildViewById<View>(rootView, R.id.poll_options_recyclerview) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.poll_options_recyclerview)
            )
        val partnerHeader = ViewBindings.findChildViewById<View>(rootView, R.id.poll_partner_header) as PartnerAttributionView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.poll_partner_header)
            )
        val questionTextView = ViewBindings.findChildViewById<View>(rootView, R.id.poll_question_textview) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.poll_question_textview)
            )

        binding = PollCellBinding(
            rootView,
            dropdownMenu,
            optionsRecyclerView,
            partnerHeader,
            questionTextView
        )
        defaultQuestionColours = questionTextView.textColors

        // Injection has to come first, because the next lines read the lateinit viewModel and
        // adapter.
        AppInjector.from(context).inject(this)
        viewModel.dataSetChangedListener = this
        adapter.callbacks = this
        binding.optionsRecyclerView.adapter = adapter
        // This is only a default, because bind replaces it for each poll.
        binding.optionsRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun bind(item: WelreVel, actionHandler: ViewActionHandler?, position: Int) {
        // The ad disclosure shows only when the item is an advert and discloseAd is also set.
        binding.partnerHeader.binding
            .cellAdDisclosureView
            .visibility = if (item.isAdvert && item.discloseAd) {
                VISIBLE
            } else {
                GONE
            }
        // ImageMode's two columns match WelreVelImageItemDecoration, which treats positions 0 and
        // 1 as the first row.
        binding.optionsRecyclerView.layoutManager = when (item.pollMode) {
            PollMode.TEXT -> LinearLayoutManager(context)
            PollMode.IMAGE -> GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        }
        binding.dropdownMenu.apply {
            // The menu is shown only for partner feed items, and the map passed to init carries
            // the analytics fields for this post and its list position.
            shouldBeVisible = item.feedType == FeedType.Partner.value
            init(
                item.id, hashMapOf<String, Any>(
                    "feedType" to item.feedType,
                    "partner" to item.partnerName,
                    "partnerId" to item.partnerId,
                    "postId" to item.id,
                    "postName" to item.analyticsName,
                    "postType" to item.trackingPostType,
                    "position" to position,
                    "shoppable" to false,
                    "tileType" to "content"
                )
            )
        }
        // onOptionSelected reads cellId from welreVel, so this must be set before options can be
        // tapped.
        viewModel.welreVel = item
        val options: List<Option> = item.pollOptionItems
        options.updateSelections()
        binding.questionTextView.text = item.question
        // Screen readers hear the question through a formatted accessibility string rather than
        // the bare text.
        binding.questionTextView.contentDescription = getStringWithArgs(context, R.string.a11y_poll_question, item.question)

        // Remove old item decoration
        val itemDecorationCount = binding.optionsRecyclerView.itemDecorationCount
        // Each bind adds exactly one decoration, so clearing first keeps offsets from stacking
        // when the view is rebound.
        if (itemDecorationCount > 0) {
            for (i in 0 until itemDecorationCount) {
                binding.optionsRecyclerView.removeItemDecorationAt(i)
            }
        }

        // Add item decoration
        val size: Int = context.getDimensionSafe(R.dimen.small_margin).toInt()
        when (item.pollMode) {
            PollMode.TEXT -> binding.optionsRecyclerView.addItemDecoration(
                ContentCellItemDecoration(size)
            )
            PollMode.IMAGE -> binding.optionsRecyclerView.addItemDecoration(
                WelreVelImageItemDecoration(size, size / 2)
            )
        }
        adapter.pollOptionItems = options
        adapter.pollMode = item.pollMode
        // A full refresh, because the options list and the mode are both replaced.
        adapter.notifyDataSetChanged()
        // The header is bound with position 0, not the cell's own position.
        binding.partnerHeader.bind(item, actionHandler, 0)

        // Both branches set colours, so a recycled view never keeps the previous poll's theme.
        if (item.isBlackoutMode) {
            setBlackoutMode()
        } else {
            setCardBackgroundColor(defaultCardBackground)
            binding.questionTextView.setTextColor(defaultQuestionColours)
        }

        val pollId = item.id
        // The lookup for the user's earlier answer runs on an IO thread in the view model's
        // shutdownScope.
        viewModel.shutdownScope.launch(Dispatchers.IO) {
            viewModel.requestUserResponse(pollId)
        }
    }

    override fun onDetachedFromWindow() {
        // Disposes the view model before the base class detaches.
        viewModel.dispose()
        super.onDetachedFromWindow()
    }

    override fun onOptionSelected(index: Int) {
        // A signed-out user is sent to authentication, and nothing is submitted.
        if (!viewModel.userStore.isLoggedIn()) {
            DefaultEventTracker.post(NavigationEvent.OpenAuthenticationEvent(true))
        } else {
            val cellId = viewModel.welreVel?.id
            // If bind has not run yet, welreVel is null and no submit is launched.
            cellId?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.onSelectPollOption(it, index)
                }
            }
        }
        // The callback fires after either branch, even when no submit was started.
        onPollOptionSelected?.invoke(index)
    }

    override fun setPartnerHeaderVisible(isVisible: Boolean) {
        binding.partnerHeader.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun onDataSetChanged() {
        // Any change reported by the view model redraws the whole options list.
        adapter.notifyDataSetChanged()
    }

    override fun onPartnerClicked(onPartnerClicked: () -> Unit) {
        binding.partnerHeader.onPartnerClicked = onPartnerClicked
    }

    fun setBlackoutMode() {
        // bind's else branch undoes the card and question colours, and the header handles its own
        // blackout styling.
        setCardBackgroundColor(Color.BLACK)
        binding.questionTextView.setTextColor(Color.WHITE)
        binding.partnerHeader.setBlackoutMode()
    }
}

/** Members injection: a poll view model over the poll API's entry service and the poll stores, and the options adapter. */
fun AppComponent.inject(target: WelreVelView) {
    val userStore = accountComponent.getAuthenticationManager()
    // Creates the poll API from the network component's adapter factory and wraps it as the
    // entry-submission API.
    val submitEntryApi: SubmitEntryApi = app.api.PollSubmitApiService(networkComponent.restAdapterFactory.create(app.api.PollApi::class.java))
    // The same authentication manager goes to the request manager and to the view model, which
    // checks it in onOptionSelected.
    target.viewModel = WelreVelViewModel(PollSubmitRequestManager(submitEntryApi, userStore, accountComponent.getAccountInfo()), userStore, pollUserService, pollResponseRepository)
    // Each view gets its own adapter instance.
    target.adapter = PollOptionsRecyclerViewAdapter(userStore, themeVariantResolver)
}
