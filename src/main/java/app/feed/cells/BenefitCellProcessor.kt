/*
 * Routes a content cell scope to one of two injected processors by its resolved benefit type, then
 * logs and returns the cell. PERK, OFFER and SCHOLARSHIP go to the image processor, GIVEAWAY to
 * the competition processor, and UNKNOWN throws.
 */
package app.feed.cells

import app.pages.ContentCellProcessScope
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.content.models.IContentCell
import content.feed.FeedItemCell
import logging.Logger

class BenefitCellProcessor(
    private val imageCellProcessor: CellProcessor<FeedItemCell, ContentCellProcessScope>,
    private val competitionCellProcessor: CellProcessor<IContentCell, ContentCellProcessScope>
) : ContentCellProcessor {
    override suspend fun process(cellProcessScope: ContentCellProcessScope): IContentCell {
        // The image processor yields a FeedItemCell, so the whole when result is cast to
        // IContentCell, and that cast throws ClassCastException if the cell does not implement it.
        val cell = when (cellProcessScope.benefitType) {
            BenefitType.PERK -> imageCellProcessor.process(cellProcessScope)
            BenefitType.OFFER -> imageCellProcessor.process(cellProcessScope)
            BenefitType.SCHOLARSHIP -> imageCellProcessor.process(cellProcessScope)
            BenefitType.GIVEAWAY -> competitionCellProcessor.process(cellProcessScope)
            // UNKNOWN is the scope's fallback when neither the post data nor either benefit
            // supplies a valid type.
            BenefitType.UNKNOWN -> throw IllegalStateException("Unknown BenefitType")
        } as IContentCell
        Logger.log("Created cell: $cell")
        return cell
    }

}
