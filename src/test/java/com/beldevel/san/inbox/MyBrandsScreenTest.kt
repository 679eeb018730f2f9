package com.beldevel.san.inbox

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.pages.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "My brands" screen as its action (LAUNCH_MY_BRANDS) opens it: a member who follows a partner sees that partner's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MyBrandsScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun myBrandsListsTheFollowedPartnersPosts() {
        val app = backend.signIn("mo@uni.example.ac.uk")
        assertTrue(runBlocking { app.appComponent.partnerFollowService.followPartner("partner-northwind") {} })
        val intent = Intent("com.beldevel.san.inbox.LAUNCH_MY_BRANDS").addCategory(Intent.CATEGORY_DEFAULT).setPackage(app.packageName)
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(BelreTiaActivity::class.java.name, resolved.name)
        val screen = Robolectric.buildActivity(BelreTiaActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.fragment_inbox_recyclerview)!!
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        // The brands list has no introduction row: a row for the followed partner's one served post.
        idle { texts(list).contains("Northwind Apparel") }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(list).toString(), texts(list).contains("Northwind Apparel"))
    }
}
