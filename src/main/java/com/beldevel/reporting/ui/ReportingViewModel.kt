/*
 * Holds the reporting flow's shared state: the current step, the selected reason and the comment
 * text. The details-text and validity LiveData are derived from the selected reason, and validity
 * also from the comment. submitReport reads the content type and id from the launching intent and
 * passes the service's flow to launchReport. resetToReasonSelection clears the selection and
 * reports whether it moved back a step.
 */
package com.beldevel.reporting.ui

import android.content.Intent
import app.analytics.AnalyticsTracker
import app.listeners.launchReport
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
import reporting.ui.ReportPostFlow
import reporting.ui.SubmitReportErrorHandler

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
     * A cleared selection emits null at once, but a reason's details text arrives only after 200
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
    val commentIsRequired = MutableLiveData(false)
    /**
     * True unless the selected reason requires details and the comment is blank. For example, with
     * no reason selected it is true.
     */
    val validComment = selectedReport.combine(commentText.asFlow()) { selected, text ->
        selected == null || !selected.requiresDetails || !text.isNullOrBlank()
    }.asLiveData()

    internal val mutableSubmitResult = MutableLiveData<ReportingItem?>()

    val submitResult: LiveData<ReportingItem?> = mutableSubmitResult

    /**
     * Sends the selected reason and the comment for the content named by the reporting [intent];
     * does nothing with no reason selected, or when the reason requires details and the comment is
     * blank.
     */
    fun submitReport(intent: Intent) {
        val reason = selectedReport.value ?: return
        // Repeats the validComment rule on the current values, so this call sends nothing when a
        // required comment is blank.
        if (reason.requiresDetails && commentText.value.isNullOrBlank()) return
        val flow = reportingAPIService.reportPost(
            intent.getStringExtra("reporting_content_type").orEmpty(),
            intent.getStringExtra("reporting_content_id").orEmpty(),
            reason.analyticsKey,
            commentText.value.orEmpty())
        launchReport(ReportPostFlow(flow, this), SubmitReportErrorHandler(), this)
    }

    fun resetToReasonSelection(): Boolean {
        // Computed before the reset so the caller learns whether a step was undone. The selection
        // is cleared either way.
        val returnValue = (state.value != ReportingStep.ReasonSelection)
        selectedReport.value = null
        mutableState.value = ReportingStep.ReasonSelection
        return returnValue
    }
}
