/*
 * Checks that a perk's terms button starts the terms activity and that this activity shows the
 * perk's terms. The perk sheet is opened from a link by perkSheetFromLink, its view model supplies
 * the single perk, and a PerkView built on the sheet is bound to that perk before its button is
 * clicked.
 */
package com.beldevel.perk

import com.beldevel.access.perkSheetFromLink

import backend.BackendRule
import backend.completeMember
import backend.idle
import backend.linkOpensAfterSync
import com.beldevel.HostedApplication
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.pages.sheetTexts
import com.beldevel.pages.texts
import com.beldevel.perk.views.PerkView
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

/** A perk's terms screen, as the perk's terms button (PerkView) opens it for the perk the perk sheet loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class PerkTermsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theTermsButtonShowsThePerksTerms() {
        val sheet = backend.perkSheetFromLink("perks/access/northwind") { it == "NORTHSTUDENT10" }
        // The second value of the customerPerks pair must hold exactly one perk: single() fails
        // the test on none or several, and !! fails if no value is set yet.
        val perk = sheet.viewModel.customerPerks.value!!.second.single()
        PerkView(sheet).apply { setPerk(perk) }.binding.quaternaryButton.performClick()

        val termsIntent = shadowOf(sheet).nextStartedActivity
        assertEquals(PerkTermsAndConditionsActivity::class.java.name, termsIntent.component?.className)
        val terms = Robolectric.buildActivity(PerkTermsAndConditionsActivity::class.java, termsIntent).setup().get()
        // Texts are trimmed first, so spaces or line breaks around the terms lines do not break
        // containsAll.
        val shown = texts(terms.window.decorView).map { it.trim() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Full-price items only.", "Sale items")))
    }
}
