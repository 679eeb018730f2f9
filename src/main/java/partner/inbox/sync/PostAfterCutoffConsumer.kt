/*
 * Rx callback that broadcasts a new-post event when a received post was published after the
 * cutoff. Each qualifying post launches a fresh coroutine in its own SupervisorJob scope, named
 * after the delegate class. That coroutine builds the event Intent and sends it through the
 * delegate's localBroadcastManager.
 */
package partner.inbox.sync

import android.content.Intent
import com.beldevel.san.api.models.Post
import com.beldevel.san.api.models.getInboxMessage
import com.beldevel.san.userstore.receiver.events.NewPartnerPostEvent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import rx.functions.Action1
class PostAfterCutoffConsumer(
        private val sinceMillis: Long,
        private val delegate: PartnerInboxSyncWorkerDelegate
) : Action1<Any?> {

    override fun call(o: Any?) {
        // Null posts and posts whose publishDate is not after sinceMillis are skipped without any
        // broadcast.
        val post = o as Post?
        if (post != null && post.publishDate.isAfter(sinceMillis)) {

            (kotlinx.coroutines.CoroutineScope(SupervisorJob()) + CoroutineName(
                    PartnerInboxSyncWorkerDelegate::class.java.simpleName
            )).launch {
                val intent = Intent("com.beldevel.san.userstore.NEW_POST_INTENT_ACTION").putExtra(
                        "com.beldevel.EVENT_EXTRA_NAME",
                        NewPartnerPostEvent(
                                post.partnerId.toString(),
                                post.publishDate.toDate(),
                                post.data?.getInboxMessage().toString(),
                                post.id))
                delegate.localBroadcastManager.sendBroadcast(intent)
            }

        }
    }
}
