/*
 * This plain JUnit test runs MomentsRepository's fetch and mapping steps against a local
 * BackendServer through Retrofit. Each fetch result is handed to its own transform or map method.
 * Ids found in one step choose the next request: the moment's id fetches its products, and the
 * offer ids of its partnerBenefits fetch the benefits. Every step must also carry the partner's
 * name and a logo URL on the local server.
 */
package we

import app.api.BenefitsRetrofitApi
import app.api.PartnersApi
import app.network.BackendSetting
import backend.BackendServer
import com.beldevel.networking.deserializers.DateTimeJsonDeserializer
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Moments: the stories, a story's products and its offers come from the backend with their partner's logo and name. */
class MomentsRepositoryTest {

    @Test
    fun momentsProductsAndBenefitsCarryTheirPartners() {
        val server = BackendServer.start(0)
        try {
            System.setProperty(BackendSetting.PROPERTY, server.baseUrl())
            // The DateTimeJsonDeserializer is registered so that Joda DateTime fields in the
            // responses can be parsed.
            val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeJsonDeserializer()).create()
            val retrofit = Retrofit.Builder()
                .baseUrl(BackendSetting.baseUrl("https://api.backend.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            val repository = MomentsRepository(
                retrofit.create(MomentsApi::class.java),
                retrofit.create(PartnersApi::class.java),
                retrofit.create(BenefitsRetrofitApi::class.java)
            )
            // The expected logo is built from the server's own address, with trimEnd('/') giving a
            // single slash whether or not baseUrl ends in one.
            val logo = server.baseUrl().trimEnd('/') + "/images/partner-logo/beanleaf"
            runBlocking {
                // single() fails unless exactly one moment comes back, and the same holds for the
                // product and the benefit below.
                val moment = repository.transformMoments(repository.fetchMoments()).single()
                assertEquals("Autumn at Beanleaf", moment.title)
                assertEquals(listOf(logo), moment.brandLogos)

                val product = repository.mapProducts(repository.fetchProducts(moment.id)).single()
                assertEquals(listOf("Bean & Leaf", logo, "16.00"), listOf(product.partnerName, product.partnerLogo, product.offerPrice))

                val benefit = repository.mapBenefits(repository.fetchBenefits(moment.partnerBenefits.map { it.offerId })).single()
                assertEquals(listOf("benefit-bl-offer-gb", "Bean & Leaf", logo), listOf(benefit.benefit.id, benefit.partnerName, benefit.logoUrl))
            }
        } finally {
            // The property is cleared and the server stopped even when an assertion fails, because
            // system properties are shared across the JVM.
            System.clearProperty(BackendSetting.PROPERTY)
            server.stop()
        }
    }
}
