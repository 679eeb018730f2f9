/*
 * Loads a homepage feed page on the IO dispatcher, picking one of two feed paths and returning the
 * parsed body.
 */
package app.api

import com.beldevel.san.api.models.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class HomepageService(
        private val api: PageUrlApi
) : HomepageApi {

    override suspend fun getPage(pageId: String, otherSlugs: Boolean, secondSlug: String): Page {
        return withContext(Dispatchers.IO) {
            // A blank pageId throws IllegalStateException before any request is made.
            check(pageId.isNotBlank())

            val call = if(otherSlugs){
                "posts/feeds/home-feed"
            } else "posts/home-feed"

            // secondSlug is passed through unchanged whichever path was chosen.
            val response = api.getPageByUrl(call, pageId, secondSlug)
            if (!response.isSuccessful) {
                error("Check failed.")
            }
            // A null body fails this cast with an exception instead of yielding null.
            response.body() as Page
        }
    }
}
