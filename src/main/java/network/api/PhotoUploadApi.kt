/*
 * Retrofit endpoint that POSTs an already-built request body, labelled as JPEG, to a caller-given
 * URL and returns the upload response.
 */
package network.api

import com.beldevel.account.photo.models.UploadPhotoResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

internal interface PhotoUploadApi {

    @Headers("Content-Type: image/jpeg")
    @POST
    fun uploadPhoto(@Url url: String, @Body body: RequestBody): Observable<Response<UploadPhotoResponse>>

}
