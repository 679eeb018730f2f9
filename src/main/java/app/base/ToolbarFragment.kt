/*
 * Base fragment that gets its analytics broadcaster and ViewModel factory on attach, logs
 * lifecycle steps, and hides the keyboard on pause. It tracks the screen name on resume.
 * File-chooser results go back to the web view, and toolbar and menu calls go to the hosting
 * BaseActivity or are dropped when there is none. Navigation comes from a ScreenStateProvider
 * host.
 */
package app.base

import app.analytics.ScreenNameProvider
import app.analytics.trackScreenName
import android.app.Activity
import app.AppComponent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.beldevel.components.web.MyWebView
import dagger.Lazy
import app.home.ScreenStateProvider
import app.di.AppInjector
import navigation.TabNavigationView
import app.ui.util.hideKeyboard
import timber.log.Timber
import app.viewmodel.ViewModelFactory

abstract class ToolbarFragment : CoroutineFragment {

    /**
     * Set by AppComponent.inject during onAttach. It is read through
     * defaultViewModelProviderFactory.
     */
    open lateinit var daggerViewModelFactoryLazy: Lazy<ViewModelFactory>
    open lateinit var broadcaster : AnalyticsBroadcaster

    /**
     * Reading this before onAttach throws, because the lateinit field is not yet set.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = daggerViewModelFactoryLazy.get() as ViewModelProvider.Factory

    private var webView : MyWebView? = null

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so both fields are set before any lifecycle code
        // that reads them.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() for %s", javaClass.simpleName)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        Timber.d("onPause() for %s", javaClass.simpleName)
        super.onPause()

        // Uses the fragment's view, which may be null.
        hideKeyboard(view)
    }

    override fun onResume() {
        Timber.d("onResume() for %s", javaClass.simpleName)
        super.onResume()

        // Runs on every resume, so returning to the fragment records the screen again.
        trackScreenName()
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results reach the web view only when one is present.
        // A picked file goes back to the web view's file chooser (request 8888).
        getWebView()?.let {
            if (requestCode == 8888 && resultCode == Activity.RESULT_OK) it.webViewFileUploadHandler.deliverFileChooserResult(data?.data)
            // A cancelled chooser still answers the page, with no file.
            if (requestCode == 8888 && resultCode != Activity.RESULT_OK) it.webViewFileUploadHandler.apply { pendingUri = null }.deliverFileChooserResult(null)
        }
    }

    // region Screen Tracking

    fun trackScreenName(screenName : String, extras : HashMap<String, String> = hashMapOf()) {
        broadcaster.trackScreenName(screenName, extras)
    }

    private fun trackScreenName() {
        // Passes null when this fragment is not a ScreenNameProvider.
        broadcaster.trackScreenName(this as? ScreenNameProvider)
    }

    // endregion

    // region Activity stuff

    // region ActivityResult

    fun setActivityResult(resultCode : Int,  intent : Intent) { activity?.setResult(resultCode, intent) }

    fun setActivityResult(resultCode : Int) { activity?.setResult(resultCode) }

    // endregion

    // region Toolbar

    fun setToolbarTitle(toolbarTitle : String) { getBaseActivity()?.setToolbarTitle(toolbarTitle) }

    /**
     * Returns false when the host is not a BaseActivity.
     */
    fun setToolbarIcon(iconRes: Int) = getBaseActivity()?.setToolbarIcon(iconRes) ?: false

    fun setToolbarMenuIconColour(colour: Int) = getBaseActivity()?.setToolbarMenuIconColour(colour)
            ?: false

    fun invalidateToolbarState() { getBaseActivity()?.invalidateToolbarState() }

    fun invalidateOptionsMenu() { activity?.invalidateOptionsMenu() }

    fun clearOptionsMenu() { getBaseActivity()?.clearOptionsMenu() }

    /**
     * Null when detached or when the host is another Activity type.
     */
    fun getBaseActivity() : BaseActivity? = activity as? BaseActivity

    // endregion

    // endregion

    // region webview

    open fun getWebView() : MyWebView? = webView

    // endregion

    // region Navigation / tab bar

    fun getNavigationView() : TabNavigationView? {
        // Returns null when the host does not implement ScreenStateProvider.
        val ca = activity as? ScreenStateProvider
        return ca?.content
    }

    // endregion
}

/** Members injection of the base: the analytics broadcaster over the app's local broadcasts and the view model factory. */
fun AppComponent.inject(target: ToolbarFragment) {
    // Each injection builds a new broadcaster over the shared local broadcast manager.
    target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
    // The factory is read from the component only on the first get().
    target.daggerViewModelFactoryLazy = Lazy { viewModelFactory }
}
