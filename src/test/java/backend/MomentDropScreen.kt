package backend

import android.app.Activity
import app.api.BenefitsRetrofitApi
import app.api.PartnersApi
import com.beldevel.moments.ZalleNorActivity
import com.beldevel.networking.deserializers.DateTimeJsonDeserializer
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import we.MomentsApi
import we.MomentsRepository

/** The drop screen of the stand-in's one live moment (read through the app's MomentsRepository), as ZalleNorActivity.launch opens it. */
fun BackendRule.momentDropScreen(): ZalleNorActivity {
    // Only the base URL comes from the rule's client, whose converter is plain Gson; this
    // converter also registers DateTimeJsonDeserializer, so the moments' DateTime fields parse.
    val api = Retrofit.Builder().baseUrl(retrofit().baseUrl())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeJsonDeserializer()).create()))
        .build()
    val repository = MomentsRepository(api.create(MomentsApi::class.java), api.create(PartnersApi::class.java), api.create(BenefitsRetrofitApi::class.java))
    val moment = runBlocking { repository.transformMoments(repository.fetchMoments()).single() }
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    ZalleNorActivity.launch(caller, moment)
    // Robolectric records the started intent without opening it, so the screen is built from that
    // intent and set up to resumed.
    return Robolectric.buildActivity(ZalleNorActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
}
