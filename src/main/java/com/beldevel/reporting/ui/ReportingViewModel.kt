package com.beldevel.reporting.ui

import app.analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.reporting.ReportingService
import reporting.ReportReason
import reporting.ReportingItem
import reporting.ReportingStep

class ReportingViewModel(
    val analyticsBroadcaster: AnalyticsTracker,
    val localBroadcastManager: LocalBroadcastManager,
    val reportingAPIService: ReportingService
) : ViewModel() {

    internal val mutableState = MutableLiveData(ReportingStep.ReasonSelection)
    val state: LiveData<ReportingStep> = mutableState

    val selectedReport = MutableStateFlow<ReportReason?>(null)
    val selectedReportLiveData = selectedReport.asLiveData()
    /**
     * A null selection emits null at once. A non-null selection emits its description after 200
     * ms.
     */
    val reportCountLiveData = selectedReport.map {
        if (it == null) {
            null
        } else {
            delay(200)
            it.detailsRes
        }
    }.asLiveData()

    val commentText = MutableLiveData("")
    /**
     * A comment counts as valid if nothing is selected, the reason needs no details, or the text
     * isn't blank. For example, a reason that requires details with "  " gives false.
     */
    val validComment = selectedReport.combine(commentText.asFlow()) { selected, text ->
        selected == null || !selected.requiresDetails || !text.isNullOrBlank()
    }.asLiveData()

    internal val mutableSubmitResult = MutableLiveData<ReportingItem?>()

    val submitResult: LiveData<ReportingItem?> = mutableSubmitResult

    /**
     * This returns true only if the step was not already ReasonSelection. The selection is cleared
     * either way.
     */
    fun resetToReasonSelection(): Boolean {
        val returnValue = (state.value != ReportingStep.ReasonSelection)
        selectedReport.value = null
        mutableState.value = ReportingStep.ReasonSelection
        return returnValue
    }
}
