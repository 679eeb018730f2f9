package app.api

import com.beldevel.san.api.models.Page
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface PageUrlApi {

    /**
     * Get a page by URL.
     *
     * @param url The URL of the page to be returned.
     * @return A page that matches the specified parameters.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET
    suspend fun getPageByUrl(@Url url: String, @Header("UD-Region") region: String,
                             @Header("UD-MemberTargets") targets: String): Response<Page>

}
