/*
 * Hosts a web page inside the toolbar fragment, loading a URL and optional headers taken from the
 * fragment arguments once the view exists. The extension inject function fills in dependencies on
 * attach: a script bridge and a cookie store. The bridge is given this fragment and then attached
 * to the web view, and the cookie store is called when the fragment is destroyed. The three login
 * callbacks each show the same two-action dialog, which differs only in its message text; one
 * action reloads the page and the other finishes the activity with a result.
 */
package app.base

import account.Callback
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.AppComponent
import app.binding.WebLinearBinding
import app.callbacks.WebAppBridge
import app.di.factory.CookieStoreProvider
import app.dialog.ErrorMessage
import com.beldevel.R
import com.beldevel.base.viewBinding
import com.beldevel.components.ErrorHandledWebViewClient
import com.beldevel.components.WebViewBridge
import com.beldevel.components.WebViewCallback
import com.beldevel.components.web.MyWebView
import app.di.AppInjector
import javax.inject.Inject
import login.LoginCallbacks

class WebViewFragment : ToolbarFragment(R.layout.fragment_web_view), WebViewCallback,
    LoginCallbacks {

    private val binding: WebLinearBinding by viewBinding(BindingFactory)
    override fun getWebView(): MyWebView = binding.webView

    @Inject
    lateinit var webAppInterface: WebViewBridge<WebViewCallback>
    @Inject
    lateinit var cookieManager: Callback

    companion object {
        const val URL_TO_LOAD = "URL_TO_LOAD"
        const val HEADERS = "HEADERS"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onViewCreated reads the lateinit bridge, or that
        // access throws UninitializedPropertyAccessException.
        AppInjector.from(context).inject(this)
    }

    override fun onDestroy() {
        // The cookie store is called before the superclass teardown runs.
        cookieManager.call()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bridge receives this fragment as its callback before the web view is given the
        // bridge.
        webAppInterface.onResult(this)
        getWebView().run {
            webViewClient = ErrorHandledWebViewClient(requireActivity(), this@WebViewFragment)
            enableDeeplinkIntercept = true
            addWebAppInterface(webAppInterface)
            // When a URL is intercepted as a deeplink, the host activity closes rather than the
            // page navigating.
            setOnUrlInterceptedAsDeeplink { activity?.finish() }
            // A missing argument becomes an empty string, so loadUrl still runs.
            val urlToLoad = arguments?.getString(URL_TO_LOAD).orEmpty()
            val urlHeaders = if (HEADERS.isBlank()) {
                hashMapOf<String, String>()
            } else {
                // The safe cast means an absent key, or a value that is not a HashMap, falls back
                // to an empty header map.
                arguments?.getSerializable(HEADERS) as? HashMap<String, String> ?: hashMapOf()
            }
            loadUrl(urlToLoad, urlHeaders.toMutableMap())
        }
    }

    override fun onLoginStarted() {
        // The !! throws if the fragment is no longer attached when the callback arrives.
        val ctx = context!!
        val message = ErrorMessage(ctx, null,
                ctx.getString(2131887338),
                ctx.getString(2131887377),
                1, 4,
                LabelledAction(ctx, 2131886691, { reloadWebView() }),
                LabelledAction(ctx, 2131886652, { finishWithResult() }))
        message.show(message.view)
    }

    override fun onLoginSucceeded() {
        val ctx = context!!
        val message = ErrorMessage(ctx, null,
                ctx.getString(2131887338),
                ctx.getString(2131887357),
                1, 4,
                LabelledAction(ctx, 2131886691, { reloadWebView() }),
                LabelledAction(ctx, 2131886652, { finishWithResult() }))
        message.show(message.view)
    }

    override fun onLoginFailed() {
        val ctx = context!!
        val message = ErrorMessage(ctx, null,
                ctx.getString(2131887338),
                ctx.getString(2131887337),
                1, 4,
                LabelledAction(ctx, 2131886691, { reloadWebView() }),
                LabelledAction(ctx, 2131886652, { finishWithResult() }))
        message.show(message.view)
    }

    private fun finishWithResult() {
        // The result is set before finish so that the activity returns it when it closes.
        setActivityResult(500)
        activity?.finish()
    }

    private fun reloadWebView() {
        getWebView().reload()
    }

    override fun onTitleChange(message: String) {

    }

    override fun onComplete() {

    }

    /**
     * Throws NullPointerException naming the resource when the layout lacks the web view, and
     * ClassCastException when the root is not a LinearLayout.
     */
    object BindingFactory : (View) -> WebLinearBinding {
        override fun invoke(view: View): WebLinearBinding {
            val webView = ViewBindings.findChildViewById<MyWebView>(view, R.id.web_view)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.web_view))
            return WebLinearBinding(view as LinearLayout, webView)
        }
    }
}

/** Members injection: the page's script bridge and the web view's cookie store. */
@Suppress("UNCHECKED_CAST")
fun AppComponent.inject(target: WebViewFragment) {
    // The unchecked cast lets the bridge be stored under the generic field type.
    target.webAppInterface = WebAppBridge() as WebViewBridge<WebViewCallback>
    target.cookieManager = CookieStoreProvider.createCookieStore()
}
