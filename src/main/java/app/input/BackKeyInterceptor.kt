/*
 * Acts as a key-event handler function that returns true only when it has consumed the event,
 * leaving every other key to other handlers.
 */
package app.input

import android.view.KeyEvent
import app.input2.KeyEventWrapper
import app.input2.getKeyEventAction
import app.navigation.Navigator

/**
 * Consumes a released back key and navigates back while the state is not [NavigationState.None].
 */
class BackKeyInterceptor(val stateSource: NavigationStateHolder, val navigator: Navigator) : (KeyEventWrapper) -> Boolean {

    override fun invoke(event: KeyEventWrapper): Boolean {
        val keyEvent = event.nativeKeyEvent
        // A back press sends a down event and then an up event; the down returns false, and only
        // the up navigates, so one press goes back once.
        return if (stateSource.getState() != NavigationState.None &&
            keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
            keyEvent.getKeyEventAction() == KeyEvent.ACTION_UP
        ) {
            navigator.navigateBack(null)
            true
        } else {
            false
        }
    }
}
