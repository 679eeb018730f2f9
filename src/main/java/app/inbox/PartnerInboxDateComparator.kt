/*
 * Sorts partner inboxes newest first; the arguments to compareValues are swapped, so later publish
 * dates come first.
 */
package app.inbox

import com.beldevel.san.userstore.models.PartnerInbox
import com.beldevel.san.userstore.models.publishedDateTime
import java.util.Comparator

class PartnerInboxDateComparator : Comparator<PartnerInbox> {
    override fun compare(o1: PartnerInbox, o2: PartnerInbox) = compareValues(o2.publishedDateTime, o1.publishedDateTime)
}
