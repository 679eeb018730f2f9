package androidx.compose.foundation.lazy

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.DisposeOnDetach
import androidx.compose.ui.platform.DisposeOnLifecycleDestroyed
import androidx.compose.ui.platform.TextFormatting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.SnackbarManager
import com.google.android.material.snackbar.SnackbarManager.SnackbarRecord
import com.beldevel.R
import com.beldevel.access.views.ClickRouter

import app.base.LabelledAction

import java.lang.ref.WeakReference

import r7.ConfigProvider

import w7.ValueSupplier

import s2.ColorResources.ColorResolver
import s8.ActionClickListener

class SnackbarHelper : ValueSupplier {

    /**
     * Shows a snackbar with the provided text, action, and colors.
     *
     * @param view The [View] to find a parent from.
     * @param sequence The message text of the Snackbar.
     * @param action The action of the Snackbar, pass null to show no action. An empty title hides the action button.
     * @param backgroundColor The background color of the Snackbar.
     * @param textColor The text and action text color of the Snackbar.
     * @param duration The duration for which the snackbar is shown. Use the Snackbar's
     * constants for duration.
     * @throws IllegalArgumentException if no suitable parent is found from [view].
     */
    fun showSnackbar(
        view: View?,
        sequence: CharSequence?,
        action: LabelledAction?,
        backgroundColor: Int,
        textColor: Int,
        duration: Int
    ) {
        val actionTitle: String? = action?.title
        val actionListener: ClickRouter? = if (action == null) null else ClickRouter(action, 2)
        var current: View? = view
        var group: ViewGroup? = null
        // Walk up the hierarchy looking for a CoordinatorLayout or the content frame
        while (true) {
            // A CoordinatorLayout ends the walk at once, even above a candidate FrameLayout.
            if ((current is CoordinatorLayout)) {
                group = current as ViewGroup?
                break
            }

            // Only the FrameLayout with this id ends the walk; any other is kept as a fallback,
            // and a higher one replaces a lower one.
            if (current is FrameLayout) {
                if (current.id == 16908290) {
                    group = current as ViewGroup?
                    break
                } else {
                    group = current as ViewGroup?
                }

            }
            // The walk stops at the first parent that is not a View, or when the starting view is
            // null.
            if (current != null) {
                val parent = current.parent
                current = parent as? View
            }
            if (current == null) {
                break
            }
        }
        // Thrown when no CoordinatorLayout or FrameLayout exists anywhere up the chain, including
        // for a null view.
        if (group == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        } else {
            val context = group!!.context
            val layoutInflater = LayoutInflater.from(context)
            val typedArray = context.obtainStyledAttributes(Snackbar.s)
            val resourceId = typedArray.getResourceId(0, -1)
            val resourceId1 = typedArray.getResourceId(1, -1)
            typedArray.recycle()
            // Both styled attributes must resolve (neither is -1) for the mtrl layout; otherwise
            // the design layout is used.
            val layoutId = if ((resourceId != -1) && (resourceId1 != -1)) R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include
            val contentViewCallback = layoutInflater.inflate(layoutId, group, false) as SnackbarContentLayout
            val snackbar = Snackbar(context, group, contentViewCallback, contentViewCallback)
            val messageView = (snackbar.c.getChildAt(0) as SnackbarContentLayout).messageView
            messageView.text = sequence
            snackbar.e = duration
            // The title is null when there is no action or the action has no title, so no action
            // styling happens.
            if (actionTitle != null) {
                val actionView = (snackbar.c.getChildAt(0) as SnackbarContentLayout).actionView
                actionView.setTextColor(textColor)
                // The listener is always non-null whenever a title exists, since both come from a
                // non-null action.
                if (actionListener != null) {
                    val button = (snackbar.c.getChildAt(0) as SnackbarContentLayout).actionView
                    // An empty title hides the button and drops its listener instead of showing a
                    // blank action.
                    if (!TextUtils.isEmpty(actionTitle)) {
                        snackbar.r = true
                        button.visibility = View.VISIBLE
                        button.text = actionTitle
                        button.setOnClickListener(ActionClickListener(snackbar, actionListener))
                    } else {
                        button.visibility = View.GONE
                        button.setOnClickListener(null as View.OnClickListener?)
                        snackbar.r = false
                    }
                }
            }

            val snackbarView = snackbar.c
            snackbarView?.setBackgroundColor(backgroundColor)
            snackbarView?.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(textColor)
            // The earlier snackbar is dismissed before the new one replaces the stored reference.
            dismissSnackbar()
            dismissSnackbar()
            // A weak reference keeps this helper from holding the snackbar alive after it is gone.
            currentSnackbar = WeakReference(snackbar)
            val snackbarManager = SnackbarManager.getInstance()
            val shownDuration = snackbar.i()
            val callback = snackbar.m
            // The manager's records are only read and changed under this lock, as in
            // dismissSnackbar.
            synchronized(snackbarManager.a) {
                if (snackbarManager.c(callback)) {
                    val currentRecord = snackbarManager.c
                    currentRecord.b = shownDuration
                    snackbarManager.b.removeCallbacksAndMessages(currentRecord)
                    snackbarManager.g(snackbarManager.c)
                } else {
                    if (snackbarManager.d(callback)) {
                        snackbarManager.d.b = shownDuration
                    } else {
                        snackbarManager.d = SnackbarRecord(shownDuration, callback)
                    }
                    val currentRecord = snackbarManager.c
                    if (currentRecord == null || !snackbarManager.a(currentRecord, 4)) {
                        snackbarManager.c = null
                        snackbarManager.h()
                    }
                }
            }
        }
    }




