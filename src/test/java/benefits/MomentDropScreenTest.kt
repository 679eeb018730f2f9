package benefits

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.idle
import backend.momentDropScreen
import com.beldevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.beldevel.HostedApplication

/** A live moment's drop screen: ZalleNorActivity.launch opens it; it shows the moment's title and loads its offer and products from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MomentDropScreenTest {
    /**
     * The rule is applied through the property's getter, which is where JUnit looks for it. Its
     * default serves an empty remote config.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun dropScreenShowsTheMomentsOfferAndProducts() {
        val activity = backend.momentDropScreen()
        val benefits = activity.findViewById<RecyclerView>(R.id.moment_benefits)!!
        val products = activity.findViewById<RecyclerView>(R.id.moment_products)!!
        // idle returns without failing after its rounds run out, so the asserts below report lists
        // that never load.
        idle { benefits.adapter!!.itemCount > 0 && products.adapter!!.itemCount > 0 }

        assertEquals("Autumn at Beanleaf", activity.findViewById<TextView>(R.id.moment_benefits_title)!!.text.toString())
        assertEquals(1, benefits.adapter!!.itemCount)
        assertEquals(1, products.adapter!!.itemCount)
        // Passes whether the expired marker is gone or only invisible.
        assertFalse(activity.findViewById<View>(R.id.moment_benefits_expired)!!.visibility == View.VISIBLE)
    }
}
