package com.beldevel.components.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * A file input on [web]'s page asks for an image, as a page would: [screen] must start the picker, which gets [picked]
 * back. Returns what the page's callback received.
 */
fun pickOnPage(screen: Activity, web: WebView, picked: Uri): Array<Uri>? {
    var chosen: Array<Uri>? = null
    val params = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }
    shadowOf(web).webChromeClient!!.onShowFileChooser(web, { chosen = it }, params)
    val chooser = shadowOf(screen).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
    shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
    return chosen
}
