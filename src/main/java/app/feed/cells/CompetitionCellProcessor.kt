/*
 * Builds a CompetitionCell from a content scope by merging the scope's post, partner and data with
 * an optional CompetitionBenefit picked from the scope's benefit candidates. Each field takes the
 * first non-null source in a fixed order. A required value that is missing aborts the build
 * through requireNotNull. The entry state and the ended state then decide the button label and how
 * the open and draw dates are worded.
 */
package app.feed.cells

import android.content.Context
import app.competition.CompetitionCell
import logging.Logger
import app.pages.ContentCellProcessScope
import app.ui.util.getStringSafe
import com.beldevel.R
import com.beldevel.pages.networking.models.type
import com.beldevel.san.api.models.CompetitionBenefit
import com.beldevel.san.competition.models.CompetitionCellState
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The context is used only to load the localized strings for the button and date labels.
 */
class CompetitionCellProcessor(private val context: Context) : CellProcessor<IContentCell, CellProcessScope> {

    /**
     * The scope must be a ContentCellProcessScope or the cast throws ClassCastException; inside
     * the with block, members such as post, data, partner and link are read straight from it.
     */
    override suspend fun process(cellScope: CellProcessScope): IContentCell = with (
        cellScope as ContentCellProcessScope
    ) {
        // Blocks the calling thread for at most 500 ms. A timeout or any other failure is logged
        // and leaves benefit null, so the fields below fall back to data.
        val benefit: CompetitionBenefit? = runBlocking {
            runCatching {
                withTimeout(timeMillis = 500) {
                    // The first candidate that casts to CompetitionBenefit wins: primary, then
                    // secondary, then data itself.
                    primaryBenefit as? CompetitionBenefit
                        ?: secondaryBenefit as? CompetitionBenefit
                        ?: data as? CompetitionBenefit
                }
            }.onFailure { Logger.e(it, "Error getting benefit") }
            .getOrNull()
        }

        // A missing publish date throws IllegalArgumentException, and the requireNotNull checks
        // below fail the same way with their own messages.
        val publishDate = requireNotNull(post.publishDate) { "Post publish date must not be null" }
        // A blank string counts as missing. The data image is preferred over the benefit image.
        val image = requireNotNull(
            data.image.takeUnless { it.isNullOrBlank() }
                ?: benefit?.imageUrl.takeUnless { it.isNullOrBlank() }
        ) { "Competition image must not be null or blank" }
        val type = ContentCellType.COMPETITION
        // The optional post and partner fields below collapse to empty strings, so the cell gets
        // no null for any of them.
        val analyticsName = post.analyticsName.orEmpty()
        // A post counts as an advert exactly when it carries ad info, and this flag also gates
        // discloseAd further down.
        val advertisement = post.adInfo != null
        val impressionUrl = post.adInfo?.impressionUrl.orEmpty()
        val clickUrl = post.adInfo?.clickUrl.orEmpty()
        val thirdPartyImpressionUrl = post.adInfo?.thirdPartyImpressionUrl.orEmpty()
        val thirdPartyClickUrl = post.adInfo?.thirdPartyClickUrl.orEmpty()
        val logoUrl = partner?.logoImageUrl.orEmpty()
        val headerImageUrl = partner?.headerImageUrl.orEmpty()
        val headline = data.headline.orEmpty()
        // The data body wins over the benefit body, and the cell cannot be built if both are null.
        val body = requireNotNull(data.body ?: benefit?.body) {
            "Competition cell must have a body"
        }
        val urlForEntering = requireNotNull(link ?: benefit?.url) {
            "Required value was null."
        }
        val numberOfEntries = data.numberOfEntries
        // Falls back through the scope link and then the benefit URL. For example, with data.link
        // and benefit.url both null, the card link equals the scope link.
        val linkUrl = data.link ?: benefit?.url ?: urlForEntering
        // Benefit dates take precedence over data dates, which is the reverse of the order used
        // for body and image.
        val startDate = requireNotNull(benefit?.startDate ?: data.startDate) {
            "Required value was null."
        }
        val endDate = requireNotNull(benefit?.endDate ?: data.endDate) {
            "Required value was null."
        }
        // The comparison is strict, so at the exact end instant the competition still counts as
        // not ended.
        val hasEnded = DateTime.now().compareTo(endDate) > 0
        val competitionCellState = CompetitionCellState.from(hasMatchingEntry, hasEnded)
        // Entered states, and any state not listed here, get an empty button label.
        val enterLabelText = when (competitionCellState) {
            // We're either open or closed and not entered
            CompetitionCellState.OPEN_NOT_ENTERED, CompetitionCellState.CLOSED_NOT_ENTERED -> {
                context.getStringSafe(R.string.competition_cell_enter_text)
            }
            else -> ""
        }
        // Closed states always use the started wording inside a font colour tag, even when the
        // start lies in the future; other states choose started or starts by comparing the start
        // with now.
        val competitionStartDate = when (competitionCellState) {
            CompetitionCellState.CLOSED_NOT_ENTERED, CompetitionCellState.CLOSED_ENTERED -> {
                // The date is shown in the device's default time zone, using Joda's
                // locale-dependent short date-time style.
                val formattedDate = DateTimeFormat.shortDateTime().print(startDate.withZone(DateTimeZone.getDefault()))
                "<font color=\"#FF0C3E\">${context.getStringSafe(R.string.competition_cell_started_text)} $formattedDate</font>"
            }
            else -> {
                val formattedDate = DateTimeFormat.shortDateTime().print(startDate.withZone(DateTimeZone.getDefault()))

                // For example, a start one hour ahead gives the starts label, and a start one hour
                // ago gives the started label.
                if (startDate < DateTime.now())
                    "${context.getStringSafe(R.string.competition_cell_started_text)} $formattedDate"
                else
                    "${context.getStringSafe(R.string.competition_cell_starts_text)} $formattedDate"
            }
        }
        // Closed states use the closed wording inside a font colour tag and other states use the
        // ends wording, each followed by the formatted end date.
        val competitionFinishDate = when (competitionCellState) {
            CompetitionCellState.CLOSED_NOT_ENTERED, CompetitionCellState.CLOSED_ENTERED -> {
                val formattedDate = DateTimeFormat.shortDateTime().print(endDate.withZone(DateTimeZone.getDefault()))
                "<font color=\"#FF0C3E\">${context.getStringSafe(R.string.competition_cell_closed_text)} $formattedDate</font>"
            }
            else -> {
                val formattedDate = DateTimeFormat.shortDateTime().print(endDate.withZone(DateTimeZone.getDefault()))
                "${context.getStringSafe(R.string.competition_cell_ends_text)} $formattedDate"
            }
        }

        // Scope values such as postId, partnerId, flightId, enabled and feedType are passed
        // through directly. discloseAd is true only for adverts whose ad info does not say false,
        // so a null discloseAd still discloses. trackingPostType prefers typeString over the
        // type's analytics value.
        CompetitionCell(
            id = postId,
            type = type,
            partnerId = partnerId,
            partnerName = partnerName,
            partnerImageUrl = logoUrl,
            partnerBackgroundImageUrl = headerImageUrl,
            analyticsName = analyticsName,
            isAdvert = advertisement,
            impressionTrackingUrl = impressionUrl,
            clickTrackingUrl = clickUrl,
            thirdPartyImpressionUrl = thirdPartyImpressionUrl,
            thirdPartyClickUrl = thirdPartyClickUrl,
            headline = headline,
            body = body,
            image = image,
            buttonCopy = enterLabelText,
            buttonLink = urlForEntering,
            entries = numberOfEntries,
            openDate = competitionStartDate,
            drawDate = competitionFinishDate,
            link = linkUrl,
            publishedDate = publishDate,
            flightId = flightId,
            discloseAd = advertisement && post.adInfo?.discloseAd != false,
            trackingPostType = (post.typeString ?: post.type.analyticsValue),
            benefit = benefit,
            subCategoryIds = post.subCategoryIds.orEmpty(),
            postScore = post.postScore,
            isBlackoutMode = enabled,
            feedType = feedType
        )
    }
}
