package com.beldevel.account

import android.accounts.AccountManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.idle
import backend.logInOnTheScreen
import backend.register
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.account.ui.accessibility.AccessibilityActivity
import com.beldevel.home.MainActivity
import com.beldevel.home.views.UnidaysBottomNavigationView
import com.beldevel.account.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Account tab of the home screen: logging in from its menu turns it into the member's menu and brings the member to Discovery, its Accessibility item opens the accessibility screen, and the member's graduate upgrade opens the student/graduate choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AccountMenuTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private fun openAccountTab(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<UnidaysBottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId = R.id.navigation_item_account
        idle { main.findViewById<RecyclerView>(R.id.fragment_account_recyclerview)?.adapter != null }
        return main to main.findViewById<RecyclerView>(R.id.fragment_account_recyclerview)!!
    }

    /** The menu's labels; the list is laid out here, as the home screen's container has no height on this host. */
    private fun labels(list: RecyclerView): List<String> {
        idle { list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 320, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.account_item_view_text)!!.text.toString() }
    }

    @Test
    fun loggingInFromTheMenuTurnsItIntoTheMemberMenu() {
        backend.register("bo@uni.example.ac.uk")

        val (main, list) = openAccountTab()
        val s = { id: Int -> main.getString(id) }
        val common = listOf(s(R.string.account_id), s(R.string.account_support), s(R.string.account_accessibility), s(R.string.account_settings))
        assertEquals(listOf(s(R.string.account_join_now), s(R.string.account_log_in)) + common, labels(list))

        // The onboarding screen that the first start opens is not the menu's.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        list.getChildAt(1).performClick()
        idle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, started.intent.component!!.className)
        val auth = logInOnTheScreen(started.intent, "bo@uni.example.ac.uk")
        // A verified student whom the backend finds graduate-eligible is offered the graduate upgrade.
        val member = common.take(3) + (s(R.string.membership_navigation_item_name) + " " + s(R.string.beta)) + common.last()
        idle { labels(list) == member }
        assertEquals(member, labels(list))
        // The login screen hands its OK result back, and the home screen goes to Discovery.
        shadowOf(main).receiveResult(started.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        assertEquals(R.id.navigation_item_discovery, main.findViewById<UnidaysBottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId)
    }

    @Test
    fun accessibilityItemOpensTheAccessibilityScreen() {
        val (main, list) = openAccountTab()
        val labels = labels(list)
        assertEquals(main.getString(R.string.account_log_in), labels[1])
        list.getChildAt(labels.indexOf(main.getString(R.string.account_accessibility))).performClick()
        idle { shadowOf(main).peekNextStartedActivity()?.action?.endsWith("LAUNCH_ACCESSIBILITY") == true }
        val intent = shadowOf(main).nextStartedActivity
        val target = main.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(AccessibilityActivity::class.java.name, target)
        val screen = Robolectric.buildActivity(AccessibilityActivity::class.java, intent).setup().get()
        assertEquals(main.getString(R.string.content_description_collection_details_toolbar), screen.supportActionBar!!.title)
        assertNotNull(screen.supportFragmentManager.findFragmentById(R.id.accessibility_fragment))
    }

    @Test
    fun graduateUpgradeItemOpensTheStatusSelection() {
        val app = backend.signIn("gu@uni.example.ac.uk")
        val (main, list) = openAccountTab()
        // The e-mail opt-in interrupt, which the route shows first otherwise, is another screen's.
        AccountManager.get(app).run { setUserData(getAccountsByType(app.packageName).single(), "USER_SHOULD_SHOW_EMAIL_INTERRUPT", "false") }
        val labels = labels(list)
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        list.getChildAt(labels.indexOf(main.getString(R.string.membership_navigation_item_name) + " " + main.getString(R.string.beta))).performClick()
        idle { shadowOf(main).peekNextStartedActivityForResult()?.intent?.component?.className == AuthenticationActivity::class.java.name }
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        idle { auth.findViewById<View>(R.id.activity_status_selection_graduate_button) != null }
        assertNotNull(auth.findViewById<View>(R.id.activity_status_selection_graduate_button))
    }
}
