/*
 * Optional text with its colour, which stays zero when unset.
 */
package tooltip

class TooltipText {
    var text: String? = null
    var color: Int = 0
}
