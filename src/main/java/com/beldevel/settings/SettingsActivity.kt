/*
 * Hosts the settings screen: it adds one settings fragment, then routes taps from its overflow
 * menu and from the fragment's action callback to legal pages, licences, a version dialog, account
 * screens and the authentication flow. onCreate injects fields, applies the chosen theme, builds
 * the toolbar and adds the fragment only on first creation. Activity results and fragment events
 * end in success or error snackbars. Every authentication outcome recreates the activity, which
 * then restores its fragment instead of adding a new one.
 */
package com.beldevel.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import account.AuthenticationIntent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.base.BaseAuthenticatableActivity
import app.base.AuthenticationListener
import com.beldevel.R
import com.beldevel.base.ViewBindingPropertyDelegate
import com.beldevel.components.LoadingDialog
import com.beldevel.components.NavigationTarget
import com.beldevel.components.ProgressDialogCallback
import com.beldevel.components.ViewActionHandler
import kotlin.lazy as unsafeLazy
import com.beldevel.settings.account.views.AccountSettingsActivity
import com.beldevel.settings.account.views.ManageOAuthGrantsActivity
import com.beldevel.settings.licences.LicencesActivity
import com.beldevel.settings.views.SettingsViewModel
import app.country.UserLocaleInfo
import app.binding.SinglePageBinding
import app.di.AppInjector
import app.dialog.ErrorMessage
import app.events.AppPageEvent
import app.events.ClearCacheEvent
import app.events.OpenSettingsEvent
import app.events.RefreshEvent
import app.events.ShowWelcomeEvent
import settings.legal.ResultIntentHandler
import app.home.NavigationEvent
import javax.inject.Inject
import legal.LegalPageOpener
import app.manifest.LEGAL_URLS
import app.manifest.ManifestUrlKey
import timber.log.Timber
import settings.AppVersionDialogFragment
import settings.SettingsFragment
import settings.SettingsFragmentListener
import app.theme.ThemeVariantResolver
import app.ui.util.getStringSafe
import app.ui.util.resolveThemeAttributeData
import app.AppComponent
import app.base.injectBase
import country.CountryComponentProvider
import app.ui.util.setSystemBarsColor

