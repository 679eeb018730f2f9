/*
 * Passes the ids, as an array, to getPartners on the delegate's partnerRequestManager.
 */
package partner.inbox.sync

suspend fun updatePartnerInfo(delegate: PartnerInboxSyncWorkerDelegate, partnerIds: List<String>) = delegate.partnerRequestManager.getPartners(partnerIds.toTypedArray())
