/*
 * Custom layout showing up to two search highlights for a category and broadcasting their
 * impression URLs. bind launches a highlights flow for the category in the view model's scope, or
 * posts an empty list when the ads feature is off. Attaching to a window restarts a cancelled
 * collection and observes the view model's highlights, and detaching cancels the job and removes
 * those observers. Each change either hides the view when empty or fills the two highlight slots.
 * viewModel is set by injection in init, so it exists before bind or attach.
 */
package com.beldevel.search.highlights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.binding.HighlightsBinding
import com.beldevel.R
import com.beldevel.features.models.Feature
import com.beldevel.pages.homepage.HighlightView
import com.beldevel.pages.homepage.models.HighlightsItem
import search.highlights.LoadHighlightsErrorHandler
import search.highlights.SearchHighlightsFlow
import app.di.AppInjector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.findViewTreeLifecycleOwner as findLifecycleOwner
import app.AppComponent

class SearchHighlightsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned by AppComponent.inject during init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchHighlightsViewModel

    private val binding: HighlightsBinding

    /**
     * Null until the first bind with ads enabled; kept after cancellation so onAttachedToWindow
     * can tell it must restart.
     */
    private var highlightsJob: Job? = null

    /**
     * Last bound category, reused by onAttachedToWindow to rebind.
     */
    private var boundCategoryName: String? = null

    init {
        AppInjector.from(context)
                .inject(this)

        // attachToRoot is true, so the children are added to this layout before bindViews looks
        // them up.
        LayoutInflater.from(context).inflate(R.layout.view_search_highlights, this, true)

        binding = bindViews()
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Fails fast with a NullPointerException naming the missing id; the title is checked, but only
     * the two highlight views go into the binding.
     */
    private fun bindViews(): HighlightsBinding {
        val firstHighlight = findViewById(R.id.view_search_highlight_left) as HighlightView?
        val secondHighlight = findViewById(R.id.view_search_highlight_right) as HighlightView?
        val title = findViewById(R.id.view_search_highlight_textview) as TextView?

        if (firstHighlight == null) {
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.view_search_highlight_left)}")
        }

        if (secondHighlight == null) {
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.view_search_highlight_right)}")
        }

        if (title == null) {
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.view_search_highlight_textview)}")
        }

        return HighlightsBinding(this, firstHighlight, secondHighlight)
    }

    /**
     * Callers must pass a non-empty list, since first() throws on empty; onHighlightsChanged
     * ensures this. The first item goes to the left slot and the last to the right, e.g. [a, b, c]
     * shows a and c.
     */
    private fun displayHighlights(highlightsItem: List<HighlightsItem>) {
        binding.firstHighlight.bind(
            highlightsItem.first(),
            layoutPosition = 0,
            adapterPosition = 0,
            initialImageViewLayoutSize = context.resources
                .getDimension(R.dimen.partner_logo_search_highlight_diameter)
                .toInt()
        )

        if (highlightsItem.size == 1) {
            // INVISIBLE keeps the right slot's space, so the left highlight does not move with a
            // single item.
            binding.secondHighlight.visibility = View.INVISIBLE
        } else {
            binding.secondHighlight.visibility = View.VISIBLE
            binding.secondHighlight.bind(
                highlightsItem.last(),
                layoutPosition = 1,
                adapterPosition = 1,
                initialImageViewLayoutSize = context.resources
                    .getDimension(R.dimen.partner_logo_search_highlight_diameter)
                    .toInt()
            )
        }

        // URLs are broadcast for every item in the view model's current value, including ones not
        // shown, and again on each change.
        viewModel.highlights.value?.forEach {
            it.impressionTrackingUrl?.let { impressionTrackingUrl ->
                viewModel.trackingUrlBroadcaster.broadcastUrl(impressionTrackingUrl)
            }
            it.thirdPartyImpressionUrl?.let { thirdPartyImpressionUrl ->
                viewModel.trackingUrlBroadcaster.broadcastUrl(thirdPartyImpressionUrl)
            }
        }
    }

    /**
     * Stores the category so a later attach can rebind it.
     */
    fun bind(categoryName: String) {
        boundCategoryName = categoryName
        highlightsJob?.cancel()
        if (viewModel.featureToggles.isFeatureEnabled(Feature.Search.Ads)) {
            // Each bind call cancels the previous collection and starts another in viewModelScope.
            highlightsJob = SearchHighlightsFlow(viewModel.contentHighlightsManager.observeHighlights(categoryName), viewModel)
                .catch(LoadHighlightsErrorHandler(viewModel)::invoke)
                .launchIn(viewModel.viewModelScope)
        } else {
            // postValue works from any thread; the empty list makes onHighlightsChanged hide the
            // view.
            viewModel.highlightsState.postValue(emptyList())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A cancelled job, typically left by a detach, triggers a rebind of the remembered
        // category; a null job does not.
        if (highlightsJob?.isCancelled == true) {
            boundCategoryName?.let(::bind)
        }

        // Without a view-tree lifecycle owner nothing is observed and the view is never updated.
        val owner: LifecycleOwner? = findLifecycleOwner()
        if (owner != null) {
            viewModel.highlights.observe(owner, ::onHighlightsChanged)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The reference is kept after cancel so the next attach can detect it and restart.
        highlightsJob?.cancel()

        val owner: LifecycleOwner? = findLifecycleOwner()
        if (owner != null) {
            // removeObservers drops every observer this owner has on highlights, not only this
            // view's.
            viewModel.highlights.removeObservers(owner)
        }
    }

    private fun onHighlightsChanged(highlightsItem: List<HighlightsItem>) {
        if (highlightsItem.isEmpty()) {
            // GONE removes the view from layout, taking no space.
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            displayHighlights(highlightsItem)
        }
    }
}

/** Members injection of the highlights view: its view model over the root's highlights, features and URL tracking. */
fun AppComponent.inject(target: SearchHighlightsView) {
    // A new view model is built for each injected view.
    target.viewModel = SearchHighlightsViewModel(highlightsSource, featureManager, trackingUrlBroadcaster)
}
