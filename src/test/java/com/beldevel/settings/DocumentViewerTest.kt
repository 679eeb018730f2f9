/*
 * Starts DocumentViewerActivity with a title resource and a document resource in its intent
 * extras. The first test checks the toolbar title and the HTML passed to the WebView. The second
 * test recreates the activity and counts its tagged document fragments.
 */
package com.beldevel.settings

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.settings.legal.views.DocumentViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The document viewer shows the titled string document its intent names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class DocumentViewerTest {
    @Test
    fun showsTheNamedDocument() {
        // No backend is needed, because both documents are string resources bundled with the app.
        val app = RuntimeEnvironment.getApplication()
        val next = Intent(app, DocumentViewerActivity::class.java)
            .putExtra("document_string_resource", R.string.welcome_interrupt_body)
            .putExtra("document_title", R.string.settings_menu_ad_disclosure_policy)
        val viewer = Robolectric.buildActivity(DocumentViewerActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.settings_menu_ad_disclosure_policy), viewer.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        // Robolectric's shadow records the last loadDataWithBaseURL call, so the page's data can
        // be read without rendering it.
        val page = shadowOf(viewer.findViewById<WebView>(R.id.document_web_view)!!).lastLoadDataWithBaseURL
        // Only containment is checked, so the text may be wrapped in further markup.
        assertTrue(page.data.contains(app.getString(R.string.welcome_interrupt_body)))
    }

    @Test
    fun recreatingKeepsOneDocument() {
        val next = Intent(RuntimeEnvironment.getApplication(), DocumentViewerActivity::class.java)
            .putExtra("document_string_resource", R.string.welcome_interrupt_body)
            .putExtra("document_title", R.string.settings_menu_ad_disclosure_policy)
        // recreate() tears the activity down and builds it again from its saved state.
        val viewer = Robolectric.buildActivity(DocumentViewerActivity::class.java, next).setup().recreate().get()
        // Exactly one fragment carries the tag after recreation, so restoring does not add a
        // second document fragment.
        assertEquals(1, viewer.supportFragmentManager.fragments.count { it.tag == "legal_document_fragment_tag" })
    }
}
