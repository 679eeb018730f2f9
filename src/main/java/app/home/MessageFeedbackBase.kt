package app.home

import android.content.Context
import android.view.View

abstract class MessageFeedbackBase(context: Context) {

    protected abstract val context: Context

    /**
     * Must be set by the owner before any feedback shows; while it is null or returns null,
     * withScope does nothing.
     */
    var layoutProvider: (() -> View?)? = null

    // Runs the block only when a layout is available to show feedback on
    fun withScope(block: MessageFeedbackScope.() -> Unit) {
        layoutProvider?.invoke()?.let { layout ->
            block(MessageFeedbackScope(context, layout))
        }
    }

    data class MessageFeedbackScope(
        val context: Context,
        val layout: View
    )

}
