/*
 * Wraps an auto-complete field whose inner editText may be a SelectionAutoCompleteTextView. Every
 * popup query and dropdown action goes through an `as?` cast, so another editText type makes them
 * do nothing or return false. Subclasses supply the selection check, and selecting an item copies
 * its name into the text. Both showing and dismissing the dropdown go through show, which picks a
 * thread path at call time.
 */
package com.beldevel.components

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import androidx.fragment.app.Fragment
import com.beldevel.R
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking

abstract class UnidaysAutoCompleteTextWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UnidaysEditTextWrapper(context, attrs, defStyle) {

    override fun getLayoutRes(): Int = R.layout.component_content_unidays_auto_complete

    /**
     * A null text from the parent becomes an empty string, so callers never get null.
     */
    override fun getText(): CharSequence = super.getText()?.toString() ?: ""
    /**
     * Hints passed in are dropped because the body is empty.
     */
    override fun setHint(hint: CharSequence?) {}

    fun isPopupShowing(): Boolean =
        (editText as? SelectionAutoCompleteTextView)?.isPopupShowing == true

    abstract fun isSelectionValid(): Boolean
    open fun setSelectedItem(item: SelectionAdapter.SelectionHolder?) {
        // A null item leaves the current text unchanged rather than clearing it.
        if (item != null) {
            setText(item.name)
        }
    }
    fun dismissDropdown() {
        show { dismissDropDown() }
    }
    fun showDropdown() {
        show { showDropDown() }
    }

    // Runs on the current thread if it is the main one, else through the hosting fragment's
    // activity, else as a coroutine on the main dispatcher.
    private fun show(show: SelectionAutoCompleteTextView.() -> Unit) {
        try {
            // Off the main thread this check throws IllegalStateException, which sends control to
            // the fallbacks below.
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking {
                (editText as? SelectionAutoCompleteTextView)?.show()
            }
        } catch (e: Throwable) {
            // On the main thread, any failure is rethrown instead of retried, including one thrown
            // by the dropdown call itself.
            if (Looper.myLooper() == Looper.getMainLooper()) throw e
            e.message
            try {
                val fragment: Any = this@UnidaysAutoCompleteTextWrapper
                check(fragment is Fragment)
                // The block is posted, so errors raised inside it are not caught by the
                // surrounding try.
                fragment.requireActivity().runOnUiThread {
                    runBlocking {
                        (editText as? SelectionAutoCompleteTextView)?.show()
                    }
                }
            } catch (e: Throwable) {
                e.message
                try {
                    // This object or the context is used as the scope when it is a CoroutineScope;
                    // otherwise each call creates a new MainScope named after the concrete class.
                    val scope: Any = if (this@UnidaysAutoCompleteTextWrapper is CoroutineScope) {
                        this@UnidaysAutoCompleteTextWrapper
                    } else {
                        context
                    }
                    ((scope as? CoroutineScope
                        ?: MainScope() + CoroutineName(this@UnidaysAutoCompleteTextWrapper.javaClass.simpleName))
                            + Dispatchers.Main).launch(Dispatchers.Main) {
                        (editText as? SelectionAutoCompleteTextView)?.show()
                    }.invokeOnCompletion { e ->
                        Log.e(this@UnidaysAutoCompleteTextWrapper.javaClass.simpleName, e?.message, e)
                    }
                } catch (e: Throwable) {
                    // A failure at this last stage is swallowed, so the dropdown action may not
                    // happen and nothing is reported.
                    e.message
                }
            }
        }
    }
}
