package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import logging.Logger

/**
 * Sets the accessibility label for a Button.
 *
 * @param desc The Button label description.
 */
fun View.setButtonDescription(desc: String) {
    // For example, desc "Save" gives "Save button".
    val buttonText = "$desc button"
    contentDescription = buttonText
}

/**
 * Checks if a [View] is already added
 * to this ViewGroup, and adds
 * it to the ViewGroup if it isn't.
 *
 * @param view to be checked.
 */
fun ViewGroup.attachView(view: View) {
    // A view in another group is removed first, because addView throws for a child that already
    // has a parent.
    if (view.parent as? View != this) {
        view.detachFromParent()
        addView(view)
    }
}

/**
 * Detaches the current [View]
 * from its parent receiver.
 */
fun View.detachFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** Yields [view] and then every view below it, depth first. */
private suspend fun SequenceScope<View>.viewWalkDownCoroutine(view: View) {
    yield(view)
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) viewWalkDownCoroutine(view.getChildAt(index))
    }
}

private object ChildViewTransform : (View) -> Sequence<View> {
    /**
     * Maps a child [View] to the
     * sequence of views walked from it.
     *
     * @param view as the child [View].
     */
    override fun invoke(view: View): Sequence<View> {
        // The sequence is lazy; the walk runs only while the result is iterated.
        return sequence { viewWalkDownCoroutine(view) }
    }

}

/**
 * Distinct views walked from each child view.
 */
fun ViewGroup.childViewSequence(): Sequence<View> {
    // distinct drops views reached from more than one child and keeps the first occurrence.
    return childViews().flatMap(ChildViewTransform).distinct()
}

/**
 * Child views looked up by index from 0 to [ViewGroup.getChildCount].
 */
fun ViewGroup.childViews(): Sequence<View> =
    (0 until childCount).asSequence().map { getChildAt(it) }

/**
 * Gets the [Lifecycle] of the view's [ComponentActivity]
 * if any is provided.
 *
 * @return [Lifecycle] or null if there isn't one.
 */
val View.lifecycleScope: Lifecycle?
    get() = when (val activity = context?.findActivity()) {
        is ComponentActivity -> activity.lifecycle
        else -> null
    }

/**
 * View holders looked up by layout position
 * from 0 to the adapter's item count.
 */
fun RecyclerView.viewHolders(): Sequence<RecyclerView.ViewHolder?> =
    (0 until (adapter?.itemCount ?: 0)).asSequence().map { findViewHolderForLayoutPosition(it)
    }

/**
 * Returns a [LayoutInflater] for the [View]'s [Context].
 */
fun View.inflaterOf() : LayoutInflater {
    return LayoutInflater.from(context)
}

/**
 * Returns a [ViewHolder] [Resources]
 */
val RecyclerView.ViewHolder.resourcesOf: Resources
    get() = contextOf.resources

/**
 * Returns a [ViewHolder] [Context]
 */
val RecyclerView.ViewHolder.contextOf: Context
            get() = itemView.getContext()

/**
 * [InputMethodManager] hide keyboard method.
 *
 * @param withView [View] associated with the keyboard.
 */
fun hideKeyboard(withView: View?) {
    // A null view makes this a no-op.
    if (withView == null) return
    // Any Exception is logged here and never reaches the caller.
    try {
        val inputManager = withView.context
            .getSystemService(Context.INPUT_METHOD_SERVICE)
                // If the service is not an InputMethodManager, as? gives null and nothing is
                // hidden.
                as? InputMethodManager
        // hides the keyboard
        inputManager?.hideSoftInputFromWindow(withView.windowToken, 0)
    } catch (e: Exception) {
        // logs an [Exception]
        Logger.e(e, "Failed to hide the keyboard for view")
    }
}
