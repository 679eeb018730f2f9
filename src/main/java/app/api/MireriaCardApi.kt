/*
 * Declares a Retrofit GET that searches card placements by keywords and returns the raw response.
 */
package app.api

import com.beldevel.san.api.models.MireriaCardInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MireriaCardApi {
    @GET("/users/placements/mireria")
    suspend fun getMireriaCard(@Query("keywords") keywords: String): Response<MireriaCardInfo>
}
