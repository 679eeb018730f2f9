package com.beldevel.access

import account.AccountGraph
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.ContextThemeWrapper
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
import com.beldevel.access.views.GetNewCodeView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The perk code sheet as a perk link opens it for a verified member: the code the backend issues (online and in-store), its website button and its hot-or-not vote. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class PerkAccessTest {
    @get:Rule
    val backend = BackendRule()

    /** The sheet also asks hot or not: a thumbs up, then a switch to thumbs down, reach Segment as the perk's vote events. */
    @Test
    fun perkLinkOpensTheCodeSheetWithTheIssuedCodeAndItsVote() {
        openTheSheet()
        assertTrue(sheetTexts().contains("NORTHSTUDENT10"))
        assertFalse(sheetTexts().contains("Try again"))

        assertTrue(sheetTexts().contains("Rate it:"))
        val sheet = ShadowDialog.getShownDialogs().first { it.isShowing }
        val queue = RuntimeEnvironment.getApplication().getDir("segment-disk-queue", Context.MODE_PRIVATE)
        fun queued() = queue.listFiles().orEmpty().joinToString { String(it.readBytes(), Charsets.ISO_8859_1) }
        sheet.findViewById<View>(R.id.thumbs_up_materialcardview)!!.performClick()
        idle { queued().contains("\"perkVoteUpSubmitted\":1") }
        assertTrue(queued().contains("\"event\":\"Benefit Positive Vote Selected\""))
        sheet.findViewById<View>(R.id.thumbs_down_materialcardview)!!.performClick()
        idle { queued().contains("Benefit Negative Vote Selected") }
        assertTrue(queued().contains("\"event\":\"Benefit Positive Vote Unselected\""))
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

    /** A single-use code's Get New Code view drawn before any re-issue time is set (its first draw, then once re-issue is allowed) draws, and its button is then on. */
    @Test
    fun getNewCodeViewDrawsWithoutAReissueTime() {
        val view = GetNewCodeView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Student_NoActionBar))
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        view.setCanReissue(true)
        view.draw(canvas)
        assertTrue(view.binding.button.isEnabled)
    }

    /** A verified member follows a perk link through MainActivity and the perk sheet shows once its code is in. */
    private fun openTheSheet(path: String = "perks/access/northwind", isCode: (String) -> Boolean = { it == "NORTHSTUDENT10" }): PerkAccessActivity =
        backend.perkSheetFromLink(path, isCode)

}
