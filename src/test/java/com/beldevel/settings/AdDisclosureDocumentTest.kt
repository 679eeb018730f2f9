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

/** With no app for the ad-disclosure PDF, the settings item opens the app's own copy in the document viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AdDisclosureDocumentTest {
    @Test
    fun adDisclosureOpensTheDocumentViewer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        shadowOf(settings).clickMenuItem(R.id.menu_settings_ad_disclosure_policy)
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, next.component?.className)

        val viewer = Robolectric.buildActivity(DocumentViewerActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.settings_menu_ad_disclosure_policy), viewer.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        val page = shadowOf(viewer.findViewById<WebView>(R.id.document_web_view)!!).lastLoadDataWithBaseURL
        assertTrue(page.data.contains(app.getString(R.string.ad_disclosure_document)))
    }
}
