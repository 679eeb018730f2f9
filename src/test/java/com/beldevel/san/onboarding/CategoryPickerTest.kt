/*
 * Follows a first run opened from an amend-categories link. The main activity starts onboarding
 * for a result, and onboarding starts the login screen for a result. Each result is handed back by
 * hand with receiveResult, innermost first. Only after onboarding's OK reaches the main activity
 * does it start the picker, which is laid out so its three category rows can be read in order. The
 * account is registered first so that the login on the screen can succeed.
 */
package com.beldevel.san.onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.idle
import backend.logInOnTheScreen
import backend.register
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import com.beldevel.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The category picker on a first run: the app opened from an amend-categories link shows onboarding first; once the member signs in there, the link opens the picker with the backend's partner categories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CategoryPickerTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun signingInDuringOnboardingOpensThePickerTheLinkAskedFor() {
        backend.register("cy@uni.example.ac.uk")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://amend-categories"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // nextStartedActivityForResult keeps the request, so its intent can be matched when the
        // result is handed back.
        val first = shadowOf(main).nextStartedActivityForResult
        assertEquals(OnboardingActivity::class.java.name, first.intent.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, first.intent).setup().get()
        idle { onboarding.findViewById<Button>(R.id.fragment_onboarding_login) != null }
        onboarding.findViewById<Button>(R.id.fragment_onboarding_login)!!.performClick()
        val login = shadowOf(onboarding).nextStartedActivityForResult
        val auth = logInOnTheScreen(login.intent, "cy@uni.example.ac.uk")
        // Onboarding receives the login activity's own result code and data, as if login had
        // returned normally.
        shadowOf(onboarding).receiveResult(login.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        idle { onboarding.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        // The main activity gets OK plus onboarding's result data for the same intent it started,
        // and only then starts the picker.
        shadowOf(main).receiveResult(first.intent, Activity.RESULT_OK, shadowOf(onboarding).resultIntent)

        // peek leaves the intent queued, so the next line can still take it.
        idle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val picker = Robolectric.buildActivity(OnboardingPickerActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val list = { picker.findViewById<RecyclerView>(R.id.recycler) }
        idle { (list()?.adapter?.itemCount ?: 0) == 3 }
        val recycler = list()!!
        // The recycler is measured and laid out by hand at 1000 wide and at most 4000 tall, so the
        // three rows fit and are attached as children before they are read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1000, recycler.measuredHeight)
        val names = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.categoryName)!!.text.toString() }
        // Names are read from child 0 upward, so the expected list is in row order.
        assertEquals(listOf("FASHION", "FOOD & DRINK", "TECH"), names)
    }
}
