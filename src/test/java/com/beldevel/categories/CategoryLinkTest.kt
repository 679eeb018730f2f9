package com.beldevel.categories

import android.content.Intent
import android.net.Uri
import app.di.AppInjector
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.idle
import backend.linkOpensAfterSync
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.home.MainActivity
import com.beldevel.pages.texts
import deeplink.LinkHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A category link through MainActivity, once the content sync has stored the served categories and lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CategoryLinkTest {
    @get:Rule
    val backend = BackendRule()

    /** The link's category is found in the synced store and its screen shows its section and the section's perk. */
    @Test
    fun categoryLinkOpensTheSyncedCategory() {
        val opened = linkOpensAfterSync(backend.signIn("sam@uni.example.ac.uk"), "${LinkHost.SCHEME}://category/fashion")
        assertEquals(CategoryActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(CategoryActivity::class.java, opened).setup().get()
        idle { texts(page.window.decorView).contains("Shoes") }
        assertTrue(texts(page.window.decorView).containsAll(listOf("Fashion", "Shoes", "Online only")))
    }

    /** Back on the category after its view was destroyed, as a back-stack return does, the kept category shows again. */
    @Test
    fun categoryShowsAgainWhenItsViewIsRecreated() {
        val opened = linkOpensAfterSync(backend.signIn("sam@uni.example.ac.uk"), "${LinkHost.SCHEME}://category/fashion")
        val page = Robolectric.buildActivity(CategoryActivity::class.java, opened).setup().get()
        idle { texts(page.window.decorView).contains("Shoes") }
        val fragment = page.supportFragmentManager.findFragmentByTag("CATEGORY_FRAGMENT_TAG")!!
        page.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        page.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle { texts(page.window.decorView).contains("Shoes") }
        assertTrue(texts(page.window.decorView).containsAll(listOf("Shoes", "Online only")))
    }
}
