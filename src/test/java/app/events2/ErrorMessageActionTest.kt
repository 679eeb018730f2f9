/*
 * Plants a Timber tree that collects messages, then subscribes ErrorMessageAction.NAVIGATION to a
 * one-item Observable. It checks that exactly one message, naming Moments, is logged.
 */
package app.events2

import navigation.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Test
import rx.Observable
import timber.log.Timber

/** The shared logging callbacks log what their subscription hands them. */
class ErrorMessageActionTest {

    @Test
    fun navigationLogsTheItemItIsHanded() {
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += message
            }
        }
        // Planting makes this tree receive every Timber log call until it is uprooted.
        Timber.plant(tree)
        try {
            // Observable.just emits synchronously on subscribe, so the message is logged before
            // the tree is uprooted.
            Observable.just(NavigationItem.Moments).subscribe(ErrorMessageAction.NAVIGATION)
        } finally {
            // Uprooting in finally keeps the collecting tree from receiving logs in later tests,
            // even when subscribe throws.
            Timber.uproot(tree)
        }
        assertEquals(listOf("Navigation to Moments"), logged)
    }
}
