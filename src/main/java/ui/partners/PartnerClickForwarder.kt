/*
 * Relays a partner click's Int to the view's current listener, if any.
 */
package ui.partners

internal class PartnerClickForwarder(
    private val view: OptedInPartnersView
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        view.onPartnerClickListener?.invoke(index)
    }
}
