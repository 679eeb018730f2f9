/*
 * Wraps a KeyEvent; equality and hash code both delegate to it, so equal wrappers hash alike.
 */
package app.input2

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {

    override fun equals(other: Any?): Boolean {
        if (other !is KeyEventWrapper) return false
        return nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode() = nativeKeyEvent.hashCode()

    override fun toString() = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
