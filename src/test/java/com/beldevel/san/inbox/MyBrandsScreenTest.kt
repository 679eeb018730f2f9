/*
 * Opens the My brands screen through its intent action. A member follows one partner, the action
 * resolves to BelreTiaActivity, and the list shows one row for that partner. The second test feeds
 * the fragment an empty list and then the same item marked zombie. The recycled row is then bound
 * as a placeholder with no text and a skeleton logo, and its clicks start no activity. Both tests
 * share one class-rule backend, so each signs in with its own account.
 */
package com.beldevel.san.inbox

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.pages.texts
import com.beldevel.san.inbox.adapter.BelreTiaAdapter
import com.beldevel.san.inbox.adapter.BelreTiaItemViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "My brands" screen as its action (LAUNCH_MY_BRANDS) opens it: a member who follows a partner sees that partner's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MyBrandsScreenTest {
    companion object {
        /**
         * As a ClassRule, one backend is started once for the whole class and serves both tests.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun myBrandsListsTheFollowedPartnersPosts() {
        val app = backend.signIn("mo@uni.example.ac.uk")
        // assertTrue requires followPartner to return true before the screen opens; the empty
        // lambda is passed as its trailing argument.
        assertTrue(runBlocking { app.appComponent.partnerFollowService.followPartner("partner-northwind") {} })
        // setPackage limits resolution to this app, and the default category matches how implicit
        // activity starts are resolved.
        val intent = Intent("com.beldevel.san.inbox.LAUNCH_MY_BRANDS").addCategory(Intent.CATEGORY_DEFAULT).setPackage(app.packageName)
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(BelreTiaActivity::class.java.name, resolved.name)
        val screen = Robolectric.buildActivity(BelreTiaActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.fragment_inbox_recyclerview)!!
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        // The brands list has no introduction row: a row for the followed partner's one served post.
        idle { texts(list).contains("Northwind Apparel") }
        // Exactly one item: no extra row is added above the followed partner's post.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(list).toString(), texts(list).contains("Northwind Apparel"))
    }

    @Test
    fun aPlaceholderRowKeepsItsSkeletonLogoAndOpensNothing() {
        val app = backend.signIn("jo@uni.example.ac.uk")
        assertTrue(runBlocking { app.appComponent.partnerFollowService.followPartner("partner-northwind") {} })
        val intent = Intent("com.beldevel.san.inbox.LAUNCH_MY_BRANDS").addCategory(Intent.CATEGORY_DEFAULT).setPackage(app.packageName)
        val screen = Robolectric.buildActivity(BelreTiaActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.fragment_inbox_recyclerview)!!
        idle { texts(list).contains("Northwind Apparel") }
        // The row goes, and its item comes back as a placeholder (a partner no longer followed) in the recycled row.
        val brands = screen.supportFragmentManager.findFragmentById(R.id.my_brands_fragment_container) as BelreTiaFragment
        // The adapter's first item is kept before the list is cleared, so it can be fed back as a
        // placeholder copy.
        val item = (list.adapter as BelreTiaAdapter).list[0]
        // onItemsReady is called directly on the fragment, so the list shows exactly the items
        // passed in.
        brands.onItemsReady(emptyList())
        idle { list.childCount == 0 }
        brands.onItemsReady(listOf(item.copy(zombie = true)))
        idle { list.findViewHolderForAdapterPosition(0) != null }
        // Blank texts are dropped, so only visible strings count, and a placeholder row must show
        // none.
        assertEquals(emptyList<String>(), texts(list).filter { it.isNotBlank() })
        val row = list.findViewHolderForAdapterPosition(0) as BelreTiaItemViewHolder
        assertTrue(row.logoCircularImageView.isSkelly)
        row.itemView.performClick()
        row.logoCircularImageView.performClick()
        // Both the row and its logo were clicked; null here means neither click started an
        // activity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
