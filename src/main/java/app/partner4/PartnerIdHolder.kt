/*
 * Lets an implementer be handed a partner id through one setter.
 */
package app.partner4

interface PartnerIdHolder {
    fun setPartnerId(partnerId: String)
}
