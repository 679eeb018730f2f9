/*
 * Wraps an int code: 1 prints Touch, 2 Keyboard, anything else Error.
 */
package input

@JvmInline
value class InputType(val type: Int) {

    override fun toString(): String {
        return if (type == 1) {
            "Touch"
        } else if (type == 2) {
            "Keyboard"
        } else {
            "Error"
        }
    }
}
