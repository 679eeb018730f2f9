/*
 * Click handler shared by two hosts, chosen by type. A type of 0 forwards the click to an inbox
 * item view holder. Any other value copies a share item's text and URL to the clipboard from a
 * share sheet. The host and item casts throw if type does not match their real classes.
 */
package ralrovan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.SnackbarHelper
import com.beldevel.R
import com.beldevel.san.inbox.adapter.InboxItemViewHolder
import com.beldevel.san.inbox.models.InboxItem
import app.dialogs.ShareInterruptSheet
import app.dialogs.ShareItem

class InboxItemClickListener(val host: Any, val item: Any, val type: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> {
				val inboxItem = item as InboxItem
				(host as InboxItemViewHolder).onViewClick(host, inboxItem, view)
			}
			else -> {
				val shareItem = item as ShareItem
				host as ShareInterruptSheet
				with(host) {
					val label = context.getString(2131886658)
					// Newlines become spaces, so text "Hi" with URL "u" is copied as "Hi u".
					val message = "${shareItem.shareText}\n${shareItem.sharingUrl}".replace(Regex("\\n"), " ")
					runCatching {
						(context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
							.setPrimaryClip(ClipData.newPlainText(label, message))
					}.onSuccess { dismiss() }.onFailure {
						SnackbarHelper().showErrorSnackbar(
							context.getString(R.string.error_unable_generate_share_link),
							null,
							shareView.root
						)
					}
				}
				// The analytics broadcast is sent whether or not the clipboard copy succeeded.
				with(host.localBroadcastManager) {
					sendBroadcast(shareItem.sharedAnalyticsEvent.toIntent())
				}
			}
		}
	}
}
