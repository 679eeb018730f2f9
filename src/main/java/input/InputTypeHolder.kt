/*
 * Holds the current InputType in Compose state, so composition observes reads of type.
 */
package input

import androidx.compose.runtime.mutableStateOf

class InputTypeHolder(

    type: InputType,

    val onTypeChanged: (InputType) -> Boolean
) : InputTypeSource {

    private val typeState = mutableStateOf(type)

    override val type: InputType
        get() = typeState.value
}
