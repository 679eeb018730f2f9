package com.beldevel.access

import android.content.Intent
import android.net.Uri
import app.di.AppInjector
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.home.MainActivity
import deeplink.LinkHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A perk link finds the synced partner by its subdomain (a Realm copy of partner and perks) and opens the perk code sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class PerkLinkTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun perkLinkOpensThePerkSheet() {
        val app = backend.signIn("sam@uni.example.ac.uk")
        (AppInjector.from(app) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle { (app.appComponent as account.AccountGraph).contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${LinkHost.SCHEME}://perks/access/northwind")).addCategory(Intent.CATEGORY_BROWSABLE)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var opened: Intent? = null
        idle { opened = opened ?: shadowOf(main).nextStartedActivity; opened?.component?.className == PerkAccessActivity::class.java.name }
        assertEquals(PerkAccessActivity::class.java.name, opened?.component?.className)
    }
}
