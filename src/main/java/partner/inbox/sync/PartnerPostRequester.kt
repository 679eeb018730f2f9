package partner.inbox.sync

import tr.g_2

interface PartnerPostRequester {
    /**
     * Requests posts for the given partner ids, bounded by timeout.
     */
    fun requestPartnerPosts(partnerIds: List<String>, timeout: Long): g_2<Result<Unit>>
}
