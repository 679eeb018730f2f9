@file:JvmName("ReportFlows")

package app.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import reporting.ui.SubmitReportErrorHandler

/**
 * Runs a report flow in the view model's scope; its errors go to [handler] instead of the scope
 * (Java callers cannot name Flow.catch).
 */
fun launchReport(flow: Flow<Unit>, handler: SubmitReportErrorHandler, viewModel: ViewModel): Job =
    flow.catch { handler(this, it) }.launchIn(viewModel.viewModelScope)