class SettingsActivity :  BaseAuthenticatableActivity(),
    ProgressDialogCallback,
    SettingsFragmentListener,
    AuthenticationListener,
    ViewActionHandler {

    private val viewModel by viewModels<SettingsViewModel>()
    private val binding by ViewBindingPropertyDelegate(this, SinglePageBinding::inflate)
    /**
     * Built on first access, which in this class happens only in onCreate when there is no saved
     * state; after a restore the fragment manager supplies its own instance and this property
     * stays unbuilt.
     */
    private val settingsFragment by unsafeLazy(::SettingsFragment)
    /**
     * The three injected fields are assigned by AppComponent.inject at the top of onCreate, so
     * reading them before onCreate would throw an uninitialized-property error.
     */
    @Inject internal lateinit var countryManager: UserLocaleInfo
    @Inject internal lateinit var legalPageWebView: LegalPageOpener
    @Inject internal lateinit var userThemeProvider: ThemeVariantResolver
    /**
     * Holds the last dialog shown, or null before the first one.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun showProgress() {
        // Any previous dialog is dismissed before it is replaced, so repeated calls never
        // leave one showing.
        loadingDialog?.let { it.dismiss() }
        loadingDialog = LoadingDialog(this).apply {
            show()
        }
    }

    override fun hideLoadingDialog() {
        // loadingDialog stays set, so a later show call dismisses the same dialog again.
        loadingDialog?.let { it.dismiss() }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before setTheme, which reads userThemeProvider.
        AppInjector.from(this).inject(this)
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick up the resolved
        // variant's attributes.
        setTheme(userThemeProvider.currentVariant().themeResId)
        setContentView(binding.root)

        setSystemBarsColor(
            activity = this,
            color = getColor(R.color.white),
            lightMode = true
        )

        setupToolbar(
            toolbar,
            R.string.settings_toolbar_title,
            true
        )

        // Makes the menu be rebuilt, so onCreateOptionsMenu runs again with countryManager already
        // injected.
        invalidateOptionsMenu()
        setToolbarContentDescription(getStringSafe(this, R.string.layout_settings_title))

        // On recreation, including the recreate calls below, the fragment manager restores the
        // fragment tagged "settings_fragment"; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            settingsFragment.apply {
                // The launching intent's data URI is passed as a string, or null when the intent
                // has none.
                arguments = Bundle().apply { putString("uri", intent.data?.toString()) }
                setViewActionHandler(this@SettingsActivity)
                supportFragmentManager.beginTransaction().add(R.id.singlePageActivityContent, this, "settings_fragment").commit()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings_overflow, menu)
        // The CCPA item is visible only when regionCode is exactly "US"; for example, "CA" hides
        // it.
        menu.findItem(R.id.menu_settings_ccpa_policy).isVisible = countryManager.regionCode == "US"
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unmatched items do nothing here, and every path returns the superclass result.
        when (item.itemId) {
            R.id.menu_settings_terms_of_service -> {
                legalPageWebView.open(this, "termsOfService", false)
            }
            R.id.menu_settings_privacy_policy -> {
                legalPageWebView.open(this, "privacyPolicy", false)
            }
            R.id.menu_settings_cookie_policy -> {
                legalPageWebView.open(this, "cookiePolicy", false)
            }
            R.id.menu_settings_ad_disclosure_policy -> {
                viewModel.screenNameBroadcaster.broadcastScreen("Ad Disclosure")
                // Any failure while building or starting the view intent, such as no app able to
                // open it, is logged instead of crashing the screen.
                runCatching {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://docs.app.example/l/legal/ad-disclosure.pdf")
                        )
                    )
                }.onFailure {
                    Timber.e(it, "Failed to open Ad Disclosure")
                }
            }
            R.id.menu_settings_ccpa_policy -> {
                runCatching {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(LEGAL_URLS[ManifestUrlKey.CCPA_POLICY])
                        )
                    )
                }.onFailure {
                    Timber.e(it, "Failed to open CCPA")
                }
            }
            R.id.menu_settings_acknowledgements -> {
                startActivity(Intent(this, LicencesActivity::class.java))
            }
            R.id.menu_settings_app_version -> {
                AppVersionDialogFragment()
                    .show(supportFragmentManager, APP_VERSION_FRAGMENT_TAG)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun initToolbarMenuIconColor() {
        setToolbarMenuIconColour(resolveThemeAttributeData(R.attr.colorAccent))
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() = when {
        // Back first pops fragments pushed onto the back stack; only when it is empty does default
        // back handling run.
        supportFragmentManager.backStackEntryCount > 0 -> {
            supportFragmentManager.popBackStack()
        }
        else -> {
            super.onBackPressed()
        }
    }

    /**
     * Handles navigation requests sent by the settings fragment. Several branches open the same
     * targets as the menu items, and targets that match no branch are ignored.
     */
    override fun action(action: NavigationTarget) {
        when (action) {
            AppPageEvent.ShowTermsOfServiceEvent -> {
                legalPageWebView.open(this, "termsOfService", false)
            }
            AppPageEvent.ShowPrivacyPolicyEvent -> {
                legalPageWebView.open(this, "privacyPolicy", false)
            }
            AppPageEvent.ShowAcknowledgementsEvent -> {
                startActivity(Intent(this, LicencesActivity::class.java))
            }
            AppPageEvent.ShowCookiePolicyEvent -> {
                legalPageWebView.open(this, "cookiePolicy", false)
            }
            AppPageEvent.ShowAppVersionEvent -> {
                AppVersionDialogFragment()
                    .show(supportFragmentManager, APP_VERSION_FRAGMENT_TAG)
            }
            is RefreshEvent -> {
                val intent = Intent(this, AccountSettingsActivity::class.java)
                // The result comes back under SETTINGS_UPDATED_REQUEST_CODE and is turned into a
                // snackbar in onActivityResult.
                startActivityForResult(intent, SETTINGS_UPDATED_REQUEST_CODE)
            }
            is ShowWelcomeEvent -> {
                startActivity(Intent(this, ManageOAuthGrantsActivity::class.java))
            }
            is OpenSettingsEvent -> {
                // The intent is obtained through property delegation. This branch passes
                // ResultIntentHandler as intent extensions, while the authentication branch below
                // passes only the context.
                val intent by AuthenticationIntent(
                    context = this,
                    intentExtensions = ResultIntentHandler
                )

                // Both authentication branches share AUTHENTICATION_REQUEST, which
                // onActivityResult here only hands to super.
                startActivityForResult(intent, AUTHENTICATION_REQUEST)
            }
            is NavigationEvent.OpenAuthenticationEvent -> {
                val intent by AuthenticationIntent(
                    context = this
                )

                startActivityForResult(intent, AUTHENTICATION_REQUEST)
            }
            is ClearCacheEvent -> {
                // Clearing the cache reuses the success snackbar.
                showInfoSnackbar(binding.snackbarPosition)
            }
        }
    }

    /**
     * Each authentication outcome rebuilds the activity. Because recreate supplies saved state,
     * onCreate skips adding the fragment and re-injects the fields.
     */
    override fun onAuthenticationError() = recreate()
    override fun onAuthenticationCancelled() = recreate()
    override fun onLoginSuccess() = recreate()
    override fun onRegistrationSuccess() = recreate()
    /**
     * A title change from the fragment only updates the toolbar and does not recreate the
     * activity.
     */
    override fun onTitleChange(title: String) = setToolbarTitle(title)
    override fun onUserUnverified() = recreate()
    override fun onVerifiedOrComplete() = recreate()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the account-settings request is inspected. A result code other than the two
        // constants, for example RESULT_CANCELED (0), shows no snackbar.
        if (requestCode == SETTINGS_UPDATED_REQUEST_CODE) {
            when (resultCode) {
                ACCOUNT_UPDATED_SUCCESSFULLY -> {
                    showInfoSnackbar(binding.snackbarPosition)
                }

                ERROR_UPDATING_ACCOUNT -> {
                    showErrorSnackbar(binding.snackbarPosition)
                }
            }
        }
    }

    /**
     * Shows the generic error text as a snackbar anchored to the given layout, with no title or
     * actions.
     */
    private fun showErrorSnackbar(layout: CoordinatorLayout) = ErrorMessage(
        this,
        view = layout,
        title = null,
        message = getString(R.string.error_occurred),
        type = ErrorMessage.Type.ERROR,
        mode = ErrorMessage.Mode.SNACK_BAR,
        primaryAction = null,
        secondaryAction = null
    ).show(layout)

    /**
     * Same snackbar form as the error variant, but with the success message and SUCCESS type.
     */
    private fun showInfoSnackbar(layout: CoordinatorLayout) = ErrorMessage(
        this,
        view = layout,
        title = null,
        message = getString(R.string.info_success),
        type = ErrorMessage.Type.SUCCESS,
        mode = ErrorMessage.Mode.SNACK_BAR,
        primaryAction = null,
        secondaryAction = null
    ).show(layout)

    /**
     * The two request codes differ so their results can be told apart, and the two result codes
     * are compared with resultCode only for the account-settings request.
     */
    companion object {
        private const val ACCOUNT_UPDATED_SUCCESSFULLY: Int = 202
        private const val ERROR_UPDATING_ACCOUNT: Int = 500
        private const val APP_VERSION_FRAGMENT_TAG: String = "app_version_fragment_tag"
        private const val SETTINGS_UPDATED_REQUEST_CODE: Int = 5555
        private const val AUTHENTICATION_REQUEST: Int = 1234
    }
}

/** Members injection of the settings activity from the application's components (until the root component takes it, part A). */
fun AppComponent.inject(target: SettingsActivity) {
    // Fills the base activity's members first, then this class's three fields.
    injectBase(target)
    // The cast throws ClassCastException if the application object does not implement
    // CountryComponentProvider.
    target.countryManager = (application as CountryComponentProvider).countryComponent.getGeoCache()
    // A new opener is built on the shared manifest repository each time injection runs, including
    // after every recreate.
    target.legalPageWebView = LegalPageOpener(manifestRepository)
    target.userThemeProvider = themeVariantResolver
}
