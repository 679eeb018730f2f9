/*
 * Read-only properties describing one poll option and its display state.
 */
package app.poll

interface PollOption {

    val option: String
    val response: Float
    val isSelected: Boolean
    val isResponseDisplayed: Boolean
    val imageUrl: String
    val isBlackoutMode: Boolean

}
