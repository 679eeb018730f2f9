package com.beldevel.components.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.AppComponent
import app.analytics.ScreenNameProvider
import app.base.BaseActivity
import app.di.AppInjector
import app.manifest.ManifestRepository
import com.beldevel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.base.injectBase
import kotlin.coroutines.CoroutineContext

/**
 * An activity that shows one web page in the app's [MyWebView] under a toolbar. The page, title,
 * screen name and whether app links inside the page open in the app come from the intent
 * ([start]); subclasses may load their own page instead.
 */
open class WebViewActivity : BaseActivity(), CoroutineScope, ScreenNameProvider {

    /** The layout's views. */
    class Binding(val root: View, val webView: MyWebView)

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    lateinit var manifestManager: ManifestRepository

    lateinit var binding: Binding

    val webView: MyWebView
        get() = binding.webView

    private var screenName: String = DEFAULT_SCREEN_NAME

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        AppInjector.from(this).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        binding = Binding(requireViewById(R.id.web_view_root), requireViewById(R.id.web_view))
        setupToolbar(toolbar, intent.getStringExtra(TITLE_KEY).orEmpty(), true)
        intent.getStringExtra(SCREEN_NAME_KEY)?.takeIf { it.isNotBlank() }?.let(::setScreenName)
        webView.enableDeeplinkIntercept = intent.getBooleanExtra(DEEPLINK_INTERCEPT_KEY, false)
        intent.getStringExtra(URL_KEY)?.takeIf { it.isNotBlank() }?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the page history before it leaves the screen.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A web page's file chooser is started from this screen (8888); the picked file goes back to the page
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK) webView.webViewFileUploadHandler.deliverFileChooserResult(data?.data)
        // A cancelled chooser still answers the page, with no file.
        if (requestCode == 8888 && resultCode != Activity.RESULT_OK) webView.webViewFileUploadHandler.apply { pendingUri = null }.deliverFileChooserResult(null)
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /** The name screen tracking reports for this screen. */
    open fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    override fun getScreenTrackingName(): String = screenName

    override fun shouldAutomaticallyReportScreenName(): Boolean = true

    companion object {
        const val URL_KEY = "URL_KEY"
        const val TITLE_KEY = "TITLE_KEY"
        const val SCREEN_NAME_KEY = "SCREEN_NAME_KEY"
        const val DEEPLINK_INTERCEPT_KEY = "DEEPLINK_INTERCEPT_KEY"
        private const val DEFAULT_SCREEN_NAME = "Web View"

        /**
         * Opens [url] in the web view with the toolbar [title]; [enableDeeplinkIntercept] makes
         * links of the app inside the page open in the app.
         */
        @JvmStatic
        fun start(context: Context, url: String, title: String, screenName: String, enableDeeplinkIntercept: Boolean) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(URL_KEY, url)
                    .putExtra(TITLE_KEY, title)
                    .putExtra(SCREEN_NAME_KEY, screenName)
                    .putExtra(DEEPLINK_INTERCEPT_KEY, enableDeeplinkIntercept)
                    .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }

        /** Same as [start]. */
        @JvmStatic
        fun launch(context: Context, url: String, title: String, screenName: String, enableDeeplinkIntercept: Boolean) =
            start(context, url, title, screenName, enableDeeplinkIntercept)
    }
}

/** Members injection of the web view screens: the URL manifest. */
fun AppComponent.inject(target: WebViewActivity) {
    injectBase(target)
    target.manifestManager = manifestRepository
}
