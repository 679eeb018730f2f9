/*
 * Retrofit POST with no body whose reply body is discarded as Void.
 */
package network.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface PostVoidApi {

    @POST
    fun postVoid(@Url url: String): Observable<Response<Void>>
}
