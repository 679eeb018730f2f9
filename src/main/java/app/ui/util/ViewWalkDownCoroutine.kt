package app.ui.util

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

/**
 * [View] walk-down: yields [view] itself and, for a [ViewGroup], the views of its child sequence.
 */
internal class ViewWalkDownCoroutine(private val view: View) {

    /**
     * Yields the view itself first, then its child sequence, so a parent always comes before its
     * children.
     */
    suspend fun SequenceScope<View>.walkDown() {
        yield(view)
        if (view is ViewGroup) yieldAll(view.childViewSequence())
    }

}
