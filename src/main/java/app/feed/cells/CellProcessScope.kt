/*
 * Abstract base that derives cell values from a post and from the partner, perk and benefits
 * supplied by subclasses. Each derived value is computed by a lazy delegate on first access and
 * then cached, so the abstract inputs must be ready before any getter is read. data, postId and
 * partnerName throw IllegalArgumentException when missing. The other values fall back through
 * ordered sources to null or UNKNOWN.
 */
package app.feed.cells

import app.pages.ContentCellProcessScope
import kotlin.lazy as lazyValue
import com.beldevel.perk.models.Perk
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.Data
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.Post
import com.beldevel.san.api.models.benefitTypeIfValid
import solviria.BenefitProvider

abstract class CellProcessScope : BenefitProvider {
    abstract val post: Post

    val flightId: String?
        get() = (this as ContentCellProcessScope).post.flightId

    abstract val primaryBenefit: IBenefit?

    abstract val secondaryBenefit: IBenefit?

    private val dataLazy = lazyValue {
        post.data ?: throw IllegalArgumentException("Post data must not be null (post: $post)")
    }

    val data: Data
        get() = dataLazy.value

    abstract val partner: IPartner?

    abstract val perk: Perk?

    private val postIdLazy = lazyValue {
        post.id.takeIf { postId ->
            !postId.isNullOrBlank()
        } ?: throw IllegalArgumentException("Post ID must not be null or blank (post: $post)")
    }

    val postId: String
        get() = postIdLazy.value

    /**
     * Prefers a non-blank partner name, then a non-blank perk customer name; for example, partner
     * name "" with customer name "Shop" gives "Shop".
     */
    private val partnerNameLazy = lazyValue {
        (partner?.name.takeIf { partnerName ->
            !partnerName.isNullOrBlank()
        } ?: perk?.customerName.takeIf { partnerName ->
            !partnerName.isNullOrBlank()
        }
        ?: throw IllegalArgumentException("Partner name must not be null or blank (post: $post)"))
    }

    val partnerName: String
        get() = partnerNameLazy.value

    private val benefitTypeLazy = lazyValue {
        // The post data's own type wins; a benefit's type counts only through benefitTypeIfValid,
        // and with no source the result is UNKNOWN, which BenefitCellProcessor rejects.
        post.data?.benefitType ?: primaryBenefit?.benefitTypeIfValid ?: secondaryBenefit?.benefitTypeIfValid ?: BenefitType.UNKNOWN
    }

    val benefitType: BenefitType
        get() = benefitTypeLazy.value

    private val benefitLazy = lazyValue {
        primaryBenefit ?: secondaryBenefit
    }

    /**
     * Caches primaryBenefit, else secondaryBenefit; unlike getCellBenefit, it never falls back to
     * the post data.
     */
    override val benefit: IBenefit?
        get() = benefitLazy.value

    private val benefitIdLazy = lazyValue {
        post.data?.benefitId.takeIf { !it.isNullOrBlank() } ?: primaryBenefit?.id.takeIf { !it.isNullOrBlank() } ?: secondaryBenefit?.id.takeIf { !it.isNullOrBlank() }
    }

    val benefitId: String?
        get() = benefitIdLazy.value

    private val linkLazy = lazyValue {
        // Precedence is the call-to-action link, then the data's own link, then the primary
        // benefit URL, each skipped when null or blank; secondaryBenefit is not consulted.
        post.data?.callToAction?.link.takeIf { !it.isNullOrBlank() } ?: post.data?.link.takeIf { !it.isNullOrBlank() } ?: primaryBenefit?.url.takeIf { !it.isNullOrBlank() }
    }

    val link: String?
        get() = linkLazy.value

    private val subdomainLazy = lazyValue {
        // A blank post subdomain defers to the perk's subdomain, which is not itself checked for
        // blankness.
        post.data?.subdomain.takeIf { !it.isNullOrBlank() } ?: perk?.subdomain
    }

    val subdomain: String?
        get() = subdomainLazy.value
}
