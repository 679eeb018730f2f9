/*
 * Relays a button click to the view's current listener, if any.
 */
package ui.partners

internal class ButtonClickForwarder(
    private val view: OptedInPartnersView
) : Function0<Unit> {

    override fun invoke() {
        view.onButtonClickListener?.invoke()
    }
}
