/*
 * Drives the perk sheet's website button for a partner that asks for attributes. The sheet comes
 * from perkSheetFromLink, and the click must start AttributeReleaseActivity for a result. That
 * activity is built by hand from the captured intent, and its result is fed back to the sheet. The
 * sheet is then expected to open the partner's site.
 */
package com.beldevel.access

import android.app.Activity
import android.view.View
import backend.BackendRule
import backend.completeMember
import backend.idle
import backend.linkOpensAfterSync
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.pages.sheetTexts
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
import org.robolectric.shadows.ShadowDialog

/** The consent screen the perk code sheet opens for a perk whose partner asks for the member's attributes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AttributeReleaseTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theWebsiteButtonAsksForConsentAndAgreeingOpensThePerkSite() {
        // The predicate takes any shown text starting with PIXE, so the test does not hang on the
        // exact code the backend issues.
        val sheet = backend.perkSheetFromLink("perks/access/pixelworks") { it.startsWith("PIXE") }
        ShadowDialog.getShownDialogs().first { it.isShowing }.findViewById<View>(R.id.multi_use_code_launch_website)!!.performClick()

        val asked = shadowOf(sheet).nextStartedActivityForResult
        assertEquals(AttributeReleaseActivity::class.java.name, asked.intent.component?.className)
        val consent = Robolectric.buildActivity(AttributeReleaseActivity::class.java, asked.intent).setup().get()
        assertTrue(texts(consent.window.decorView).containsAll(listOf("Email address", "Institution")))
        consent.findViewById<View>(R.id.attribute_allow_button)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)

        // The consent's result code is handed to the sheet by hand, paired with the intent the
        // sheet started, with no data intent. Only after this may the sheet start the browser
        // intent checked below.
        shadowOf(sheet).receiveResult(asked.intent, shadowOf(consent).resultCode, null)
        assertEquals("https://pixelworks.example/students", shadowOf(sheet).nextStartedActivity?.dataString)
    }
}
