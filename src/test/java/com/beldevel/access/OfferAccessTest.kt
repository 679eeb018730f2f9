/*
 * Opens the offer sheet from an offer deep link for a completed member. linkOpensAfterSync yields
 * the intent the link resolves to, and the test checks it targets OfferAccessActivity and builds
 * that activity from it. Both tests then wait until a sheet text fits the OFR code pattern. The
 * second test taps the sheet's share button and reads the link the share sheet shows.
 */
package com.beldevel.access

import account.AccountGraph
import android.content.Intent
import android.net.Uri
import android.view.View
import app.di.AppInjector
import app.dialogs.ShareInterruptSheet
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.completeMember
import backend.linkOpensAfterSync
import backend.idle
import com.beldevel.pages.sheetTexts
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.access.offer.OfferAccessActivity
import com.beldevel.home.MainActivity
import com.beldevel.sharing.ShareButton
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
        // The pattern is OFR followed by exactly eight uppercase hex digits. matches needs the
        // whole text to fit, so OFR0A1B2C3D passes but a longer label containing it does not.
        val code = Regex("OFR[0-9A-F]{8}")
        idle { sheetTexts().any(code::matches) }
        // The sheet texts serve as the failure message, so a failing run prints what the sheet
        // showed instead.
        assertTrue(sheetTexts().toString(), sheetTexts().any(code::matches))
        assertTrue(sheetTexts().contains("Show your code at the till."))
    }

    /** Share on the offer sheet shows the share sheet with the offer's link. */
    @Test
    fun shareOnTheSheetShowsTheShareSheetWithTheOffersLink() {
        val opened = linkOpensAfterSync(backend.completeMember("sal@uni.example.ac.uk"), "${LinkHost.SCHEME}://offers/benefit-bl-offer-gb")
        Robolectric.buildActivity(OfferAccessActivity::class.java, opened).setup()
        val code = Regex("OFR[0-9A-F]{8}")
        idle { sheetTexts().any(code::matches) }
        // Only showing dialogs are searched. firstNotNullOf takes the first whose view tree holds
        // the share button, and throws if none does.
        val share = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.findViewById<ShareButton>(R.id.access_share_button) }
        share.performClick()
        idle { ShadowDialog.getLatestDialog() is ShareInterruptSheet }
        val url = (ShadowDialog.getLatestDialog() as ShareInterruptSheet).shareView.url.text.toString()
        assertTrue(url, url.contains("/offers/benefit-bl-offer-gb?utm_source=app"))
    }

}
