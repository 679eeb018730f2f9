/*
 * A member is registered and uploads a photo over raw HTTP, as another client would. The app then
 * signs in through LoginCoroutine, and the test polls until the crop image file holds exactly the
 * uploaded bytes. The file is filled by background work after login, which is why the check waits
 * instead of reading the file straight away.
 */
package com.beldevel.account.photo.work

import account.AccountGraph
import account.LoginCoroutine
import app.camera.ProfileImageStorage
import backend.BackendRule
import backend.idle
import backend.online
import backend.register
import com.beldevel.HostedApplication
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing in asks for the member's photo (PhotoBroadcast.Changed): the app's photo work downloads it to the badge's photo file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SignInPhotoDownloadTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /**
     * The connection is returned, not its status, so callers can read the status or headers. The
     * Authorization header is sent only when a token is given.
     */
    private fun post(path: String, body: ByteArray, token: String? = null) =
        (URL(backend.server.baseUrl() + path).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            outputStream.use { it.write(body) }
        }

    @Test
    fun signingInDownloadsTheMembersPhoto() {
        val email = "photo@student.example"
        backend.register(email)
        // The member added a photo on another device.
        val token = post("account/login", """{"emailAddress":"$email","password":"secret123"}""".toByteArray()).getHeaderField("AccessToken")
        // The photo is 64 bytes holding the values 0 through 63, so any truncated or altered copy
        // fails contentEquals.
        val photo = ByteArray(64) { it.toByte() }
        assertTrue(post("account/photo", photo, token).responseCode == 200)

        val app = online()
        val login = (app.appComponent as AccountGraph).authenticationRequestManager
        login.username = email
        login.password = "secret123"
        // The sign-in must succeed here, with a first result of true, before any photo download
        // can start.
        assertTrue(runBlocking { LoginCoroutine(login)() }.toBlocking().first())

        val file = ProfileImageStorage(app).getCropImageFile()!!
        idle { file.exists() && file.readBytes().contentEquals(photo) }
        // takeIf yields null for a missing file, so the assertion fails rather than readBytes
        // throwing.
        assertArrayEquals(photo, file.takeIf { it.exists() }?.readBytes())
    }
}
