package we

import app.api.BenefitsRetrofitApi
import app.api.PartnersApi
import com.beldevel.moments.data.BenefitWithPartnerDetails
import com.beldevel.moments.data.MomentWithBrandLogos
import com.beldevel.moments.data.ProductWithPartnerLogo
import com.beldevel.san.api.models.Moment
import com.beldevel.san.api.models.OfferBenefit
import com.beldevel.san.api.models.Partner
import com.beldevel.san.api.models.Product

/**
 * Moments from the backend: the stories with the logos of the partners whose offers they carry,
 * a moment's products and its offer benefits, each with the partner's logo and name.
 */
class MomentsRepository(
    private val momentsApi: MomentsApi,
    private val partnersApi: PartnersApi,
    private val benefitsApi: BenefitsRetrofitApi
) {
    private val partners = mutableMapOf<String, Partner?>()

    suspend fun fetchMoments(): List<Moment> = momentsApi.getMoments().moments

    suspend fun transformMoments(moments: List<Moment>): List<MomentWithBrandLogos> = moments.map { moment ->
        val logos = moment.partnerBenefits.map { it.partnerId }.distinct().mapNotNull { partner(it)?.logoImageUrl }
        MomentWithBrandLogos(moment, logos)
    }

    suspend fun fetchProducts(momentId: String): List<Product> = momentsApi.getProducts(momentId).products

    suspend fun mapProducts(products: List<Product>): List<ProductWithPartnerLogo> = products.map { product ->
        val partner = partner(product.partnerId)
        ProductWithPartnerLogo(
            product.partnerId, partner?.logoImageUrl.orEmpty(), product.productGroupId,
            product.title.orEmpty(), product.description.orEmpty(), product.flagText.orEmpty(),
            product.imageUrls.orEmpty(), product.originalPrice.orEmpty(), product.offerPrice.orEmpty(),
            product.productUrl.orEmpty(), partner?.name.orEmpty()
        )
    }

    suspend fun fetchBenefits(benefitIds: List<String>): List<OfferBenefit> =
        benefitIds.map { benefitsApi.fetchOfferBenefit(it) }

    suspend fun mapBenefits(benefits: List<OfferBenefit>): List<BenefitWithPartnerDetails> = benefits.map { benefit ->
        val partner = partner(benefit.partnerId)
        BenefitWithPartnerDetails(benefit, partner?.logoImageUrl.orEmpty(), partner?.name.orEmpty())
    }

    /** A partner is looked up once; one that can't be fetched gives no logo or name. */
    private suspend fun partner(partnerId: String): Partner? =
        partners.getOrPut(partnerId) { runCatching { partnersApi.getPartnerById(partnerId).body() }.getOrNull() }
}
