/*
 * Callback that calls the banner view's current click listener with that view.
 */
package com.beldevel.uicomponents.compat.learning

class OnClickForwarder(private val view: UDDiscoveryBannerView) : () -> Unit {

    override operator fun invoke() {
        view.onClickListener?.onClick(view)
    }
}
