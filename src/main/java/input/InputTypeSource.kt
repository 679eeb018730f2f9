/*
 * Read-only view of the current input type for consumers.
 */
package input

interface InputTypeSource {
    val type: InputType
}
