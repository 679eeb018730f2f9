package altaza

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.api.BenefitsRetrofitApi
import app.api.PartnersApi
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.moments.ZalleNorActivity
import com.beldevel.networking.deserializers.DateTimeJsonDeserializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import we.MomentsApi
import we.MomentsRepository

/** A signed-in member clicks a moment's benefit: the content-analytics receiver the app registers posts the benefit event to event/tracking/ once the remote flag is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class BenefitAnalyticsPostTest {
    @get:Rule
    val backend = BackendRule()

    private fun idle(until: () -> Boolean) {
        repeat(200) { if (!until()) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
    }

    @Test
    fun benefitClickPostsTheInternalEvent() {
        val app = RuntimeEnvironment.getApplication()
        val type = app.getString(R.string.account_type)
        AccountManager.get(app).addAccountExplicitly(Account("ada@student.example", type), null,
            bundleOf("USER_ID" to "member-1", "USER_STATE" to "4", "IS_COMPLETE" to "true", AccountManager.KEY_AUTHTOKEN to "token-1"))
        val config = FirebaseRemoteConfig.getInstance()
        idle { config.getKeysByPrefix("internal_benefit").isNotEmpty() }
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) } + ("internal_benefit_analytics_enabled" to "true"))
        idle { config.getString("internal_benefit_analytics_enabled") == "true" }

        val retrofit = Retrofit.Builder().baseUrl(backend.retrofit().baseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeJsonDeserializer()).create()))
            .build()
        val repository = MomentsRepository(retrofit.create(MomentsApi::class.java), retrofit.create(PartnersApi::class.java), retrofit.create(BenefitsRetrofitApi::class.java))
        val moment = runBlocking { repository.transformMoments(repository.fetchMoments()).single() }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ZalleNorActivity.launch(caller, moment)
        val activity = Robolectric.buildActivity(ZalleNorActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val benefits = activity.findViewById<RecyclerView>(R.id.moment_benefits)!!
        idle { benefits.childCount > 0 }
        benefits.getChildAt(0).performClick()
        idle { backend.server.stored("events").isNotEmpty() }

        val event = JsonParser.parseString(backend.server.stored("events").single()).asJsonObject
        assertEquals("benefit_clicked", event["event"].asString)
        val metadata = event["metadata"].asJsonObject
        assertEquals("member-1", metadata["memberId"].asString)
        assertEquals("offer", metadata["benefitType"].asString)
    }
}
