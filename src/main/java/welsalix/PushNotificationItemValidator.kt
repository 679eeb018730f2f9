/*
 * Accepts a push item only if an account exists, link, messageId and message are non-blank, and
 * createdAt is set. A null item fails.
 */
package welsalix

import account.UserAccountStore
import app.base.Validator
import com.beldevel.push.models.IPushNotificationItem

internal class PushNotificationItemValidator(private val authSession: UserAccountStore) : Validator<Any?> {
	override fun isValid(any: Any?): Boolean {
		val item = any as IPushNotificationItem?
		return item != null && authSession.hasAccount() &&
			item.link?.isNotBlank() ?: false &&
			item.messageId?.isNotBlank() ?: false &&
			item.message?.isNotBlank() ?: false &&
			item.createdAt != null
	}
}
