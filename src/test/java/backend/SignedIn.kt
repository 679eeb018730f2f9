package backend

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import android.content.Intent
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.widget.Button
import com.beldevel.R
import com.beldevel.account.AuthenticationActivity
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import org.robolectric.Robolectric
import com.beldevel.MyApplication
import account.AccountGraph
import app.di.AppInjector
import app.di4.AppComponentImpl
import account.LoginCoroutine
import app.content2.ContentRequester
import app.manifest.ManifestUrlKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/** Runs the main looper until [until] holds (at most 600 rounds: about 15 s of wall time for the background work, 60 s of looper time). */
fun idle(until: () -> Boolean) {
    repeat(600) { if (!until()) { Thread.sleep(25); ShadowLooper.idleMainLooper(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } }
}

/** A member registered at the stand-in with the password "secret123" (not yet logged in to the app). */
fun BackendRule.register(email: String) {
    val register = URL(server.baseUrl() + "account/register").openConnection() as HttpURLConnection
    register.requestMethod = "POST"
    register.doOutput = true
    register.setRequestProperty("Content-Type", "application/json")
    register.outputStream.use { it.write("""{"email":"$email","password":"secret123","agreeToTerms":true}""".toByteArray()) }
    assertEquals(201, register.responseCode)
}

/** A verified member whose profile is complete (a sex given at registration), logged in through the app's own login. */
fun BackendRule.completeMember(email: String): MyApplication {
    val register = URL(server.baseUrl() + "account/register").openConnection() as HttpURLConnection
    register.requestMethod = "POST"
    register.doOutput = true
    register.setRequestProperty("Content-Type", "application/json")
    register.outputStream.use { it.write("""{"email":"$email","password":"secret123","sex":1,"agreeToTerms":true}""".toByteArray()) }
    assertEquals(201, register.responseCode)
    val app = online()
    val login = (app.appComponent as AccountGraph).authenticationRequestManager
    login.username = email
    login.password = "secret123"
    assertTrue(runBlocking { LoginCoroutine(login)() }.toBlocking().first())
    return app
}

/**
 * The network counts as validated, so the start's URL-manifest work runs and the account URLs are known. A device tells
 * a callback registered later of the current network at once; Robolectric does not, so WorkManager's network tracker,
 * if it read the state just before this and registered just after, is told again until it counts the network validated
 * (else its network-bound work never runs).
 */
fun online(): MyApplication {
    val app = RuntimeEnvironment.getApplication() as MyApplication
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
    val tracker = (WorkManager.getInstance(app) as WorkManagerImpl).trackers.networkStateTracker
    idle {
        if (!tracker.state.isValidated) shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
        tracker.state.isValidated && app.manifestComponent.sessionService.manifestUrlStore.getUrl(ManifestUrlKey.LOGIN).isNotEmpty()
    }
    return app
}

/**
 * A member registered at the stand-in and logged in through the app's own login: the start's URL-manifest work
 * runs once the network counts as validated, and sign-in reads its URLs.
 */
fun BackendRule.signIn(email: String): MyApplication {
    register(email)
    val app = online()
    val login = (app.appComponent as AccountGraph).authenticationRequestManager
    login.username = email
    login.password = "secret123"
    assertTrue(runBlocking { account.LoginCoroutine(login)() }.toBlocking().first())
    return app
}

/**
 * The app's login screen as [intent] opens it: [email] and "secret123" entered and sent; returns it once it finishes,
 * destroyed as the system destroys a finished activity (a login screen left resumed would answer later tests' content results).
 */
fun logInOnTheScreen(intent: Intent, email: String): AuthenticationActivity {
    // With no content loaded the screen's resume starts a silent load; its result, arriving after the tap has counted
    // a login attempt, passes the login's content filter and closes the screen before the login answers. Tap after it.
    val content = ((RuntimeEnvironment.getApplication() as MyApplication).appComponent as AccountGraph).contentCoordinator
    val silentLoad = !content.isContentLoaded && content.contentSyncManager.getLastSyncTime() == 0L
    val answers = mutableListOf<Any>()
    val watch = app.content2.ContentEventBus.subject.subscribe { answers += it.contentRequester }
    val controller = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup()
    val auth = controller.get()
    idle { auth.findViewById<Button>(R.id.loginSignInButton) != null && (!silentLoad || ContentRequester.SilentRequester in answers) }
    watch.unsubscribe()
    auth.findViewById<UnidaysEditTextWrapper>(R.id.login_email_edit_text)!!.setText(email)
    auth.findViewById<UnidaysEditTextWrapper>(R.id.login_password_edit_text)!!.setText("secret123")
    auth.findViewById<Button>(R.id.loginSignInButton)!!.performClick()
    idle { auth.isFinishing }
    assertTrue(auth.isFinishing)
    controller.pause().stop().destroy()
    return auth
}

/** [online], with the served content (the countries among it) synced. */
fun onlineWithContent(): MyApplication {
    val app = online()
    val root = app.appComponent as com.beldevel.RootGraph
    root.contentCoordinator.loadContent(ContentRequester.ResumeRequester)
    idle { root.contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }
    return app
}

/** [app]'s member past onboarding, with the home screen's content synced, follows [link] through MainActivity; returns the intent of the screen it starts. */
fun linkOpensAfterSync(app: MyApplication, link: String): Intent {
    (AppInjector.from(app) as AppComponentImpl).onboardingCompletionManager.markCompleted()
    Robolectric.buildActivity(com.beldevel.home.MainActivity::class.java).setup()
    idle { (app.appComponent as AccountGraph).contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }
    val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
    val main = Robolectric.buildActivity(com.beldevel.home.MainActivity::class.java, intent).setup().get()
    var opened: Intent? = null
    idle { opened = opened ?: shadowOf(main).nextStartedActivity; opened != null }
    return opened!!
}

/**
 * The app (started now if not yet) once it has fetched and activated [value] for [key] from the stand-in's remote config: it
 * fetches at its start, on sign-in and on a screen's resume, at most once per fetch interval.
 */
fun activated(key: String, value: String = "true"): MyApplication {
    val app = RuntimeEnvironment.getApplication() as MyApplication
    idle { FirebaseRemoteConfig.getInstance().getString(key) == value }
    return app
}
