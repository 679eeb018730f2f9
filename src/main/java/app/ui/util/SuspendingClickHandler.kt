package app.ui.util

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import logging.Logger

// Restores the view's enabled state on the main thread, falling back to the
// fragment's activity and then to a coroutine scope if the previous step fails.
internal class SuspendingClickHandler(private val view: View, private val enabled: Boolean) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        // The throwable is only logged; the enabled state is restored either way.
        if (null != it) {
            Logger.d(it)
        }
        try {
            // Off the main thread this check throws, which routes to the fallbacks below.
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking {
                view.isEnabled = enabled
            }
        } catch(t: Throwable) {
            try {
                check((view as Any) is Fragment)
                val fragment = view as Fragment
                val runnable = SetViewEnabledRunnable(view, enabled)
                fragment.requireActivity().runOnUiThread(runnable)
            } catch (ee: Throwable) {
                try {
                    // Uses the view or its context if either is already a CoroutineScope;
                    // otherwise builds a fresh MainScope.
                    val scope: CoroutineScope = (view as? CoroutineScope ?: view.context).let {
                        if (it is CoroutineScope) {
                            it
                        } else {
                            // Fall back to a main scope named after the view
                            MainScope() + CoroutineName(view::class.java.simpleName)
                        }
                    } + Dispatchers.Main
                    // Completion, including cancellation, is logged under the view's class name.
                    scope.launch(Dispatchers.Main) {
                        view.isEnabled = enabled
                    }.invokeOnCompletion(ReportCancellationHandler(view))
                } catch (eee: Throwable) {
                    // All fallbacks failed; nothing left to do
                }
            }
        }
    }
}
