/*
 * Runs one of two jobs, chosen by kind, on whatever executor calls it. Kind 0 turns a list of
 * PartnerInbox into InboxItem rows: it sorts them, drops rows with no name or id, and formats
 * dates through the InboxManager. Any other kind counts the stored follow records for a partner id
 * in Realm and returns whether there is at least one. The two fields hold different types for each
 * kind, so callers must pass them in the order the matching branch casts them.
 */
package app.inbox;

import com.beldevel.san.inbox.models.InboxItem;
import com.beldevel.san.userstore.models.LocalPartnerFollowItem;
import com.beldevel.san.userstore.models.PartnerInbox;
import com.beldevel.san.userstore.models.PartnerInboxKt;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import garrivo.RealmPartnerFollowStore;

public final class InboxLoadTask implements Callable {
    /**
     * Zero selects the inbox mapping; every other value selects the follow check.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public InboxLoadTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        if (kind == 0) {
            List items = (List) this.first;
            InboxManager inboxManager = (InboxManager) this.second;
            // Sorting happens before filtering, and the filter keeps order, so the rows come out
            // in the comparator's order.
            Iterable sortedWith = kotlin.collections.CollectionsKt.sortedWith(items, new PartnerInboxDateComparator());
            // Keep only inboxes that have both a partner name and a partner id
            ArrayList<PartnerInbox> namedInboxes = new ArrayList<>();
            for (Object obj : sortedWith) {
                PartnerInbox partnerInbox = (PartnerInbox) obj;
                String partnerName = partnerInbox.getPartnerName();
                if (partnerName != null && !kotlin.text.StringsKt.isBlank(partnerName)) {
                    String partnerId = partnerInbox.getPartnerId();
                    if (partnerId != null && !kotlin.text.StringsKt.isBlank(partnerId)) {
                        namedInboxes.add(partnerInbox);
                    }
                }
            }
            // collectionSizeOrDefault returns the size of a Collection, so the list is created
            // with exactly the number of kept inboxes.
            ArrayList<InboxItem> inboxItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(namedInboxes, 10));
            for (PartnerInbox partnerInbox : namedInboxes) {
                String partnerId = partnerInbox.getPartnerId();
                String partnerName = partnerInbox.getPartnerName();
                String partnerLogoUrl = partnerInbox.getPartnerLogoUrl();
                String postId = partnerInbox.getPostId();
                // The published date is formatted through the manager's analytics field, so its
                // format comes from that object, not from this task.
                String format = inboxManager.analytics.format(PartnerInboxKt.getPublishedDateTime(partnerInbox));
                String lastMessage = partnerInbox.getLastMessage();
                // Null id, name, logo and message become empty strings, but postId is passed as it
                // is. The last flag is true when the last interaction comes before the published
                // date: interaction Monday, published Tuesday gives true.
                inboxItems.add(new InboxItem(partnerId == null ? "" : partnerId,
                        partnerName == null ? "" : partnerName,
                        partnerLogoUrl == null ? "" : partnerLogoUrl,
                        postId, format,
                        lastMessage == null ? "" : lastMessage,
                        PartnerInboxKt.getLastInteractionDateTime(partnerInbox)
                                .compareTo(PartnerInboxKt.getPublishedDateTime(partnerInbox)) < 0));
            }
            return inboxItems;
        } else {
            RealmPartnerFollowStore store = (RealmPartnerFollowStore) this.first;
            String partnerId = (String) this.second;
            // The Realm is closed on both paths: by closeFinally in the catch on failure, and
            // right after the block on success.
            Realm openRealm = store.openRealm();
            Boolean isFollowing;
            try {
                Object followingResult;
                try {
                    RealmQuery query = openRealm.where(LocalPartnerFollowItem.class);
                    // The long count is narrowed to int; any count above zero counts as following.
                    followingResult = (int) query.equalTo("partnerId", partnerId).count();
                } catch (Throwable th) {
                    followingResult = kotlin.ResultKt.createFailure(th);
                }
                // A failed count is treated as not following
                isFollowing = ((Number) (followingResult instanceof kotlin.Result.Failure ? Integer.valueOf(0) : followingResult)).intValue() > 0;
            } catch (Throwable th) {
                // closeFinally closes the Realm and adds any close failure as suppressed to th,
                // which is then rethrown.
                kotlin.io.CloseableKt.closeFinally(openRealm, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(openRealm, null);
            return isFollowing;
        }
    }
}
