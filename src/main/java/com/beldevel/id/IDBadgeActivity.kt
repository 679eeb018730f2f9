/*
 * Shows the ID badge screen, which hosts IdBadgeFragment under a black app bar with a white
 * toolbar. onCreate first injects both fields, then checks the user from the restriction holder's
 * service. If that user is missing or ID-restricted, the screen finishes and opens
 * RestrictedActivity instead. Authentication callbacks either close the screen or, on success,
 * relaunch it with the same referrer.
 */
package com.beldevel.id

import account.ServiceHolder
import account.UserAccountStore
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.base.AuthenticationListener
import app.base.ToolbarTintFragment
import com.google.android.material.appbar.AppBarLayout
import com.beldevel.R
import com.beldevel.account.models.UserState
import com.beldevel.id.models.IDAnalyticsReferrer
import com.beldevel.restricted.RestrictedActivity
import app.di.AppInjector
import app.idbadge.IdBadgeFragment
import javax.inject.Inject
import app.restriction.IneligibilityReason
import app.ui.util.childViews
import app.ui.util.getStringSafe
import app.ui.util.setSystemBarsColor
import app.AppComponent
import app.base.injectBase
import account.accountComponent
import account.accountGraph

class IDBadgeActivity : ToolbarTintFragment(), AuthenticationListener {
  /**
   * Set by AppComponent.inject below, so it must not be read before onCreate calls the injector.
   */
  @Inject
  lateinit var userRestrictionManager: ServiceHolder
  @Inject
  lateinit var authenticationManager: UserAccountStore

  /* ====== Authentication Listener Callbacks ====== */

  override fun onAuthenticationCancelled() {
    // Cancel, error and unverified outcomes all just close the screen and never relaunch it.
    finish()
  }

  override fun onAuthenticationError() {
    finish()
  }

  override fun onVerifiedOrComplete() {
    trackBadgeViewIfEligible()
  }

  override fun onUserUnverified() {
    finish()
  }

  override fun onLoginSuccess() {
    trackBadgeViewIfEligible()
  }

  override fun onRegistrationSuccess() {
    trackBadgeViewIfEligible()
  }

  /**
   * Closes this screen and opens it again when the signed-in user is verified and complete.
   */
  fun trackBadgeViewIfEligible() {
    // Finishing first means this instance always closes, even when the user does not qualify and
    // nothing is relaunched.
    finish()
    val user = authenticationManager.getUser()
    if (user != null &&
        authenticationManager.hasAccount() &&
        user.state == UserState.VERIFIED &&
        user.isComplete) {
      // The referrer is read back from this screen's own extras, so the relaunch keeps the same
      // origin. A missing extra gives null.
      launch(this, intent.extras?.get("referrer")
          as IDAnalyticsReferrer?)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Fills both lateinit fields. Any earlier access throws UninitializedPropertyAccessException.
    AppInjector.from(this).inject(this)
    val accountAuthManager = userRestrictionManager.service
    val user = accountAuthManager.getUser()
    // A null user is treated the same as an ID-restricted one.
    if (user == null || user.isIdRestricted) {
      finish()
      val intent = Intent(this, RestrictedActivity::class.java)
      intent.putExtra("RESTRICTION_MODE", IneligibilityReason.ID_ACCOUNT_RESTRICTED)
      startActivity(intent)
      return
    }
    setContentView(R.layout.activity_single_page)

    setSystemBarsColor(this, getColor(R.color.black), false)
    setToolbarMenuIconColour(Color.WHITE)
    setToolbarTitleTintColour(Color.WHITE)
    findViewById<AppBarLayout>(R.id.appbar)?.setBackgroundColor(Color.BLACK)

    setupToolbar(
      getToolbar(),
      getStringSafe(
        this,
        R.string.app_id
      ),
      true,
      getStringSafe(
        this,
        R.string.close_action_content_description
      )
    )

    // Gives the first AppCompatTextView among the toolbar's children an accessibility label.
    // Nothing happens if the toolbar or that view is absent.
    getToolbar()?.childViews()?.filterIsInstance<AppCompatTextView>()
      ?.firstOrNull()
      ?.contentDescription = getStringSafe(this, R.string.accessibility_app_id)
    // After recreation the fragment manager restores the existing fragment, so adding it again
    // would stack a duplicate.
    if (savedInstanceState == null) {
      val referrer = intent.extras?.get("referrer") as IDAnalyticsReferrer?
      val fragment = IdBadgeFragment()
      val arguments = Bundle()
      // This works because IDAnalyticsReferrer is Serializable. A null referrer is stored as null.
      arguments.putSerializable("referrer", referrer)
      fragment.arguments = arguments
      supportFragmentManager.beginTransaction().replace(R.id.singlePageActivityContent, fragment, "idBadgeFragment").commit()
    }
  }

  override fun onResume() {
    super.onResume()
    // Reapplies the black background each time the screen returns to the foreground.
    findViewById<AppBarLayout>(R.id.appbar)?.setBackgroundColor(Color.BLACK)
  }

  override fun getToolbar(): Toolbar? {
    return findViewById(R.id.toolbar)
  }

  /**
   * Ignores darkIcons, so icons stay white on the black bar.
   */
  override fun getToolbarMenuIconColour(darkIcons: Boolean): Int {
    return Color.WHITE
  }

  companion object Launcher {
    fun launch(context: Context, referrer: IDAnalyticsReferrer?) {
      val intent: Intent = Intent(context, IDBadgeActivity::class.java)
        .putExtra("referrer", referrer)
      context.startActivity(intent)
    }
  }
}

/** Members injection: the account component and the root's AccountGraph. */
fun AppComponent.inject(target: IDBadgeActivity) {
    injectBase(target)
    // This field wraps the account graph's manager, while authenticationManager comes from the
    // account component.
    target.userRestrictionManager = ServiceHolder(accountGraph.accountAuthManager)
    target.authenticationManager = accountComponent.getAuthenticationManager()
}
