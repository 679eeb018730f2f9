/*
 * Declares a source that emits posts for a request key as an RxJava Observable.
 */
package app.partner4

import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.PostRequestKey

interface PartnerPostsSource {
  fun getPosts(postRequestKey: PostRequestKey): rx.Observable<Post>
}
