/*
 * Keeps two lookup maps for animation tooling, one from each ComposeAnimation to its
 * StateTransition and one from each transition to a current and target state pair; clearAll
 * empties both together.
 */
package app.animation

import androidx.compose.animation.tooling.ComposeAnimation
import app.transitions.StateTransition
import java.util.HashMap

class AnimationStateTracker(val animationCallback: () -> Unit) {

    val animationToState = HashMap<ComposeAnimation, StateTransition<Any>>()
    val lock = Any()
    val stateToTransition = HashMap<StateTransition<Any>, TransitionState>()

    fun clearAll() {
        animationToState.forEach { (animation, state) ->
            animation
        }
        animationToState.clear()
        stateToTransition.clear()
    }

    data class TransitionState(
        val currentState: Any,
        val targetState: Any
    )


}
