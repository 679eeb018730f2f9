package com.beldevel.access

import account.AccountGraph
import account.LoginCoroutine
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppInjector
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.idle
import backend.online
import com.beldevel.HostedApplication
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.home.MainActivity
import deeplink.LinkHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The in-store code a member asks for through an in-store perk link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class OfferAccessTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun instorePerkLinkShowsTheMembersIssuedCode() {
        // A member with a sex given at registration, so the profile is complete and codes are issued.
        val register = URL(backend.server.baseUrl() + "account/register").openConnection() as HttpURLConnection
        register.requestMethod = "POST"
        register.doOutput = true
        register.setRequestProperty("Content-Type", "application/json")
        register.outputStream.use { it.write("""{"email":"kai@uni.example.ac.uk","password":"secret123","sex":1,"agreeToTerms":true}""".toByteArray()) }
        assertEquals(201, register.responseCode)
        val app = online()
        val login = (app.appComponent as AccountGraph).authenticationRequestManager
        login.username = "kai@uni.example.ac.uk"
        login.password = "secret123"
        assertTrue(runBlocking { LoginCoroutine(login)() }.toBlocking().first())
        (AppInjector.from(app) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle { (app.appComponent as AccountGraph).contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${LinkHost.SCHEME}://perks/access/instore/beanleaf")).addCategory(Intent.CATEGORY_BROWSABLE)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var opened: Intent? = null
        idle { opened = opened ?: shadowOf(main).nextStartedActivity; opened?.component?.className == PerkAccessActivity::class.java.name }
        Robolectric.buildActivity(PerkAccessActivity::class.java, opened).setup()
        val code = Regex("BEAN[0-9A-F]{8}")
        idle { sheetTexts().any(code::matches) }
        assertTrue(sheetTexts().toString(), sheetTexts().any(code::matches))
    }

    private fun sheetTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
