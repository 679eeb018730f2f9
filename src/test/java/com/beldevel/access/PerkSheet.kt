package com.beldevel.access

import backend.BackendRule
import backend.completeMember
import backend.idle
import backend.linkOpensAfterSync
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.pages.sheetTexts
import deeplink.LinkHost
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric

/** A verified member follows the perk link [path] through MainActivity; returns the perk sheet once a shown text passes [isCode]. */
fun BackendRule.perkSheetFromLink(path: String, isCode: (String) -> Boolean): PerkAccessActivity {
    val opened = linkOpensAfterSync(completeMember("sam@uni.example.ac.uk"), "${LinkHost.SCHEME}://$path")
    assertEquals(PerkAccessActivity::class.java.name, opened.component?.className)
    val sheet = Robolectric.buildActivity(PerkAccessActivity::class.java, opened).setup().get()
    idle { sheetTexts().any(isCode) }
    return sheet
}
