package com.beldevel.access

import account.AccountGraph
import android.content.Intent
import android.net.Uri
import android.view.View
import app.di.AppInjector
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.completeMember
import backend.linkOpensAfterSync
import backend.idle
import com.beldevel.pages.sheetTexts
import com.beldevel.HostedApplication
import com.beldevel.access.offer.OfferAccessActivity
import com.beldevel.home.MainActivity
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
import org.robolectric.shadows.ShadowDialog

/** The offer sheet as an offer link opens it for a verified member: the code the backend issues and the offer's description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class OfferAccessTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun offerLinkOpensTheSheetWithTheIssuedCode() {
        val opened = linkOpensAfterSync(backend.completeMember("sam@uni.example.ac.uk"), "${LinkHost.SCHEME}://offers/benefit-bl-offer-gb")
        assertEquals(OfferAccessActivity::class.java.name, opened.component?.className)
        Robolectric.buildActivity(OfferAccessActivity::class.java, opened).setup()
        val code = Regex("OFR[0-9A-F]{8}")
        idle { sheetTexts().any(code::matches) }
        assertTrue(sheetTexts().toString(), sheetTexts().any(code::matches))
        assertTrue(sheetTexts().contains("Show your code at the till."))
    }

}
