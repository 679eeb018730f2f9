/*
 * Fetches single posts through the inherited request cache and exposes each result as an RxJava
 * Observable by running the suspend request in its own coroutine scope.
 */
package app.partner4

import app.api.PostApi
import app.lifecycle.RequestLruCache
import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.PostRequestKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import rx.Observable

internal class PostRequestManagerImpl(
    private val postAPIService: PostApi,
) : RequestLruCache<PostRequestKey, Post>(30), PartnerPostsSource {

    override fun getPosts(key: PostRequestKey): Observable<Post> {
        // Each call gets a fresh supervisor job, so cancelling one Observable never touches the
        // requests of other calls.
        val supervisor = SupervisorJob(Job())
        // async starts right away, so the request runs as soon as getPosts is called, before any
        // subscriber arrives.
        val postDeferred = CoroutineScope(supervisor + Dispatchers.IO).async {
            pooledRequest(key)
        }

        // Bridges the coroutine request into the reactive single and ties the job to its lifecycle
        return Observable.fromCallable({ runBlocking { postDeferred.await() } })
            .doOnSubscribe { postDeferred.start() }
            .doOnUnsubscribe { postDeferred.cancel() }
            .doOnError { exp -> supervisor.completeExceptionally(exp) }
            .doOnCompleted { supervisor.complete() }
    }

    override suspend fun fetchUncached(key: PostRequestKey): Post {
        return postAPIService.requestPost(key.postId)
    }
}
