package partner.inbox.sync

/**
 * A [suspend] function to fetch the latest post for [partnerId] using [delegate].
 */
suspend fun fetchLatestPost(
    delegate: PartnerInboxSyncWorkerDelegate,
    partnerId: String
) = delegate.partnerPageRequestManager.requestPartnerPage(partnerId)
