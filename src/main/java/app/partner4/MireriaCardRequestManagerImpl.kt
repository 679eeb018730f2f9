/*
 * Looks up cards by keyword through the inherited request cache, with fetchUncached calling the
 * lookup service on a cache miss.
 */
package app.partner4

import app.api.MireriaCardLookup
import app.country.LocaleProvider
import app.lifecycle.RequestLruCache

class MireriaCardRequestManagerImpl(
    private val mireriaCardAPIService: MireriaCardLookup,
    val regionCodeProvider: LocaleProvider
) : RequestLruCache<MireriaCardRequestManagerImpl.Request, Any?>(0) {

    override suspend fun fetchUncached(key: Request): Any? {
        return mireriaCardAPIService.getMireriaCard(
            key.keywords
        )
    }

    open class RequestCategory(val category: String) {

        object AllCategory : RequestCategory("all")
    }

    /**
     * Region code only separates cache entries; the lookup sends just the keywords.
     */
    data class Request(
        val regionCode: String,
        val keywords: String
    )
}
