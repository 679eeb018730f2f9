package app.deeplink3

import deeplink.DeepLink
import deeplink.LinkHost
import com.beldevel.deeplinking.models.LinkBehaviour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The route parsers read links on the app's one scheme and host. */
class LinkParsersTest {

    private fun link(url: String) = object : DeepLink {
        override fun isValid() = true
        override fun get(key: String): String? = null
        override val params: Map<String, String> = emptyMap()
        override val behaviour: LinkBehaviour? = null
        override val link = url
        override val sanitisedLink = url
        override fun disableNewInAppBrowser() {}
        override val isNewInAppBrowserAllowed = true
    }

    @Test
    fun routesParseOnTheOneHost() {
        val web = "https://${LinkHost.HOST}/en/gb"
        assertEquals("abc", CompetitionHandler().parse(link("$web/giveaways/abc"))!!.id)
        assertEquals("42", OffersHandler().parse(link("${LinkHost.SCHEME}://offers/42"))!!.offerId)
        val pair = CategoryDeepLinkParser().parse(link("$web/cat/all/shoes"))!!
        assertEquals("" to "shoes", pair.first to pair.second)
        assertNull(CompetitionHandler().parse(link("$web/offers/42")))
    }
}
