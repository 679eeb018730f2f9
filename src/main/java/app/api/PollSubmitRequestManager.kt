/*
 * Adapts the submit service to a call that takes only a post and an option. The user ID comes from
 * requireUserId, whose base class reads the store and info returned by the two overrides.
 */
package app.api

import account.AccountInfo
import account.UserAccountStore
import app.drawing.BaseAccountComponent

class PollSubmitRequestManager(
        private val service: SubmitEntryApi,
        private val accountStore: UserAccountStore,
        private val accountInfo: AccountInfo
) : BaseAccountComponent(), IntQueryApi {

    override fun accountStore(): UserAccountStore = accountStore
    override fun accountInfo(): AccountInfo = accountInfo

    override suspend fun queryStatus(postId: String, option: Int): Boolean {
        return try {
            service.submitEntry(requireUserId(), postId, option)
        } catch (ex: Throwable) {
            // Failures from requireUserId and from the service both give false.
            false
        }
    }
}
