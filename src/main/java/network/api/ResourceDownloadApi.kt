/*
 * Retrofit GET from any URL that returns the unparsed body, which the caller must read and close.
 */
package network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import rx.Observable

internal interface ResourceDownloadApi {

    @GET
    fun downloadResource(@Url url: String): Observable<Response<ResponseBody>>

}
