/*
 * Drives the futures screen two ways on a 2000dp-tall screen, against a backend shared by the
 * whole class. The first test hosts FuturesFragment in a bare activity and polls its view model
 * until collections and subscriptions have loaded. It then reads Compose test tags from the
 * semantics tree, pushes an OpenSubscription event and checks the resulting VIEW intent. The
 * second test marks onboarding done and opens MainActivity with a futures deep link. It follows
 * the started intent into a second MainActivity and waits for that activity to show
 * FuturesFragment with the link's collection id.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import backend.BackendRule
import backend.idle
import com.beldevel.R
import com.beldevel.home.MainActivity
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.futures.viewmodel.FuturesViewModel
import deeplink.LinkHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import subscription.OpenSubscription

/** The Compose subscriptions screen: it loads the backend's collections and subscriptions, and a subscription it opens goes out as a VIEW intent for its URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class, qualifiers = "h2000dp")
class SubscriptionsScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun screenLoadsCollectionsAndOpensASubscription() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The argument key must match the one the fragment reads, and "study" must be a collection
        // the backend serves.
        val fragment = FuturesFragment().apply { arguments = bundleOf("futures_collection_id" to "study") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[FuturesViewModel::class.java]
        // Runs up to 200 rounds until both lists are non-empty and every subscription has loaded.
        // Each unfinished round sleeps 25 ms and advances the main looper by 100 ms of virtual
        // time. The loop never breaks early; later rounds simply do nothing.
        repeat(200) {
            if (model.collectionNames.value.isEmpty() || model.subscriptions.value.isEmpty() || !model.subscriptions.value.all { it.hasLoaded }) {
                Thread.sleep(25); ShadowLooper.idleMainLooper(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
        }

        // One more virtual second on the main looper lets pending composition finish before the
        // semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The ComposeView's first child is cast to RootForTest to reach its semantics owner
        // without a Compose test rule.
        val root = (fragment.view as ComposeView).getChildAt(0) as RootForTest
        // The unmerged tree keeps each node's own test tag instead of merging children into their
        // parents.
        val tags = tagsOf(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(tags.toString(), tags.containsAll(listOf("featured-subs", "chip-row", "subscription-0")))
        assertEquals(listOf("Study essentials", "Treats"), model.collectionNames.value)
        assertEquals("Pixel Works", model.subscriptions.value.single().partner.displayName)

        // Setting the event directly skips the UI click, so only the fragment's reaction to the
        // event is tested.
        model.events.value = OpenSubscription("https://pixelworks.example/care")
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://pixelworks.example/care", opened.dataString)
    }

    @Test
    fun futuresLinkOpensTheSubscriptionsScreenInTheHome() {
        (RuntimeEnvironment.getApplication() as MyApplication).appComponent.onboardingCompletionManager.markCompleted()
        val link = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("${LinkHost.SCHEME}://futures/collection/study"))).setup().get()
        var opened: Intent? = null
        // The elvis operator keeps the first matching intent once found. Started intents without
        // the extra are consumed and skipped.
        idle { opened = opened ?: shadowOf(link).nextStartedActivity?.takeIf { it.hasExtra("futures_collection_id") }; opened != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        var screen: FuturesFragment? = null
        // Waits until the container holds a FuturesFragment with a view. Any other fragment there
        // leaves screen null.
        idle { screen = main.supportFragmentManager.findFragmentById(R.id.main_activity_fragment_container) as? FuturesFragment; screen?.view != null }
        assertEquals("study", screen!!.requireArguments().getString("futures_collection_id"))
        val model = ViewModelProvider(screen!!)[FuturesViewModel::class.java]
        idle { model.collectionNames.value.isNotEmpty() }
        assertEquals(listOf("Study essentials", "Treats"), model.collectionNames.value)
    }

    /**
     * Depth-first and pre-order: a node's tag comes before its descendants' tags, and untagged
     * nodes add nothing.
     */
    private fun tagsOf(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) + node.children.flatMap { tagsOf(it) }
}
