/*
 * Turns a post, with its partner, poll summary, enabled flag and feed type, into a content cell;
 * the nullable return allows no cell to be produced.
 */
package app.feed.cells

import app.poll.PollSummary
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.IContentCell

interface CellFactory {

    @Throws(IllegalStateException::class)
    fun createCell(
        post: Post,
        partner: IPartner?,
        pollSummary: PollSummary?,
        enabled: Boolean,
        feedType: String
    ): IContentCell?
}
