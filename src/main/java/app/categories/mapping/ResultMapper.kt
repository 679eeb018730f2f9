/*
 * Maps values passed through an Rx Func1 in one of four ways, picked by kind: a list cast, a
 * Retrofit content response to a Result, a Perk to its customer id, and a Boolean negation. The
 * companion keeps one shared instance for each kind.
 */
package app.categories.mapping

import com.beldevel.content.models.ContentResultType
import com.beldevel.content.models.Result
import com.beldevel.customer.models.ContentResponse
import com.beldevel.perk.models.Perk
import okhttp3.Response as HttpResponse
import retrofit2.Response
import rx.functions.Func1

/** [kind] selects which of the mappings [call] applies. */
class ResultMapper(private val kind: Int) : Func1<Any?, Any?> {
    companion object {
        val listMapper = ResultMapper(0)
        val contentResultMapper = ResultMapper(1)
        val customerIdMapper = ResultMapper(2)
        val negateMapper = ResultMapper(3)
    }

    override fun call(any: Any?): Any? {
        when(kind) {
            0 -> return any as List<*>?
            1 -> {
                val response = any as Response<*>
                // check throws IllegalStateException on an unsuccessful response, so only
                // successful responses become a Result.
                check(response.isSuccessful)
                val httpResponse: HttpResponse = response.raw()
                // The network-response test comes first, so the code check only matters when there is one.
                val resultType =
                    if (httpResponse.networkResponse == null && httpResponse.cacheResponse != null) {
                        ContentResultType.SUCCESS_CACHE_DATA
                    } else if (httpResponse.networkResponse?.code == 304) {
                        ContentResultType.SUCCESS_NO_NEW_DATA
                    } else {
                        ContentResultType.SUCCESS_FRESH_DATA
                    }
                // A null body fails this cast and throws.
                return Result(resultType, response.body() as ContentResponse)
            }
            2 -> return (any as Perk).customer.id
            else -> return !(any as Boolean)
        }
    }
}
