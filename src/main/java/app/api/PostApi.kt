/*
 * Declares a suspend lookup of one post by its id.
 */
package app.api

import com.beldevel.san.api.models.Post

interface PostApi {

    suspend fun requestPost(postId: String): Post
}
