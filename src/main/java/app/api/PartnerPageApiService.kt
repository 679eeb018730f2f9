package app.api

import com.beldevel.san.api.client.exceptions.PartnerNotFoundException
import com.beldevel.san.api.models.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

class PartnerPageApiService(private val pageApi: PartnerPostsApi) : PageApi {
    override suspend fun requestPage(partnerId: String): Page = withContext(Dispatchers.IO) {
        val response: Response<Page> = pageApi.getPartnerPosts(partnerId)
        // Only a 404 maps to PartnerNotFoundException. Any other failure status throws
        // HttpException; a success falls through to the body read below.
        when (response.code()) {
            404 -> throw PartnerNotFoundException(partnerId)
        }
        if (!response.isSuccessful) throw HttpException(response)
        return@withContext response.body()!!
    }
}
