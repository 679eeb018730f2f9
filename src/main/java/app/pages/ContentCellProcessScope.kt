/*
 * Pairs one post with lookup lists and works out, on first access, the partner, benefits, perk,
 * poll summary and competition data that cell processing needs for it. Each value sits behind its
 * own Lazy, so it is computed once and then cached, and the lazies read one another: partnerId
 * falls back on partner, and competitionId on competitionBenefit, which reads both benefits. The
 * secondary benefit comes from handing this scope to the BenefitProvider. Because post is mutable
 * but values are cached, reassigning post after a read leaves that value based on the old post.
 */
package app.pages

import app.feed.cells.BenefitProvider
import app.feed.cells.CellProcessScope
import app.poll.PollSummary
import app.posts.benefitInfo
import com.beldevel.competitions.data.models.CompetitionEntry
import kotlin.lazy as componentLazy
import com.beldevel.perk.models.Perk
import com.beldevel.san.api.models.CompetitionBenefit
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class ContentCellProcessScope(
    val cellBenefitExtractor: BenefitProvider,
    post: Post,
    suggestedPartnerId: String?,
    partners: List<IPartner>,
    perks: List<Perk>,
    pollSummaries: List<PollSummary>,
    competitionEntries: List<CompetitionEntry>,
    benefits: List<IBenefit>,
    val feedType: String,
    val enabled: Boolean
) : CellProcessScope() {

    override var post: Post = post

    /**
     * Tries the post's own partnerId, then the matched partner's id, then the suggested id, and
     * throws IllegalArgumentException when all three are null.
     */
    private val partnerIdLazy: Lazy<String> = componentLazy {
        this.post.partnerId
            ?: partner?.id
            ?: suggestedPartnerId
            ?: throw IllegalArgumentException("Partner ID not found for ${this.post}")
    }

    private val partnerLazy: Lazy<IPartner?> = componentLazy {
        // Matches on the post's partnerId, or on suggestedPartnerId when the post has none.
        partners.find { it.id == (this.post.partnerId ?: suggestedPartnerId) }
    }

    private val benefitLazy2: Lazy<IBenefit?> = componentLazy {
        // Null when the post carries no benefit info or no listed benefit has that id.
        this.post.benefitInfo()?.let { info -> benefits.find { it.id == info.id } }
    }

    private val extractedBenefitLazy: Lazy<IBenefit?> = componentLazy {
        cellBenefitExtractor.resolveBenefit(this)
    }

    private val competitionBenefitLazy: Lazy<CompetitionBenefit?> = componentLazy {
        // runBlocking holds the calling thread until the IO lookup ends or 500 ms pass; a timeout
        // or error is logged and null is cached.
        runBlocking {
            // Keeps the first of primaryBenefit, secondaryBenefit and data that is a
            // CompetitionBenefit.
            val deferred = CoroutineScope(Dispatchers.IO).async {
                (primaryBenefit as? CompetitionBenefit) ?: (secondaryBenefit as? CompetitionBenefit) ?: (data as? CompetitionBenefit)
            }
            runCatching {
                withTimeout(500L) { // Set a 500ms timeout for benefit fetching
                    deferred.await()
                }
            }.onFailure { Timber.e(it, "Error getting benefit") }.getOrNull()
        }
    }

    private val perkLazy: Lazy<Perk?> = componentLazy {
        val subdomain = this.post.data?.subdomain
        perks.find { it.subdomain == subdomain }
    }

    private val pollSummaryLazy: Lazy<PollSummary?> = componentLazy {
        pollSummaries.find { i -> i.id == this.post.id }
    }

    private val competitionIdLazy: Lazy<String?> = componentLazy {
        // Only when the post data lacks a competitionId does this trigger the blocking competition
        // benefit lookup.
        this.post.data?.competitionId ?: competitionBenefit?.id
    }

    private val hasMatchingEntryLazy: Lazy<Boolean> = componentLazy {
        // With a null competitionId, this is true only if some entry's competitionId is also null.
        competitionEntries.any { competitionId == it.competitionId }
    }

    /**
     * Reading this throws when no partner id can be found.
     */
    val partnerId: String by partnerIdLazy

    override val partner: IPartner?
        get() = partnerLazy.value

    override val primaryBenefit: IBenefit?
        get() = benefitLazy2.value

    override val secondaryBenefit: IBenefit?
        get() = extractedBenefitLazy.value

    val competitionBenefit: CompetitionBenefit?
        get() = competitionBenefitLazy.value

    override val perk: Perk?
        get() = perkLazy.value

    val pollSummary: PollSummary?
        get() = pollSummaryLazy.value

    val competitionId: String?
        get() = competitionIdLazy.value

    val hasMatchingEntry: Boolean
        get() = hasMatchingEntryLazy.value

    /**
     * Lists only the provider and post, so printing the scope forces no lazy lookups.
     */
    override fun toString(): String =
        "ContentCellProcessScope(cellBenefitExtractor=$cellBenefitExtractor, post=$post)"

}
