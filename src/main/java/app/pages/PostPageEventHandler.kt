/*
 * Hands an authentication navigation event to the post page view model by posting it to its events
 * holder.
 */
package app.pages

import app.home.NavigationEvent
import com.beldevel.pages.PostPageActivityViewModel

class PostPageEventHandler(private val model: PostPageActivityViewModel) {
    suspend operator fun invoke(event: NavigationEvent.OpenAuthenticationEvent) {
        model.events.postValue(event)
    }
}
