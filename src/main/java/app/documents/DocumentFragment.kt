/*
 * Shows a legal document in a WebView and lets page JavaScript drive the screen. onAttach injects
 * the bridge and takes the document asset path from the host activity. onViewCreated registers
 * this fragment as the bridge callback, wraps the asset text in styled HTML and loads it. The page
 * can then retitle the toolbar or finish the activity through the two JavaScript-callable methods.
 */
package app.documents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.widget.ContentLoadingProgressBar
import app.base.ToolbarFragment as ScreenFragment
import app.di.AppInjector
import app.ui.util.getStringSafe as getStringOrEmpty
import com.beldevel.R
import com.beldevel.components.WebViewBridge
import com.beldevel.components.WebViewCallback
import com.beldevel.components.web.MyWebView
import com.beldevel.settings.legal.models.DocumentAssetHolder
import javax.inject.Inject
import account.accountGraph
import app.AppComponent
import app.base.AnalyticsBroadcaster

class DocumentFragment : ScreenFragment(), WebViewCallback {

    @Inject lateinit var webAppInterface: WebViewBridge<WebViewCallback>
    lateinit var documentAssetHolder: DocumentAssetHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs the inject extension below, which sets broadcaster and webAppInterface;
        // onViewCreated relies on both already being set.
        AppInjector.from(context).inject(this)
        (context as DocumentAssetHolder).let {
            documentAssetHolder = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback must be registered before the bridge is added to the WebView, so that page
        // calls reach onTitleChange and onComplete.
        webAppInterface.onResult(this)
        requireView().findViewById<MyWebView>(R.id.document_web_view)!!.addWebAppInterface(webAppInterface)
        // Wrap the document asset's content in a styled HTML page
        val text = (
                "<html><head><style>" +
                "p {font-family: 'Body'; font-size:14px; text-align:center; line-height: 150%%; -webkit-touch-callout: none; -webkit-user-select: none; user-select: none;}" +
                " li,ol {font-family: 'Body'; list-style-position:inside; font-size:14px; text-align:center; line-height: 150%%; -webkit-touch-callout: none; -webkit-user-select: none; user-select: none;}" +
                " h3 {font-family: 'Title'; text-align:center}" +
                " body {line-height: 150%%; padding-top: 16px; padding-left: 16px; padding-right: 16px; }" +
                " </style></head><body>" +
                "%s</body></html>").format(requireContext().getStringOrEmpty(documentAssetHolder.docAssetPath))
        // With a null base URL, the page is loaded as UTF-8 text/html.
        requireView().findViewById<MyWebView>(R.id.document_web_view)!!.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
        // The spinner is hidden as soon as loading is requested, not when the page finishes
        // rendering.
        requireView().findViewById<ContentLoadingProgressBar>(R.id.content_loading_progress)!!.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
             = inflater.inflate(R.layout.fragment_document_view, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @JavascriptInterface
    override fun onTitleChange(message: String) {
        // JavascriptInterface methods are called on a background thread, so UI work is posted to
        // the main thread. If the fragment is detached, activity is null and the call does
        // nothing.
        activity?.runOnUiThread { setToolbarTitle(message) }
    }

    @JavascriptInterface
    override fun onComplete() {
        // A completion signal from the page closes the whole host activity, not just this
        // fragment.
        activity?.runOnUiThread { activity?.finish() }
    }
}

/** Members injection: the base's analytics broadcaster and the root's JavaScript bridge. */
fun AppComponent.inject(target: DocumentFragment) {
    // The broadcaster is built from the app's local broadcast manager.
    target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
    target.webAppInterface = accountGraph.webViewBridge
}
