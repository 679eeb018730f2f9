package benefits

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.BenefitsRetrofitApi
import app.api.PartnersApi
import backend.BackendRule
import com.beldevel.R
import com.beldevel.moments.ZalleNorActivity
import com.beldevel.networking.deserializers.DateTimeJsonDeserializer
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.beldevel.HostedApplication
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import we.MomentsApi
import we.MomentsRepository

/** A live moment's drop screen: ZalleNorActivity.launch opens it; it shows the moment's title and loads its offer and products from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MomentDropScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun dropScreenShowsTheMomentsOfferAndProducts() {
        val retrofit = Retrofit.Builder().baseUrl(backend.retrofit().baseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeJsonDeserializer()).create()))
            .build()
        val repository = MomentsRepository(retrofit.create(MomentsApi::class.java), retrofit.create(PartnersApi::class.java), retrofit.create(BenefitsRetrofitApi::class.java))
        val moment = runBlocking { repository.transformMoments(repository.fetchMoments()).single() }

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ZalleNorActivity.launch(caller, moment)
        val activity = Robolectric.buildActivity(ZalleNorActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val benefits = activity.findViewById<RecyclerView>(R.id.moment_benefits)!!
        val products = activity.findViewById<RecyclerView>(R.id.moment_products)!!
        repeat(100) {
            if (benefits.adapter!!.itemCount == 0 || products.adapter!!.itemCount == 0) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        }

        assertEquals("Autumn at Beanleaf", activity.findViewById<TextView>(R.id.moment_benefits_title)!!.text.toString())
        assertEquals(1, benefits.adapter!!.itemCount)
        assertEquals(1, products.adapter!!.itemCount)
        assertFalse(activity.findViewById<View>(R.id.moment_benefits_expired)!!.visibility == View.VISIBLE)
    }
}
