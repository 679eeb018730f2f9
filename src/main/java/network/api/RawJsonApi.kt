/*
 * Retrofit GET that returns untyped JSON from any URL and sends a no-cache header on every
 * request.
 */
package network.api

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import rx.Observable

internal interface RawJsonApi {
    @Headers("Cache-Control: no-cache")
    @GET
    fun fetchJson(@Url url: String): Observable<Response<JsonObject>>
}