    /**
     * Dismisses the last shown Snackbar if it is the one currently displayed,
     * then clears the reference to it.
     */
    fun dismissSnackbar() {
        val reference = currentSnackbar
        val bar: BaseTransientBottomBar<*>? = reference?.get()
        // Null when nothing was shown, or the earlier bar was already cleared or collected.
        if (bar != null) {
            val snackbarManager = SnackbarManager.getInstance()
            val callback = bar.m
            val isCurrent = synchronized(snackbarManager.a) { snackbarManager.c(callback) }
            if (isCurrent) {
                bar.b(3)
            }
        }
        // The reference is cleared whether or not the bar was dismissed.
        val lastReference = currentSnackbar
        lastReference?.clear()
    }

    /**
     * Family of functions for showing a Snackbar with different background and text colors.
     */

    /**
     * Shows a Snackbar with red background and white text
     *
     * @param text The message text of the Snackbar.
     * @param action The action of the Snackbar, or null for none.
     * @param view The [View] to find a parent from.
     */
    fun showErrorSnackbar(text: CharSequence?, action: LabelledAction?, view: View) {
        // Red background, white text and the short duration are fixed here; only the text and
        // action vary.
        showSnackbar(
            view,
            TextFormatting.toDisplayText(text),
            action,
            ColorResolver.getColor(view.context, R.color.red),
            ColorResolver.getColor(view.context, R.color.white),
            Snackbar.LENGTH_SHORT
        )
    }

    /**
     * Shows a Snackbar with green background and white text
     *
     * @param text The message text of the Snackbar.
     * @param action The action of the Snackbar, or null for none.
     * @param view The [View] to find a parent from.
     */
    fun showSuccessSnackbar(text: CharSequence?, action: LabelledAction?, view: View) {
        showSnackbar(
            view,
            TextFormatting.toDisplayText(text),
            action,
            ColorResolver.getColor(view.context, R.color.green),
            ColorResolver.getColor(view.context, R.color.white),
            Snackbar.LENGTH_SHORT
        )
    }

    /**
     * Returns the provider's current value, not anything held by this helper.
     */
    override fun get(): Any? {
        return ConfigProvider.instance.get().currentValue()
    }

    companion object {

        /**
         * Shared by every SnackbarHelper, so instance and defaultInstance dismiss the same bar.
         */
        @JvmField
        var currentSnackbar: WeakReference<Snackbar>? = null

        @JvmField
        val instance = SnackbarHelper()

        @JvmField
        val circleImageViewAttrs = intArrayOf(
            R.attr.civ_border_color,
            R.attr.civ_border_overlay,
            R.attr.civ_border_width,
            R.attr.civ_circle_background_color
        )

        @JvmField
        val scopeAttrs = intArrayOf(
            R.attr.buttonSize,
            R.attr.colorScheme,
            R.attr.scopeUris
        )

        @JvmField
        val defaultInstance = SnackbarHelper()

        @JvmStatic
        public fun setDisposeOnLifecycleDestroyed(composeView: AbstractComposeView, lifecycle: androidx.lifecycle.Lifecycle): () -> kotlin.Unit {
            // Throws IllegalStateException if the lifecycle is already DESTROYED; any later state
            // passes.
            check(lifecycle.currentState > Lifecycle.State.DESTROYED) {
                "Cannot configure $composeView to disposeComposition at Lifecycle ON_DESTROY: ${lifecycle}is already destroyed"
            }

            // The observer is registered before it is wrapped and returned.
            val disposeOnDetach = DisposeOnDetach(composeView)
            lifecycle.addObserver(disposeOnDetach)
            return DisposeOnLifecycleDestroyed(lifecycle, disposeOnDetach)
        }

        /**
         * Remembers a [LazyListState] starting at the first item, saved and restored with its Saver.
         */
        @JvmStatic
        @Composable
        fun rememberLazyListState(): LazyListState {
            // The initializer runs only when no saved state is restored, starting at index 0,
            // offset 0.
            return rememberSaveable(saver = LazyListState.Saver) {
                LazyListState(0, 0)
            }
        }
    }
}
