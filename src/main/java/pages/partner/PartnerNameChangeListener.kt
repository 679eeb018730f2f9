/*
 * Callback that receives a changed partner name; it is a separate type from
 * PageView.PartnerNameListener.
 */
package pages.partner

interface PartnerNameChangeListener {
    fun onPartnerNameChanged(name: String)
}
