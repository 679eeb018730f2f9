/*
 * Fetches one post on the IO dispatcher and throws when the post is missing or the request fails.
 */
package app.api

import com.beldevel.san.api.client.exceptions.PostNotFoundException
import com.beldevel.san.api.models.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostApiService(private val client: PostRetrofitApi) : PostApi {

    override suspend fun requestPost(postId: String): Post = withContext(Dispatchers.IO) {
        val response = client.fetchPost(postId)
        // This runs before check, so a missing post gets PostNotFoundException rather than
        // IllegalStateException.
        if (response.code() == 404) throw PostNotFoundException(postId)
        check(response.isSuccessful)
        val body = response.body() as Post
        body
    }
}
