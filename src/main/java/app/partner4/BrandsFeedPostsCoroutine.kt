/*
 * Fetches a partner's page through the injected manager and returns only that page's posts.
 */
package app.partner4

class BrandsFeedPostsCoroutine(private val manager: BelreTiaFeedRequestManagerImpl, private val partnerId: String) {

  suspend fun execute() = manager.requestPartnerPage(partnerId).posts
}
