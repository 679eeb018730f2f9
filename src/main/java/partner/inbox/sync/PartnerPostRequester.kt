/*
 * Contract: request posts for given partner ids, emitting Result values.
 */
package partner.inbox.sync

import rx.Observable

interface PartnerPostRequester {
    fun requestPartnerPosts(partnerIds: List<String>, timeout: Long): Observable<Result<Unit>>
}
