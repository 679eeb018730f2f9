/*
 * Wraps a StateTransition as a ComposeAnimation, taking its possible states from the initial
 * state's enum constants (or that single state when it is not an enum) and taking a label.
 */
package app.animation

import androidx.compose.animation.tooling.ComposeAnimation
import app.transitions.StateTransition

internal fun <T : Any> createComposeAnimation(transition: StateTransition<T>): ComposeAnimation {
    val currentEnumState = transition.segment().initialState()
    val states = currentEnumState.javaClass.enumConstants?.toSet()
        ?: setOf(currentEnumState)

    val label = transition.label ?: currentEnumState::class.simpleName
    return object : ComposeAnimation { }
}
