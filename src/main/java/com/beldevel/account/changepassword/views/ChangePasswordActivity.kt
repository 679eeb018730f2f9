/*
 * Password-change screen that is gated by a deep-link token when one is present. Without a data
 * URI, the change-password fragment shows at once. Otherwise the link is parsed and its token and
 * email are validated, and onSuccess or showError then picks the change-password or invalid-link
 * fragment. The presenter is subscribed only between onResume and onPause.
 */
package com.beldevel.account.changepassword.views

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import account.AuthenticationRequestManager
import app.changepassword.ChangePasswordFragment
import com.google.android.play.core.appupdate.e_2
import com.beldevel.R
import com.beldevel.base.ViewBindingPropertyDelegate
import com.beldevel.components.AuthenticatorActivity
import com.beldevel.components.LoadingDialog
import com.beldevel.databinding.ActivitySinglePageBinding
import com.beldevel.deeplinking.models.LinkBehaviour
import deeplinks.DeepLinkParser
import deeplink.RoutingDeepLinkBuilder
import app.ui.util.getStringSafe
import app.di.AppInjector
import app.resetpassword.InvalidLinkFragment
import javax.inject.Inject
import app.ads.TokenValidationPresenter
import app.AppComponent
import app.base.injectBase
import account.accountGraph

class ChangePasswordActivity : AuthenticatorActivity(), TokenValidationPresenter.TokenValidationView {

  /**
   * Not injected; it is created in onCreate once its dependency is set.
   */
  lateinit var tokenValidationViewModel: TokenValidationPresenter
  @Inject
  lateinit var authenticationRequestManager: AuthenticationRequestManager

  @Inject
  lateinit var deepLinkParser: DeepLinkParser
  val binding by ViewBindingPropertyDelegate(this, ActivitySinglePageBinding::inflate)
  var loadingDialog: Dialog? = null
  var singlePageFragment: ChangePasswordFragment? = null

  /**
   * The tag check stops a second replace when validation succeeds again, for example after a new
   * link.
   */
  override fun onSuccess() {
    if (supportFragmentManager.findFragmentByTag(
        "changePasswordFragment"
      ) == null
    ) {
      showChangePasswordFragment()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate and before the presenter, which needs
    // authenticationRequestManager.
    AppInjector.from(applicationContext).inject(this)
    super.onCreate(savedInstanceState)
    tokenValidationViewModel = TokenValidationPresenter(this, authenticationRequestManager)
    singlePageFragment = ChangePasswordFragment()
    setupToolbar(binding.toolbar.toolbar, getStringSafe(R.string.ac_reset_password), true)
    // False only when the intent carries no data URI.
    if (!handleIntentLink(intent)) {
      showChangePasswordFragment()
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // The result is ignored, so a new intent without a URI keeps the current fragment.
    handleIntentLink(intent)
  }

  override fun onPause() {
    super.onPause()
    tokenValidationViewModel.unsubscribe()
    e_2.i(loadingDialog)
  }

  override fun onResume() {
    super.onResume()
    tokenValidationViewModel.subscribe()
  }

  /**
   * True whenever intent.data is non-null, because both branches give a non-null value: apply
   * yields the parse result and run yields Unit.
   */
  fun handleIntentLink(intent: Intent) = intent.data?.let { uri ->
        val builder: RoutingDeepLinkBuilder = RoutingDeepLinkBuilder()
        builder.setRawLink(uri.toString())
        builder.linkBehaviour = LinkBehaviour.InApp
        val deepLink = builder.build()
        deepLinkParser.parse(deepLink)?.apply {
          tokenValidationViewModel.validateToken(token = token, email = email)
        } ?: run {
          // An unparseable link goes straight to the invalid-link screen, with the raw URI as its
          // destination.
          showInvalidFragment(uri.toString())
        }
  } != null

  fun showChangePasswordFragment() {
    singlePageFragment?.let {
      supportFragmentManager.beginTransaction().replace(R.id.singlePageActivityContent, it, "changePasswordFragment").commit()
    }
  }

  fun showInvalidFragment(destinationUrl: String?) {
    supportFragmentManager.beginTransaction().replace(
      R.id.singlePageActivityContent,
      InvalidLinkFragment().apply {
        val args = Bundle()
        // A blank or null URL leaves the bundle empty.
        if (!destinationUrl.isNullOrBlank()) {
          args.putString("destination_url", destinationUrl)
        }
        arguments = args
      },
      "invalidFragment"
    ).commit()
  }

  override fun setLoading(isLoading: Boolean) {
    // Showing reuses any existing dialog; hiding drops the reference, so the next show builds a
    // new one.
    loadingDialog = if (isLoading) {
      (loadingDialog ?: LoadingDialog(this)).apply { show() }
    } else {
      e_2.i(loadingDialog)
      null
    }
  }

  override fun showError(e: Throwable) {
    // Only link-driven launches show the invalid-link screen; for other launches, errors change
    // nothing visible.
    if (!intent.dataString.isNullOrBlank()) {
      showInvalidFragment(intent.dataString)
    }
  }

}

/** Members injection: platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: ChangePasswordActivity) {
    injectBase(target)
    target.authenticationRequestManager = accountGraph.authenticationRequestManager
    // Each injection builds a new parser.
    target.deepLinkParser = DeepLinkParser()
}
