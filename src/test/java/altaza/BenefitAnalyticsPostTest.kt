/*
 * Seeds a signed-in member, turns on a remote-config flag, opens the moment drop screen, clicks
 * the first benefit and reads the event the backend stored. Remote config is first awaited until
 * its internal_benefit keys exist. Its defaults are then replaced by the current values plus the
 * flag set to "true", so the flag reads true without a fetch.
 */
package altaza

import android.accounts.Account
import android.accounts.AccountManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.idle
import backend.momentDropScreen
import com.beldevel.HostedApplication
import com.beldevel.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A signed-in member clicks a moment's benefit: the content-analytics receiver the app registers posts the benefit event to event/tracking/ once the remote flag is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class BenefitAnalyticsPostTest {
    /**
     * A per-test rule gives this test its own backend and its own stored events.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun benefitClickPostsTheInternalEvent() {
        val app = RuntimeEnvironment.getApplication()
        val type = app.getString(R.string.account_type)
        // The USER_ID here is the memberId the posted event's metadata must carry.
        AccountManager.get(app).addAccountExplicitly(Account("ada@student.example", type), null,
            bundleOf("USER_ID" to "member-1", "USER_STATE" to "4", "IS_COMPLETE" to "true", AccountManager.KEY_AUTHTOKEN to "token-1"))
        val config = FirebaseRemoteConfig.getInstance()
        // setDefaultsAsync replaces the whole default set, so the keys must be loaded before they
        // are copied into the new defaults on the next line.
        idle { config.getKeysByPrefix("internal_benefit").isNotEmpty() }
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) } + ("internal_benefit_analytics_enabled" to "true"))
        // Defaults are applied asynchronously, so the test polls until the flag reads "true".
        idle { config.getString("internal_benefit_analytics_enabled") == "true" }

        val activity = backend.momentDropScreen()
        val benefits = activity.findViewById<RecyclerView>(R.id.moment_benefits)!!
        // The benefits list fills in asynchronously; clicking before a child exists would have no
        // target.
        idle { benefits.childCount > 0 }
        benefits.getChildAt(0).performClick()
        // The analytics post is asynchronous, so the test waits until the backend has stored
        // something.
        idle { backend.server.stored("events").isNotEmpty() }

        // single() also checks that one click produced exactly one stored event.
        val event = JsonParser.parseString(backend.server.stored("events").single()).asJsonObject
        assertEquals("benefit_clicked", event["event"].asString)
        val metadata = event["metadata"].asJsonObject
        assertEquals("member-1", metadata["memberId"].asString)
        assertEquals("offer", metadata["benefitType"].asString)
    }
}
