package com.beldevel.id

import android.accounts.AccountManager
import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import backend.BackendRule
import backend.completeMember
import backend.idle
import backend.linkOpensAfterSync
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.service.UploaderJobIntentService
import com.soundcloud.android.crop.CropImageActivity
import deeplink.LinkHost
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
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

    /** FileProvider keeps its roots per authority for the process; each test has its own data directory. */
    @Before
    fun forgetFileProviderRoots() = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }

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

    @Test
    fun aCameraShotGoesToTheCropScreen() {
        ShadowChoreographer.setPaused(true)
        val app = backend.completeMember("cam@uni.example.ac.uk")
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.camera"; name = "org.example.camera.Shoot" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        val badge = Robolectric.buildActivity(IDBadgeActivity::class.java, linkOpensAfterSync(app, "${LinkHost.SCHEME}://id")).setup().get()
        while (shadowOf(badge).nextStartedActivityForResult != null) Unit
        badge.findViewById<View>(R.id.id_badge_add_photo_text)!!.performClick()
        idle { shadowOf(badge).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(badge).nextStartedActivityForResult
        // The chooser offers the camera, asked to write its shot where the app can read it.
        val shoot = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.action)
        assertEquals("org.example.camera.Shoot", shoot.component?.className)
        val shot = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // The camera writes through the app's file provider, whose "profile_images" path is files/profile_images/.
        File(app.filesDir, shoot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).writeBytes(shot)
        // The camera returns no data: the shot is cropped from where it was written.
        shadowOf(badge).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        val crop = shadowOf(badge).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component?.className)
        assertArrayEquals(shot, File(crop.intent.data!!.path!!).readBytes())
    }
}
