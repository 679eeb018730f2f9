/*
 * Holds search highlights state and the sources the highlights view uses directly; only this
 * module can write highlightsState, while others read it through highlights.
 */
package com.beldevel.search.highlights

import app.analytics.UrlBroadcaster
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beldevel.pages.homepage.models.HighlightsItem
import app.features.FeatureManager
import app.homepage.highlights.HighlightsSource

class SearchHighlightsViewModel(
    val contentHighlightsManager: HighlightsSource,
    val featureToggles: FeatureManager,
    val trackingUrlBroadcaster: UrlBroadcaster
) : ViewModel() {
    internal val highlightsState = MutableLiveData<List<HighlightsItem>>()
    val highlights: LiveData<List<HighlightsItem>> = highlightsState
}
