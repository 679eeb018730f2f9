/*
 * Runs the view's click callback as it stands at click time, and does nothing while it is null.
 */
package app.partner.ui

class OptedInPartnerClickInvoker(private val view: PartnerOptInView) : Function0<Unit> {
    override fun invoke() {
        view.clickCallbackState.value?.invoke()
    }
}
