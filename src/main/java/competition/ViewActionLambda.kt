package competition

import android.view.View

/**
 * Does nothing
 */
object ViewActionLambda : (View) -> Unit {
    /**
     * Accepts any view and leaves it untouched, so it can serve as a no-op handler.
     */
    override fun invoke(view: View) {
        // does nothing
    }
}
