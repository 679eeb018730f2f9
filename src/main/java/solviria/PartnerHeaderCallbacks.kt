/*
 * Toggles the partner header's visibility and passes on a click action to run.
 */
package solviria

interface PartnerHeaderCallbacks {

    fun setPartnerHeaderVisible(isVisible: Boolean)
    fun onPartnerClicked(onClick: () -> Unit)

}
