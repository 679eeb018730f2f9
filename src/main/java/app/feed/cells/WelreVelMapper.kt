/*
 * Turns a post into a poll feed cell. It validates the post and its options, then builds one
 * PollOptionItem per option. Summary response values and the selected index are overlaid on those
 * items, and partner, ad-tracking and metadata fields are copied into a WelreVel. Image-answer
 * polls must also have an image on every option and render in image mode, while every other type
 * renders as text.
 */
package app.feed.cells

import app.poll.WelreVel
import app.poll.PollMode
import app.poll.PollOptionItem
import app.poll.PollSummary
import app.poll.updateSelections
import com.beldevel.pages.networking.models.getType
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell

/**
 * Builds a WelreVel from a post and an optional poll summary, and throws rather than returning a
 * partial cell when the post lacks an id, data, question or valid options.
 */
internal class WelreVelMapper : CellFactory {

    /**
     * Each failed check throws IllegalStateException, since error() throws that type too, so
     * callers see one exception type whatever is missing. Nullable partner and ad fields fall back
     * to empty strings instead of failing.
     */
    override fun createCell(
        post: Post,
        partner: IPartner?,
        pollSummary: PollSummary?,
        blackoutMode: Boolean,
        feedType: String,
    ): IContentCell {
        val postData = post.data
        val pollOptions = postData?.pollOptions
        val question = postData?.pollQuestion
        // The id is checked before postData, so a post that lacks both fails on the id.
        val id = post.id ?: throw IllegalStateException()
        if (postData == null) throw IllegalStateException()

        val type = post.getType()

        // make sure we have correct options as well as a question
        if (pollOptions == null ||
            pollOptions.any { it.displayText.isBlank() } ||
            (type == ContentCellType.POLL_IMAGE_AS_ANSWER &&
            pollOptions.any { it.imageUrl.isBlank() })) {
            // For a POLL_IMAGE_AS_ANSWER post, one option with a blank imageUrl rejects the whole
            // poll, even when all display texts are filled.
            error("Poll options were invalid")
        }

        if (question.isNullOrBlank()) {
            throw IllegalStateException()
        }
        // An empty options list passes the any() checks above, because any() is false on an empty
        // list, so it is caught only here.
        if (pollOptions.isEmpty()) throw IllegalStateException()

        // poll summary
        val selectedAnswer = pollSummary?.selectedIndex
        // Without a summary, responses is empty and no item gets a response value.
        val responses = pollSummary?.responses ?: mutableListOf()

        val pollOptionItems = mutableListOf<PollOptionItem>()
        val partnerName = partner?.name.orEmpty()
        val partnerId = post.partnerId.orEmpty()
        val partnerLogoUrl = partner?.logoImageUrl.orEmpty()
        val headerImageUrl = partner?.headerImageUrl.orEmpty()
        val analyticsName = post.analyticsName.orEmpty()

        val hasAd = post.adInfo != null
        val adInfo = post.adInfo
        val impressionUrl = adInfo?.impressionUrl.orEmpty()
        val clickUrl = adInfo?.clickUrl.orEmpty()
        val thirdPartyImpressionUrl = adInfo?.thirdPartyImpressionUrl.orEmpty()
        val thirdPartyClickUrl = adInfo?.thirdPartyClickUrl.orEmpty()

        // Only POLL_IMAGE_AS_ANSWER selects IMAGE, and any other or unrecognised type falls to
        // TEXT.
        val pollMode = when (type) {
            ContentCellType.POLL_IMAGE_AS_ANSWER -> PollMode.IMAGE
            else -> PollMode.TEXT
        }

        val publishDate = post.publishDate
        // Items are added in option order, so item i matches option i, and the response and
        // selection indexes below rely on that.
        pollOptions.map { pollOption ->
            pollOptionItems.add(
                PollOptionItem(
                    option = pollOption.displayText,
                    imageUrl = pollOption.imageUrl,
                    isBlackoutMode = blackoutMode,
                ),
            )
        }

        // add the response values to the poll option items
        responses.forEachIndexed { index, response ->
            pollOptionItems[index].response = response
        }

        // getOrNull makes an out-of-range selectedIndex mark nothing. For example, index 3 with
        // three options is ignored, and a null index also leaves every item unselected.
        selectedAnswer?.let { pollOptionItems.getOrNull(it) }?.isSelected = true
        // Runs after responses and the selected flag are set, so it works on the final state of
        // the items.
        pollOptionItems.updateSelections()

        // True only when an ad exists and its discloseAd flag is not explicitly false. An ad with
        // a null flag gives true, and a post with no adInfo gives false.
        val discloseAd = hasAd && post.adInfo?.discloseAd != false
        val subCategoryIds = post.subCategoryIds.orEmpty()
        return WelreVel(
            id = id,
            type = type,
            partnerId = partnerId,
            partnerName = partnerName,
            partnerImageUrl = partnerLogoUrl,
            partnerBackgroundImageUrl = headerImageUrl,
            analyticsName = analyticsName,
            isAdvert = hasAd,
            impressionTrackingUrl = impressionUrl,
            clickTrackingUrl = clickUrl,
            thirdPartyImpressionUrl = thirdPartyImpressionUrl,
            thirdPartyClickUrl = thirdPartyClickUrl,
            question = question,
            pollOptionItems = pollOptionItems,
            pollMode = pollMode,
            publishedDate = publishDate,
            flightId = post.flightId,
            discloseAd = discloseAd,
            subCategoryIds = subCategoryIds,
            postScore = post.postScore,
            isBlackoutMode = blackoutMode,
            feedType = feedType,
        )
    }
}
