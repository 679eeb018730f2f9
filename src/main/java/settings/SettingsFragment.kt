/*
 * Builds the settings screen from an XML preference resource, removes preferences according to
 * flags on the injected SettingsView, and sends clicks on known keys to analytics as "account"
 * events. A content reload starts from the country-of-study preference's callback through
 * refreshContentDelayed, which shows a progress dialog. The ContentPresenter then reports back
 * through onRefresh, onSuccess or onError, which hide the dialog and either post this fragment to
 * the update bus or show a retry/cancel error. The presenter subscription and the
 * shared-preference listener are both active only between onResume and onPause. A push-change flag
 * survives recreation through saved state and makes onStop enqueue a push registration.
 */
package settings

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.base.AnalyticsBroadcaster
import app.base.LabelledAction
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.LoadingDialog
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.content.models.ContentResult
import com.beldevel.settings.views.AccountDetailsPreference
import com.beldevel.settings.views.CountryOfStudyPreference
import com.beldevel.settings.views.EarlyAccessSettingPreference
import com.beldevel.settings.views.EmailOptInSettingPreference
import com.beldevel.settings.views.LogoutPreference
import com.beldevel.settings.views.ManageOAuthGrantsPreference
import com.beldevel.settings.views.ProgrammaticAdsSettingPreference
import app.content2.ContentCoordinator
import app.content2.ContentPresenter
import app.content2.ContentRequester
import app.dialog.ErrorMessage
import eventbus.DefaultEventTracker as ContentUpdateBus
import app.home.LogoutErrorCallback
import app.home.NavigationEventHandler
import app.di.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.push.rx.PushController
import app.analytics.ScreenNameProvider
import app.analytics.trackScreenName
import app.ui.util.getStringSafe

