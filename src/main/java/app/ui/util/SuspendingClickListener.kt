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

/**
 * [View] suspending click listener.
 *
 * @property target as the [View] the listener belongs to.
 * @property payload as the [suspend] function.
 * @property kind 0, the only kind any caller builds.
 */
class SuspendingClickListener(private val target: Any,
    private val payload: Any, private val kind: Int) : View.OnClickListener {

    /**
     * Kind 0 disables the clicked [View] and runs the [suspend]
     * function on [Dispatchers.Default].
     *
     * @param v as the clicked [View].
     */
    override fun onClick(v: View) {
        // Kind 0 needs target to be a View and payload a suspend function. A mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val view = target as View
                @Suppress("UNCHECKED_CAST")
                val function = payload as (suspend () -> Unit)
                // Read before any disabling, so every handler below gets the state the view had at
                // click time.
                val isEnabled = v.isEnabled
                // Disabling is tried three ways in turn: blocking on the main thread, then the
                // activity UI thread, then a main coroutine. A failure of all three is dropped at
                // onFailure.
                runCatching {
                    // only on the main thread
                    check(Looper.myLooper() == Looper.getMainLooper())
                    runBlocking {
                        // disables the view
                        disableViewCoroutine(v, isEnabled)
                    }
                }.recoverCatching {
                    it.message
                    // runs the [DisableViewRunnable]
                    // on the activity's UI thread
                    val host: Any = v
                    check(host is Fragment)
                    host.requireActivity()
                        .runOnUiThread(DisableViewRunnable(v, isEnabled))
                }.recoverCatching {
                    it.message
                    // the view's own scope, or a named main scope
                    val scopeSource: Any = if (v is CoroutineScope) v else v.context
                    // Uses the view itself, then its context, as the scope if either is a
                    // CoroutineScope. Otherwise a new MainScope named after the view class is
                    // used. Dispatchers.Main is always added.
                    val scope = ((scopeSource as? CoroutineScope)
                        ?: (MainScope() + CoroutineName(v.javaClass.simpleName))) + Dispatchers.Main
                    scope.launch(context = Dispatchers.Main) {
                        // disables the view asynchronously
                        disableViewCoroutine(v, isEnabled)
                    }.invokeOnCompletion(ReportViewFailureHandler(v))
                }.onFailure {
                    it.message
                }
                // The scope comes from target, while the completion handler gets the clicked view
                // v.
                val viewScopeSource: Any = if (view is CoroutineScope) view else view.context
                val viewScope = ((viewScopeSource as? CoroutineScope)
                    ?: (MainScope() + CoroutineName(view.javaClass.simpleName))) + Dispatchers.Main
                // Dispatchers.Default given to launch overrides Main in the scope, so the click
                // block runs off the main thread.
                viewScope.launch(context = Dispatchers.Default) {
                    suspendClickBlock(function)
                }.invokeOnCompletion(SuspendingClickHandler(v, isEnabled))
            }
        }
    }

}

/**
 * Disables the view now; its queue restores [wasEnabled] 3000 ms later, as [DisableViewRunnable]
 * does.
 */
private fun disableViewCoroutine(withView: View, wasEnabled: Boolean) {
    withView.isEnabled = false
    withView.postDelayed(ViewEnableRunnable(withView, wasEnabled), 3000L)
}
