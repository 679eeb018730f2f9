package com.beldevel.access

import account.AccountGraph
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.di.AppInjector
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.completeMember
import backend.linkOpensAfterSync
import backend.idle
import com.beldevel.pages.sheetTexts
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.access.views.BaseInstoreCodeView
import com.beldevel.home.MainActivity
import com.beldevel.pages.PartnerPageActivity
import deeplink.LinkHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The perk code sheet as a perk link opens it for a verified member: the code the backend issues (online and in-store), and its website button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class PerkAccessTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun perkLinkOpensTheCodeSheetWithTheIssuedCode() {
        openTheSheet()
        assertTrue(sheetTexts().contains("NORTHSTUDENT10"))
        assertFalse(sheetTexts().contains("Try again"))
    }

    @Test
    fun theSheetsWebsiteButtonOpensThePerkSiteTheBackendNames() {
        val activity = openTheSheet()
        ShadowDialog.getShownDialogs().first { it.isShowing }.findViewById<View>(R.id.multi_use_code_launch_website)!!.performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        assertEquals("https://northwind.example/students", browser?.dataString)
    }

    /** An in-store perk link asks for the member's own in-store code, which the backend issues per member, and shows it as the barcode image the backend names for it. */
    @Test
    fun instorePerkLinkShowsTheMembersIssuedCodeAsABarcode() {
        openTheSheet("perks/access/instore/beanleaf") { it == "In-store code for Bean & Leaf" }
        val barcode = { ShadowDialog.getShownDialogs().first { it.isShowing }.findViewById<ImageView>(R.id.instore_code_barcode_view)!! }
        idle { barcode().drawable != null }
        assertTrue(barcode().isShown && barcode().drawable != null)
        assertTrue(Regex(".*/images/barcode/BEAN[0-9A-F]{8}").matches(generateSequence(barcode().parent) { it.parent }.filterIsInstance<BaseInstoreCodeView>().first().barcodeImageUrl))
    }

    /** A perk view link (no access in it) opens the page of the perk's partner instead of the code sheet. */
    @Test
    fun perkViewLinkOpensThePerksPartnerPage() {
        val opened = linkOpensAfterSync(backend.completeMember("lee@uni.example.ac.uk"), "${LinkHost.SCHEME}://perks/view/northwind")
        assertEquals(PartnerPageActivity::class.java.name, opened.component?.className)
        assertEquals("partner-northwind", opened.getStringExtra("PARTNER_ID"))
    }

    /** A verified member follows a perk link through MainActivity and the perk sheet shows once its code is in. */
    private fun openTheSheet(path: String = "perks/access/northwind", isCode: (String) -> Boolean = { it == "NORTHSTUDENT10" }): PerkAccessActivity =
        backend.perkSheetFromLink(path, isCode)

}
