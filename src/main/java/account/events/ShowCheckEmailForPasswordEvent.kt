/*
 * AccountEvent holding an email plus two Int values, headingString and toolbarTitleString.
 */
package account.events

data class ShowCheckEmailForPasswordEvent(
    val email: String,
    val headingString: Int,
    val toolbarTitleString: Int
) : AccountEvent()
