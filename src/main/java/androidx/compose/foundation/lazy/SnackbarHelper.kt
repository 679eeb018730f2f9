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
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.beldevel.R
import com.beldevel.access.views.ClickRouter

import app.base.LabelledAction

import java.lang.ref.WeakReference

class SnackbarHelper {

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
        val actionTitle: String? = action?.label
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
            // make inflates the mtrl or design content layout, as the theme's snackbar styles ask.
            val snackbar = Snackbar.make(group!!, sequence ?: "", duration)
            // The title is null when there is no action or the action has no title, so no action
            // styling happens.
            if (actionTitle != null) {
                snackbar.setActionTextColor(textColor)
                // The listener is always non-null whenever a title exists, since both come from a
                // non-null action.
                if (actionListener != null) {
                    // An empty title hides the button and drops its listener instead of showing a
                    // blank action; a tap runs the listener, then dismisses the bar.
                    snackbar.setAction(actionTitle, actionListener)
                }
            }

            val snackbarView = snackbar.view
            snackbarView?.setBackgroundColor(backgroundColor)
            snackbarView?.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(textColor)
            // The earlier snackbar is dismissed before the new one replaces the stored reference.
            dismissSnackbar()
            dismissSnackbar()
            // A weak reference keeps this helper from holding the snackbar alive after it is gone.
            currentSnackbar = WeakReference(snackbar)
            snackbar.show()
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
            if (bar.isShown) {
                bar.dismiss()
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
            text,
            action,
            ContextCompat.getColor(view.context, R.color.red),
            ContextCompat.getColor(view.context, R.color.white),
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
            text,
            action,
            ContextCompat.getColor(view.context, R.color.green),
            ContextCompat.getColor(view.context, R.color.white),
            Snackbar.LENGTH_SHORT
        )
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

            // The observer is registered and its remover returned.
            return ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle).installFor(composeView)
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
