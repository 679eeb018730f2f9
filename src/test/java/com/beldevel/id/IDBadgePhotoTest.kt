package com.beldevel.id

import android.accounts.AccountManager
import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import backend.BackendRule
import backend.completeMember
import backend.idle
import backend.linkOpensAfterSync
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.service.UploaderJobIntentService
import com.soundcloud.android.crop.CropImageActivity
import deeplink.LinkHost
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The ID badge, opened by its link, shows the member; the photo the member adds, picked and cropped, is uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class IDBadgePhotoTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun aCroppedPhotoIsUploadedAndShownOnTheBadge() {
        // The badge icon's fade loops for ever: frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        val app = backend.completeMember("id@uni.example.ac.uk")
        val opened = linkOpensAfterSync(app, "${LinkHost.SCHEME}://id")
        val badge = Robolectric.buildActivity(IDBadgeActivity::class.java, opened).setup().get()
        assertEquals("id", badge.findViewById<TextView>(R.id.id_badge_name)!!.text.toString())
        // The link's own start of the badge is not the photo's.
        while (shadowOf(badge).nextStartedActivityForResult != null) Unit
        badge.findViewById<View>(R.id.id_badge_add_photo_text)!!.performClick()
        idle { shadowOf(badge).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(badge).nextStartedActivityForResult
        // The member picks a photo from the gallery.
        val picked = File(app.cacheDir, "picked.jpg")
        picked.outputStream().use { Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(badge).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(badge).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component?.className)
        // The crop screen writes the square crop where it is asked to and returns.
        val cropped = File(crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
        picked.copyTo(cropped, overwrite = true)
        shadowOf(badge).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cropped)))
        // The job scheduler runs the enqueued upload job.
        app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single { it.service.className == UploaderJobIntentService::class.java.name }
        val service = Robolectric.buildService(UploaderJobIntentService::class.java).create().get()
        UploaderJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, Intent())

        val accounts = AccountManager.get(app)
        val token = accounts.getUserData(accounts.getAccountsByType(app.getString(R.string.account_type)).single(), AccountManager.KEY_AUTHTOKEN)
        fun stored() = (URL(backend.server.baseUrl() + "account/photo/image").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.let { if (it.responseCode == 200) it.inputStream.readBytes() else null }
        idle { stored() != null }
        assertArrayEquals(cropped.readBytes(), stored())
    }
}
