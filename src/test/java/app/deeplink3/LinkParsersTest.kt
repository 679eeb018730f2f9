/*
 * Feeds URL strings to route parsers through a minimal DeepLink that carries only the URL. The
 * first test checks that the competition, offer and category parsers take ids from web and
 * app-scheme links, and that the competition parser rejects an offers path. The second builds a
 * PerkHandler whose FeatureManager answers every call with one system-browser list. It then checks
 * the URL override and the rejection of a link with no perk segment.
 */
package app.deeplink3

import app.content.realm.SearchRepository
import app.features.FeatureManager
import deeplink.DeepLink
import deeplink.LinkHost
import deeplink.PerkDeepLink
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.features.models.LinkBehaviourConfigLists
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy

/** The route parsers read links on the app's one scheme and host. */
class LinkParsersTest {

    /**
     * Valid, with no params or behaviour, and with the sanitised link equal to the raw one, so
     * parsers see only the URL.
     */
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
        // "cat/all/shoes" is expected to parse to an empty first part and "shoes".
        assertEquals("" to "shoes", pair.first to pair.second)
        // A path the parser does not handle gives null rather than an error.
        assertNull(CompetitionHandler().parse(link("$web/offers/42")))
    }

    /** A link on the system-browser list is opened as given; one with no perks, partners or integrations segment is no perk link. */
    @Test
    fun systemBrowserLinksKeepTheirCase() {
        val lists = LinkBehaviourConfigLists(listOf("shop.example"))
        // The dynamic proxy returns the same lists object from every FeatureManager method.
        val features = Proxy.newProxyInstance(FeatureManager::class.java.classLoader, arrayOf(FeatureManager::class.java)) { _, _, _ -> lists } as FeatureManager
        // A Lazy that throws on get, so the test fails if parsing ever reaches the search
        // repository.
        fun <T> unused() = dagger.Lazy<T> { error("not used") }
        val perks = PerkHandler(PerkIdFetcher(SearchRepository(unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused())), features)
        val url = "https://shop.example/perks/brand/Sale?code=AbC"
        // The override equals the input exactly, with "Sale" and "AbC" keeping their case, for a
        // host on the system-browser list.
        assertEquals(url, (perks.parse(link(url)) as PerkDeepLink).urlOverride)
        // Without a perks, partners or integrations segment the handler returns null.
        assertNull(perks.parse(link("https://shop.example/Sale")))
    }
}
