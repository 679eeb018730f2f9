/*
 * Robolectric tests drive sign-up against the HTTP backend that the class-wide BackendRule serves.
 * Each test starts the app with online() or onlineWithContent() and opens AuthenticationActivity
 * with Robolectric, either directly or through the screen that starts it. filledSignUpForm fills
 * the form, a click on register sends it, and idle polls until the account manager, the activity
 * or the backend reflects the result. Country-dependent tests first post a CountryRefreshEvent and
 * wait for the terms mode to change before they open the form. The last test calls the
 * registration service directly, without the form.
 */
package com.beldevel.account

import account.AccountGraph
import account.AccountIntent
import account.gender.GenderSelectionHolder
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.idle
import backend.online
import backend.onlineWithContent
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.R
import com.beldevel.RootGraph
import com.beldevel.account.models.Sex
import com.beldevel.account.registration.exceptions.RegistrationBadRequestException
import com.beldevel.account.registration.models.RegistrationRequestBuilder
import com.beldevel.account.ui.components.GenderSelectionDropdown
import com.beldevel.components.UnidaysCheckBoxWrapper
import com.beldevel.country.FallbackCountryListProvider
import com.beldevel.country.models.CountryRefreshEvent
import com.beldevel.country.models.TermsAgreementMode
import com.beldevel.home.MainActivity
import com.beldevel.home.views.UnidaysBottomNavigationView
import com.beldevel.onboarding.OnboardingActivity
import com.beldevel.pages.homeAfterOnboarding
import com.beldevel.pages.texts
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import eventbus.DefaultEventTracker
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Joining: the Account tab's Join now item opens the sign-up form, which registers the member at the backend and signs them in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class RegistrationTest {
    companion object {
        /**
         * The rule sits on a static getter, so JUnit starts one backend for the whole class. State
         * on it carries across tests, and each test here uses its own e-mail address.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** The sign-up form as [app] opens it, filled in for [email] with the password "secret123". */
    private fun filledSignUpForm(app: MyApplication, email: String, intent: Intent = AccountIntent(app) { createUser = true }.intent): AuthenticationActivity {
        // setup() takes the activity through create, start and resume. The form's views may still
        // be absent afterwards, hence the null-safe polling below.
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        // This waits for the register button because the fields are filled in only once the form
        // is visible.
        idle { auth.findViewById<Button>(R.id.registration_register_button)?.isShown == true }
        assertTrue("the form shows before it is filled in", auth.findViewById<Button>(R.id.registration_register_button)!!.isShown)
        // The email and its confirmation get the same text so that the two fields match.
        for (id in listOf(R.id.registration_email_edit_text, R.id.registration_email_edit_text_confirm)) {
            auth.findViewById<UnidaysEditTextWrapper>(id)!!.setText(email)
        }
        for (id in listOf(R.id.registration_password_edit_text, R.id.registration_password_edit_text_confirm)) {
            auth.findViewById<UnidaysEditTextWrapper>(id)!!.setText("secret123")
        }
        auth.findViewById<GenderSelectionDropdown>(R.id.gender_selection_dropdown)!!.setSelectedItem(GenderSelectionHolder(auth, Sex.FEMALE), true)
        return auth
    }

    @Test
    fun theSignUpFormRegistersAndSignsTheMemberIn() {
        val app = online()
        // The starting country agrees to terms automatically, so this test ticks no terms box
        // before it registers.
        assertEquals(TermsAgreementMode.AGREE_AUTOMATICALLY, (app.appComponent as AccountGraph).userLocaleInfo.getCountry().termsAgreementMode)
        val auth = filledSignUpForm(app, "jo@uni.example.ac.uk")
        auth.findViewById<Button>(R.id.registration_register_button)!!.performClick()

        val account = (app.appComponent as AccountGraph).accountAuthManager
        // idle waits for the condition, and the assertion that follows checks it again so that a
        // condition which never held fails there.
        idle { account.hasAccount() }
        assertTrue(account.hasAccount())
        assertEquals("jo@uni.example.ac.uk", account.getUser()!!.emailAddress)
        // Once registration succeeds the sign-up screen finishes itself. The test waits for this
        // before it reads the home screen.
        idle { auth.isFinishing }
        assertTrue(auth.isFinishing)
        // The home screen then shows the new member the stand-in's feed: its newest post, Bean & Leaf's poll, with its options.
        val main = homeAfterOnboarding()
        idle { texts(main.window.decorView).containsAll(listOf("What gets you through exam week?", "Espresso")) }
        assertTrue(texts(main.window.decorView).containsAll(listOf("What gets you through exam week?", "Espresso")))
    }

    /** In a country whose terms are agreed by hand (the shipped list's US), the form shows the terms box, and registers once it is ticked. */
    @Test
    fun whereTermsAreAgreedByHandTheFormRegistersOnceTheTermsBoxIsTicked() {
        val app = online()
        // The US entry comes from the fallback list shipped with the app. single fails unless
        // exactly one entry has that region code.
        val us = runBlocking { FallbackCountryListProvider(app).fetchCountries() }.single { it.regionCode == "US" }
        // Posting the event changes the member's country. The form is opened only after the new
        // AGREE_MANUALLY mode shows in userLocaleInfo.
        DefaultEventTracker.post(CountryRefreshEvent(us))
        idle { (app.appComponent as AccountGraph).userLocaleInfo.getCountry().termsAgreementMode == TermsAgreementMode.AGREE_MANUALLY }
        val auth = filledSignUpForm(app, "ty@uni.example.edu")
        val terms = auth.findViewById<UnidaysCheckBoxWrapper>(R.id.registration_terms_agree_checkbox)!!
        idle { terms.isShown }
        assertTrue(terms.isShown)
        terms.checkBox.performClick()
        // This advances the main looper's clock by a second so that work posted after the tick
        // runs before register is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        auth.findViewById<Button>(R.id.registration_register_button)!!.performClick()

        idle { auth.isFinishing }
        assertEquals("ty@uni.example.edu", (app.appComponent as AccountGraph).accountAuthManager.getUser()?.emailAddress)
    }

    /** A first run in a split-mode country (the stand-in's Ireland, synced from it): onboarding's Join opens the form, which shows the terms box and the marketing box, and the member's "no" to marketing reaches the backend. */
    @Test
    fun inSplitModeTheFormAsksForTermsAndMarketingApart() {
        val app = onlineWithContent()
        val root = app.appComponent as RootGraph
        // Ireland is taken from the app's own country provider, not the fallback list, so its
        // AGREE_SPLIT mode is the one the backend reports.
        DefaultEventTracker.post(CountryRefreshEvent(runBlocking { root.countryListProvider.fetchCountries() }.single { it.regionCode == "IE" }))
        idle { (app.appComponent as AccountGraph).userLocaleInfo.getCountry().termsAgreementMode == TermsAgreementMode.AGREE_SPLIT }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // On a first run MainActivity starts onboarding, and nextStartedActivity hands over the
        // intent it used.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { onboarding.findViewById<Button>(R.id.fragment_onboarding_register) != null }
        onboarding.findViewById<Button>(R.id.fragment_onboarding_register)!!.performClick()
        // The form is opened with the intent that onboarding's Join started for a result, not the
        // default AccountIntent.
        val auth = filledSignUpForm(app, "ui@uni.example.ie", shadowOf(onboarding).nextStartedActivityForResult.intent)
        val terms = auth.findViewById<UnidaysCheckBoxWrapper>(R.id.registration_terms_agree_checkbox)!!
        idle { terms.isShown }
        // The marketing box is shown but never ticked, which is the "no" that isEmailOptIn must
        // carry later.
        assertTrue(auth.findViewById<UnidaysCheckBoxWrapper>(R.id.registration_marketing_opt_in_checkbox)!!.isShown)
        terms.checkBox.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        auth.findViewById<Button>(R.id.registration_register_button)!!.performClick()

        idle { auth.isFinishing }
        val user = (app.appComponent as AccountGraph).accountAuthManager.getUser()!!
        assertEquals("ui@uni.example.ie", user.emailAddress)
        assertFalse(user.isEmailOptIn)
    }

    /** A registration answered with an error whose body is empty (the stand-in answers a POST to a GET-only path so) fails as a bad request. */
    @Test
    fun anErrorAnswerWithAnEmptyBodyFailsAsABadRequest() {
        val app = online()
        val graph = app.appComponent as AccountGraph
        // The request is built by hand with the current country's id and terms agreed, so only the
        // target path makes the call fail.
        val request = RegistrationRequestBuilder().setEmailAddress("em@uni.example.ac.uk").setPassword("secret123").setSex(Sex.FEMALE)
            .setCountryOfStudyId(graph.userLocaleInfo.getCountry().id).setAgreeToTerms(true).build()
        val service = graph.authenticationRequestManager.registrationRequestService
        // toList collects the returned flow, which makes the request run. runCatching keeps the
        // thrown exception, and exceptionOrNull gives null if nothing was thrown.
        val error = runCatching { runBlocking { service.register(backend.server.baseUrl() + "account/photo/image", request, "em@uni.example.ac.uk").toList() } }.exceptionOrNull()
        // The message prints the actual error, or null, when the type differs.
        assertTrue(error.toString(), error is RegistrationBadRequestException)
    }

    @Test
    fun joinNowInTheAccountMenuOpensTheSignUpForm() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the account item in the bottom navigation brings up the account list.
        main.findViewById<UnidaysBottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId = R.id.navigation_item_account
        idle { (main.findViewById<RecyclerView>(R.id.fragment_account_recyclerview)?.adapter?.itemCount ?: 0) > 0 }
        val list = main.findViewById<RecyclerView>(R.id.fragment_account_recyclerview)!!
        // The list is measured and laid out by hand at 320 by up to 4000 pixels so that it creates
        // child views. The first child is then clickable.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 320, list.measuredHeight)
        // Each read of nextStartedActivityForResult removes one entry. Draining them leaves only
        // the activity that the click starts.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        list.getChildAt(0).performClick()

        // peek leaves the entry in place, so the next line still receives it.
        idle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, started.intent.component!!.className)
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, started.intent).setup().get()
        // The form counts as open once the fragment tagged registrationFragment is attached.
        idle { auth.supportFragmentManager.findFragmentByTag("registrationFragment") != null }
        assertNotNull(auth.supportFragmentManager.findFragmentByTag("registrationFragment"))
    }
}