class SettingsFragment : BaseSettingsPreferenceFragment(),
    ContentPresenter.ContentRefreshListener,
    ContentPresenter.ContentStateListener,
    ContentPresenter.ContentFilter,
    ScreenNameProvider,
    ViewActionHandlerOwner {
    /**
     * Set from the host context in onAttach and again in onResume; stays null when the host does
     * not implement TitleListener, and then the title update is skipped.
     */
    private var titleListener: TitleListener? = null

    @Inject
    lateinit var contentListener: ContentPresenter

    @Inject
    lateinit var broadcaster: AnalyticsBroadcaster

    @Inject
    lateinit var contentManager: ContentCoordinator

    @Inject
    lateinit var pushNotificationManager: PushController

    @Inject
    lateinit var logoutDelegate: NavigationEventHandler

    @Inject
    lateinit var settingsViewModel: SettingsView

    /**
     * Becomes true when the "user_enabled_push_notifications" preference is clicked or its stored
     * value changes. It is saved under "PUSH_PREFERENCE_CHANGED" and restored in
     * onCreatePreferences, and while it is true every onStop enqueues a push registration.
     */
    private var pushPreferenceChanged = false

    /**
     * Taken from the activity in onCreatePreferences and passed to the view model and to top-level
     * owner preferences; replacing it later through setViewActionHandler does not pass the new
     * handler on to them.
     */
    private var viewActionHandler: ViewActionHandler? = null

    private val screenTrackingName = "Settings"

    /**
     * Looked up by key on every read rather than cached.
     */
    val countryOfStudyPreference: CountryOfStudyPreference
        get() = requirePreference("change_country")

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit dependencies are already set when
        // the base class's attach logic runs.
        AppInjector.from(context).inject(this)

        super.onAttach(context)
        titleListener = context as? TitleListener
    }

    override fun onPause() {
        super.onPause()
        // Disposing the presenter here and subscribing it in onResume means content callbacks
        // reach the fragment only while it is resumed. The dialog is hidden so it does not outlive
        // the visible screen.
        contentListener.dispose()
        preferenceScreen?.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        hideProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        contentListener.subscribe()

        // Read again on every resume, so the title goes to whatever host the fragment is attached
        // to now.
        titleListener =
            context as? TitleListener

        titleListener?.onTitleChange(getStringSafe(context, R.string.settings_screen_title))
        // This registration is what lets onSharedPreferenceChanged see stored push-setting
        // changes; it is undone in onPause.
        preferenceScreen?.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        // Passes this fragment as the ScreenNameProvider, so the tracked name is "Settings".
        broadcaster.trackScreenName(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            "PUSH_PREFERENCE_CHANGED",
            pushPreferenceChanged
        )
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {
        super.onCreatePreferences(savedInstanceState, rootKey)

        // Makes this fragment the presenter's state listener, refresh listener and filter, so all
        // three kinds of presenter callback arrive here.
        contentListener.listener = this
        contentListener.refreshListener = this
        contentListener.filter = this

        logoutDelegate.onNavigate(this)

        // When the context is null, onEvent receives null instead of a callback. The
        // layoutProvider lambda reads view when it is invoked, not now, so it yields null before
        // the view exists or after it is destroyed.
        logoutDelegate.onEvent(
            context?.let { safeContext ->
                LogoutErrorCallback(safeContext, logoutDelegate).apply {
                    layoutProvider = {
                        view
                    }
                }
            })

        viewActionHandler = activity as? ViewActionHandler
        settingsViewModel.setViewActionHandler(viewActionHandler)

        // Only the screen's direct children are visited, so an owner preference nested inside a
        // category does not receive the handler.
        preferenceScreen.run {
            mutableListOf<Preference>().apply {
                // Returns null when getPreference throws, so a bad index is skipped instead of
                // crashing the loop.
                fun preferenceAtSafe(index: Int): Preference? {
                    return try {
                        getPreference(index)
                    }
                    catch (e: Throwable) {
                        null
                    }
                }

                // The range is inclusive. With 3 preferences, indices 0 to 3 are tried, and index
                // 3 is dropped through preferenceAtSafe.
                for (pIndex in 0..preferenceCount) {
                    preferenceAtSafe(pIndex)?.also(::add)
                }
            }.forEach {
                if (it is ViewActionHandlerOwner) {
                    it.setViewActionHandler(viewActionHandler)
                }
            }
        }

        // Each false flag removes one preference, paired by key. For example, isDialogShown false
        // drops the push toggle, isOfflineMode false drops country of study, and isRefreshing
        // false drops logout.
        if (!settingsViewModel.isDialogShown) {
            removePreference(requirePreference("user_enabled_push_notifications"))
        }

        if (!settingsViewModel.isSwitchEnabled) {
            removePreference(requirePreference<EarlyAccessSettingPreference>("early_access_settings_preference_key"));
        }

        if (!settingsViewModel.isDeleteVisible) {
            removePreference(requirePreference<EmailOptInSettingPreference>("email_settings_preference_key"));
        }

        if (!settingsViewModel.isLoading) {
            removePreference(requirePreference<ProgrammaticAdsSettingPreference>("programmatic_ads_settings_preference_key"));
        }

        if (!settingsViewModel.isAccountLinked) {
            removePreference(requirePreference<AccountDetailsPreference>("account_settings_screen_key"));
        }

        if (!settingsViewModel.isLogoutVisible) {
            removePreference(requirePreference<ManageOAuthGrantsPreference>("manage_oauth_grants_screen_key"));
        }

        if (!settingsViewModel.isOfflineMode) {
            removePreference(countryOfStudyPreference);
        }

        if (!settingsViewModel.isRefreshing) {
            removePreference(requirePreference<LogoutPreference>("logout"));
        }

        // Restored after the removals; it defaults to false when there is no saved state.
        pushPreferenceChanged = savedInstanceState?.getBoolean("PUSH_PREFERENCE_CHANGED", false) ?: false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment arguments are passed as they are, so handleUri may receive null.
        settingsViewModel.handleUri(arguments)
    }

    /**
     * Loads the XML and registers this fragment as change listener on the early-access, push,
     * email and ads preferences. It also gives the country preference a ProgressCallback that runs
     * refreshContentDelayed, which starts a reload with a progress dialog.
     */
    override fun setupPreferences() {
        addPreferencesFromResource(R.xml.preferences)

        requirePreference<EarlyAccessSettingPreference>("early_access_settings_preference_key").onPreferenceChangeListener =
            this;

        requirePreference<Preference>("user_enabled_push_notifications").onPreferenceChangeListener =
            this;

        requirePreference<EmailOptInSettingPreference>("email_settings_preference_key").onPreferenceChangeListener =
            this;

        requirePreference<ProgrammaticAdsSettingPreference>("programmatic_ads_settings_preference_key").onPreferenceChangeListener =
            this

        countryOfStudyPreference.widgetLayoutResource = R.layout.pref_widget_country_of_study;
        countryOfStudyPreference.preferenceSettings = ProgressCallback {
            refreshContentDelayed()
        }
    }

    /**
     * Returns without showing anything when the view or its context is null. Otherwise it builds
     * an ErrorMessage with cancel and retry actions that wrap the fragment, and shows it on the
     * fragment's view.
     */
    fun showLoadError(fragment: SettingsFragment) {
        with(fragment) {
            view?.run {
                with(this.context ?: return) {
                    ErrorMessage(
                        this,
                        this@run,
                        getString(R.string.error_settings_load_message),
                        getString(R.string.error_settings_load_title),
                        1,
                        4,
                        LabelledAction(
                            this, R.string.base_error_cancel,
                            LoadErrorCancel(fragment)
                        ),
                        LabelledAction(
                            this, R.string.base_error_try_again,
                            LoadErrorRetry(fragment)
                        )
                    ).show(this@run)
                }
            }
        }
    }

    /**
     * Always returns false, so the click is never consumed here and default preference handling
     * still runs after tracking.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Read from the switch's state at click time; a preference that is not a SwitchPreference
        // always gets "-off".
        val switchSuffix = (preference as? SwitchPreference)?.takeIf {
            it.isChecked
        }?.let { "-on" } ?: "-off"

        // Only the keys listed below are tracked; any other key returns false untracked. A checked
        // SwitchPreference gets "-on", anything else "-off", so a
        // checked email switch yields "emails-on".
        val pref = when (preference.key) {
            "account_settings_screen_key"->"details"
            "user_enabled_push_notifications"->"notifications"
            "early_access_settings_preference_key"->"early-access"
            "email_settings_preference_key"->"emails"
            "manage_oauth_grants_screen_key"->"oauth"
            "programmatic_ads_settings_preference_key"->"ads"
            else -> return false
        }.let {
            // "oauth" and "details" are sent without a suffix, so clicking the account settings
            // entry tracks "details", never "details-off".
            if (!it.contentEquals("oauth") && !it.contentEquals("details")) "$it$switchSuffix" else it
        }

        // A push toggle click sets the flag even if the stored value never changes.
        if (preference.key == "user_enabled_push_notifications") {
            pushPreferenceChanged = true
        }

        trackAccountAmended(pref)

        return false
    }

    /**
     * Reports false for every ContentResult.
     */
    override fun test(contentResult: ContentResult): Boolean = false

    // Content changed. Runs on the main thread; if that fails, posts to the UI thread, then falls back to a main-dispatcher coroutine.
    override fun onRefresh() {
        // check throws off the main thread, which moves the work to the runOnUiThread branch.
        // requireActivity throws when the fragment is detached, which moves it to the coroutine
        // branch. The runBlocking body contains no suspension, so it runs inline on the calling
        // thread.
        runCatching {
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking {
                hideProgressDialog()
                // Posting the fragment itself tells bus subscribers that settings content has
                // refreshed.
                ContentUpdateBus.post(this@SettingsFragment)
            }
        }.recoverCatching {
            it.message
            requireActivity().runOnUiThread {
                runBlocking {
                    hideProgressDialog()
                    ContentUpdateBus.post(this@SettingsFragment)
                }
            }
        }.recoverCatching {
            it.message
            val owner: Any = this
            // The fragment is used as the scope if it is a CoroutineScope; otherwise the activity
            // is tried, and if that is not a scope either, a new MainScope named after this class
            // is created.
            val scopeOwner: Any? = when (owner) {
                is CoroutineScope -> owner
                is View -> owner.context
                else -> activity
            }
            ((scopeOwner as? CoroutineScope)
                ?: (MainScope() + CoroutineName(SettingsFragment::class.java.simpleName)))
                .plus(Dispatchers.Main)
                .launch(Dispatchers.Main) {
                    hideProgressDialog()
                    ContentUpdateBus.post(this@SettingsFragment)
                }
                .invokeOnCompletion { cause ->
                    Log.e(this@SettingsFragment.javaClass.simpleName, cause?.message, cause)
                }
        }.onFailure {
            // If all three attempts fail, the failure ends here and nothing is rethrown to the
            // presenter.
            it.message
        }
    }

    // Runs on the main thread; if that fails, posts to the UI thread, then falls back to a main-dispatcher coroutine.
    override fun onError() {
        runCatching {
            // Same three-step dispatch as onRefresh, but ends by showing the load error
            // dialog.
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking {
                hideProgressDialog()
                showLoadError(
                    this@SettingsFragment
                )
            }
        }.recoverCatching {
            it.message
            // The same failures as in onRefresh move the work from one branch to the next, so the
            // error dialog can end up shown from a fallback coroutine.
            requireActivity().runOnUiThread {
                runBlocking {
                    hideProgressDialog()
                    showLoadError(
                        this@SettingsFragment
                    )
                }
            }
        }.recoverCatching {
            it.message
            val owner: Any = this
            val scopeOwner: Any? = when (owner) {
                is CoroutineScope -> owner
                is View -> owner.context
                else -> activity
            }
            ((scopeOwner as? CoroutineScope)
                ?: (MainScope() + CoroutineName(SettingsFragment::class.java.simpleName)))
                .plus(Dispatchers.Main)
                .launch(Dispatchers.Main) {
                    hideProgressDialog()
                    showLoadError(
                        this@SettingsFragment
                    )
                }
                .invokeOnCompletion { cause ->
                    Log.e(this@SettingsFragment.javaClass.simpleName, cause?.message, cause)
                }
        }.onFailure {
            it.message
        }
    }

    // Runs on the main thread; if that fails, posts to the UI thread, then falls back to a main-dispatcher coroutine.
    override fun onSuccess() {
        runCatching {
            // Same three-step dispatch as onRefresh.
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking {
                hideProgressDialog()
                // The body matches onRefresh, so bus subscribers cannot tell a success from a
                // refresh.
                ContentUpdateBus.post(this@SettingsFragment)
            }
        }.recoverCatching {
            it.message
            requireActivity().runOnUiThread {
                runBlocking {
                    hideProgressDialog()
                    ContentUpdateBus.post(this@SettingsFragment)
                }
            }
        }.recoverCatching {
            it.message
            val owner: Any = this
            val scopeOwner: Any? = when (owner) {
                is CoroutineScope -> owner
                is View -> owner.context
                else -> activity
            }
            ((scopeOwner as? CoroutineScope)
                ?: (MainScope() + CoroutineName(SettingsFragment::class.java.simpleName)))
                .plus(Dispatchers.Main)
                .launch(Dispatchers.Main) {
                    hideProgressDialog()
                    ContentUpdateBus.post(this@SettingsFragment)
                }
                .invokeOnCompletion { cause ->
                    Log.e(this@SettingsFragment.javaClass.simpleName, cause?.message, cause)
                }
        }.onFailure {
            it.message
        }
    }

    override fun getScreenTrackingName(): String = screenTrackingName

    /**
     * Sends category "account", action "Account Settings Amended" and the given label, for example
     * "emails-on" or "oauth".
     */
    fun trackAccountAmended(value : String) {
        broadcaster.sendEvent(
            AnalyticsEvent().apply {
                category = "account"; action = "Account Settings Amended"; label = value
            }
        )
    }

    override fun getViewActionHandler(): ViewActionHandler? {
        return viewActionHandler
    }

    override fun setViewActionHandler(handler: ViewActionHandler?) {
        this.viewActionHandler = handler
    }

    /**
     * Creates a new LoadingDialog on every call; context is null once the fragment is detached.
     */
    override fun getProgressDialog(): Dialog =
        LoadingDialog(context)

    override fun onStop() {
        super.onStop()
        // Because the flag stays true, each later stop enqueues another registration.
        if (pushPreferenceChanged) {
            pushNotificationManager.enqueueRegistration()
        }
    }

    fun refreshContentDelayed() {
        // The progress dialog stays up until a content callback, onPause or the 10 s timeout
        // below hides it.
        showProgressDialog()

        // The result comes back through the presenter callbacks, which hide the dialog early.
        contentManager.loadContent(ContentRequester.ResumeRequester)

        // 10000 ms is the 10 s limit. When view is null, no timeout is scheduled, and only a
        // content callback or onPause hides the dialog.
        view?.postDelayed({ hideProgressDialog() }, 10000L)
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        preferenceKey: String?
    ) {
        // Only the push key is handled. The log shows the stored value, read with a default of
        // true when no value is stored.
        if (preferenceKey == "user_enabled_push_notifications") {
            Logger.log(
                "PREFERENCE CHANGED - $preferenceKey : ${
                    sharedPreferences.getBoolean(
                        preferenceKey,
                        true
                    )
                }"
            )
            pushPreferenceChanged = true;
        }
    }

    override fun shouldAutomaticallyReportScreenName(): Boolean = true

    companion object {
        internal const val DEFAULT_ARG = 0
    }
}
