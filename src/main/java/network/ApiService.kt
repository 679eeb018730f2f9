/*
 * A Retrofit service whose suspend call sends an HTTP OPTIONS request to a full URL.
 */
package network

import retrofit2.Response
import retrofit2.http.OPTIONS
import retrofit2.http.Url

interface ApiService {
    @OPTIONS
    suspend fun sendOptions(@Url url: String): Response<Void>
}
