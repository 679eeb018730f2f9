/*
 * Hosts a WebView for an Activity that signs and authorises its own site's URLs, routes deep
 * links, mailto and non-web schemes to other handlers, and reports URL changes. On construction
 * the view injects its dependencies, adds a top progress bar, enables JavaScript, storage and
 * multiple windows, and installs a WebView client and a chrome client whose file chooser is fed by
 * an image-URI stream. Link clicks reach handleUrl, which tries deep-link interception, mail and
 * external intents before falling through to loadUrl. loadUrl authorises the first trusted URL,
 * adds source and signature query parameters for the app's host and a Save-Data header, then
 * pushes the URL to the controller's urlSubject. While attached, a subscription merges that
 * subject with a 250 ms poll and calls onUrl for each distinct URL; detaching clears it.
 */
package com.beldevel.components.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.ParseException
import android.net.Uri
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.login.ActionFunction
import deeplink.LinkHost
import deeplinking.UrlAuthoriser
import com.beldevel.R
import com.beldevel.components.FileChooserCallback
import com.beldevel.components.LogAction
import com.beldevel.components.MapFunction
import com.beldevel.components.UrlFunction
import com.beldevel.components.WebViewBridge
import com.beldevel.deeplinking.models.LinkBehaviour
import app.lifecycle.DataSaverStatus
import app.ui.util.ResultMapper
import app.ui.util.createViewIntent
import app.ui.util.TileFunction
import app.ui.util.findActivity
import app.ui.util.getDimensionSafe
import app.ui.util.startActivitySafely
import app.forgotpassword.rx.ActionSwitch
import app.AppComponent
import app.di.AppInjector
import java.net.URI
import java.security.MessageDigest
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import deeplink.DeepLink
import deeplink.LinkHandler
import deeplink.RoutingDeepLinkBuilder
import logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.sources.ContentSource
import app.sources.SourceConfigHolder
import account.UrlChangeLogger
import app.callbacks.DispatchingConsumer
import app.callbacks.FileChooserState
import app.callbacks.LazyWebViewHolder
import app.callbacks.MyWebChromeClient
import app.callbacks.TileConsumer

/**
 * Custom WebView that must be built with an Activity context; the chrome client is fixed at
 * construction, and back navigation goes through an optional child web view first.
 */
@SuppressLint("SetJavaScriptEnabled")
class MyWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Set once the first trusted URL has been resolved and never reset, so at most one URL per
     * view is passed through urlAuthoriser.resolveUrl.
     */
    private var hasAuthenticatedFirstRequest: Boolean = false

    @Inject
    lateinit var urlAuthoriser: UrlAuthoriser
    @Inject
    lateinit var deepLinkRouter: LinkHandler
    @Inject
    lateinit var dataSaverManager: DataSaverStatus
    @Inject
    lateinit var webViewFileUploadHandler: FileChooserState
    @Inject
    lateinit var webUrlSigner: SourceConfigHolder

    var onUrl: UrlChangeListener? = null

    private val webViewDelegate by lazy {
        LazyWebViewHolder(this)
    }

    private val chromeClient by lazy {
        MyWebChromeClient(this)
    }
    private var onUrlInterceptedAsDeeplink: DeeplinkInterceptListener? = null
    /**
     * Every bridge added through addWebAppInterface, each exposed to page scripts under
     * JAVASCRIPT_OBJECT_NAME.
     */
    val webAppInterfaces: HashSet<WebViewBridge<*>> = hashSetOf()
    /**
     * Off by default, so attemptDeeplinkIntercept returns false and every URL stays in the web
     * view.
     */
    var enableDeeplinkIntercept = false

    /** Child web view shown inside this one, if any. */
    var childWebView: MyWebView? = null

    var progressBar: ProgressBar

    init {
        // Throws IllegalStateException for any non-Activity context; the injector below is looked
        // up from that context.
        check(context is Activity)
        // Must run before anything reads the lateinit fields, since the file chooser and loadUrl
        // use them.
        AppInjector.from(context).inject(this)
        isFocusable = true
        isFocusableInTouchMode = true
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            // Absolute position x 0, y set to the dimension resource, with full width and wrapped
            // height, so the bar sits across the top of the page.
            val params = AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    0, context.getDimensionSafe(R.dimen.web_progress_top_margin).toInt())
            layoutParams = params
        }
        progressBar.isIndeterminate = false
        addView(progressBar)
        val webSettings = requireNotNull(settings)
        webSettings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            @Suppress("DEPRECATION")
            allowFileAccess = true
            @Suppress("DEPRECATION")
            allowFileAccessFromFileURLs = false
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
            allowContentAccess = true
            userAgentString = "$userAgentString [Acme Android 9.2.8]"
        }

        // Hands navigation to the controller held by the lazy delegate, which is created here on
        // first access.
        setWebViewClient(webViewDelegate.controller)
        // Calls super directly because this class's own setWebChromeClient ignores every client.
        super.setWebChromeClient(chromeClient)
        chromeClient.chromeClientDelegate = object : FileChooserCallback {
            override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                val uploadHandler = webViewFileUploadHandler
                // A different callback from a new chooser request replaces the old one, and the
                // old one is sent null first so its pending request ends without a file.
                if (uploadHandler.filePathCallback != filePathCallback) {
                    uploadHandler.filePathCallback?.onReceiveValue(null)
                    uploadHandler.filePathCallback = filePathCallback
                }

                // With no Activity found no image stream is subscribed, but true is still returned
                // and the callback stays stored.
                val activity = webView.context.findActivity()
                if (activity != null) {
                    // The picked image goes to the chooser intent, which the activity starts.
                    @Suppress("UNCHECKED_CAST")
                    (uploadHandler.tracker.observeImageUri()
                            .doOnNext { TileConsumer(uploadHandler, 0).call(it) }
                            .flatMap { TileFunction(webView, 1).call(it) as rx.Observable<Intent> })
                            .subscribe({ DispatchingConsumer(activity, 0).call(it) }, { ActionSwitch.FILE_CHOOSER.call(it) })
                }
                return true
            }
        }
    }

    /**
     * Returns the URL unchanged unless this is the first trusted URL seen by the view; e.g. a
     * trusted first URL is resolved and later trusted URLs pass through as they are.
     */
    private fun authUrlIfNeeded(url: String): String {
        var result = url
        if (!hasAuthenticatedFirstRequest && urlAuthoriser.isTrustedUrl(result)) {
            result = urlAuthoriser.resolveUrl(result)
            hasAuthenticatedFirstRequest = true
        }
        return result
    }

    /**
     * Routes the link with the new in-app browser disabled; the intercept listener fires only when
     * the router reports the link handled.
     */
    private fun handleDeepLinkIntercept(deepLink: DeepLink): Boolean {
        deepLink.disableNewInAppBrowser()
        return deepLinkRouter.handleDeepLink(context, deepLink).also {
            if (it) {
                Logger.info("Deeplink was intercepted!")
                onUrlInterceptedAsDeeplink?.onInterceptedAsDeeplink()
            }
        }
    }

    /**
     * Registers the object with the WebView's JavaScript bridge and keeps it in webAppInterfaces.
     */
    fun addWebAppInterface(webAppInterface: WebViewBridge<*>) {
        addJavascriptInterface(webAppInterface, JAVASCRIPT_OBJECT_NAME)
        webAppInterfaces.add(webAppInterface)
    }

    /**
     * Returns true only when interception is enabled, the URL is not a list page and the router
     * handles it as an in-app-browser deep link.
     */
    fun attemptDeeplinkIntercept(urlString: String): Boolean {
        if (enableDeeplinkIntercept) {
            // List pages stay in the web view.
            val listPattern = Regex("${LinkHost.PREFIX}/?list/[\\w\\S]{3,}(\\?\\w*)?")
            // Whole-string match: the prefix, an optional slash, "list/", three or more non-space
            // characters and an optional "?word" tail; e.g. prefix + "/list/abc" stays in the web
            // view.
            if (listPattern.matches(urlString)) {
                return false
            }
            val builder = RoutingDeepLinkBuilder()
            builder.linkBehaviour = LinkBehaviour.InAppBrowser
            builder.setUrl(urlString)
            return handleDeepLinkIntercept(builder.build())
        }
        return false
    }

    override fun canGoBack(): Boolean {
        // True whenever a child web view is attached, even without history, because goBack then
        // removes it; otherwise this view's own history decides.
        return childWebView?.isAttachedToWindow?.takeIf { it } ?: super.canGoBack()
    }

    /**
     * A child with history goes back first; a detached child is skipped in favour of this view's
     * history; an attached child with no history is removed from this view.
     */
    override fun goBack() {
        val child = childWebView
        when {
            child == null -> super.goBack()
            child.canGoBack() -> child.goBack()
            !child.isAttachedToWindow -> super.goBack()
            else -> removeView(child)
        }
    }

    /**
     * Decides navigation for a link, preferring the url argument over the request's URL; returns
     * false only when neither gives a URL, so the WebView loads it itself.
     */
    fun handleUrl(request: WebResourceRequest?, url: String?): Boolean {
        var urlString = url
        if (urlString == null && request != null) {
            urlString = request.url?.toString()
        }
        if (urlString == null) {
            Logger.warn("Tried to handle null urlString in WebView")
            return false
        }
        if (attemptDeeplinkIntercept(urlString)) {
            return true
        }
        // Any mailto link is consumed: a parsable one opens a send intent and a parse failure does
        // nothing, but both return true.
        if (urlString.startsWith("mailto:")) {
            val mailTo = if (urlString.isBlank()) {
                null
            } else {
                try {
                    MailTo.parse(urlString)
                } catch (e: ParseException) {
                    null
                }
            }
            if (mailTo != null) {
                // Missing mail fields become empty strings, so recipient and CC arrays always hold
                // one entry.
                val intent = Intent(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to ?: ""))
                        .putExtra(Intent.EXTRA_TEXT, mailTo.body ?: "")
                        .putExtra(Intent.EXTRA_SUBJECT, mailTo.subject ?: "")
                        .putExtra(Intent.EXTRA_CC, arrayOf(mailTo.cc ?: ""))
                        .setType("message/rfc822")
                context.startActivitySafely(intent)
            }
            return true
        }
        // Scheme check ignores case; a scheme link the router does not handle falls through to the
        // checks below.
        if (urlString.lowercase(Locale.getDefault()).startsWith("${LinkHost.SCHEME}:")) {
            val builder = RoutingDeepLinkBuilder()
            builder.setUrl(urlString)
            if (handleDeepLinkIntercept(builder.build())) {
                return true
            }
        }
        val lowerCaseUrl = urlString.lowercase(Locale.getDefault())
        // Schemes other than http and https, e.g. tel: or intent-style links, are handed to the
        // system as a view intent instead of being loaded.
        if (!(lowerCaseUrl.startsWith("http:") || lowerCaseUrl.startsWith("https:"))) {
            context.startActivitySafely(createViewIntent(urlString))
            return true
        }
        val headers = LinkedHashMap<String, String>()
        // Copies the request's headers so loadUrl can add Save-Data without touching the request's
        // map.
        request?.requestHeaders?.let { headers.putAll(it) }
        loadUrl(urlString, headers)
        return true
    }

    /**
     * Every load, including those from handleUrl and the single-argument overload, passes through
     * here, so authorisation, signing and the Save-Data header apply to all of them.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        var urlToLoad = authUrlIfNeeded(url)
        val signer = webUrlSigner
        if (!urlToLoad.isBlank()) {
            // Own hosts get a "source" parameter and an MD5 "ui-sig" over the source key values.
            val isOwnHost = try {
                // An unparsable URL or one with no host throws and counts as not our host, leaving
                // it unsigned.
                URI.create(urlToLoad).host.contains(LinkHost.HOST)
            } catch (e: Exception) {
                false
            }
            if (isOwnHost) {
                val httpUrl = urlToLoad.toHttpUrlOrNull()
                if (httpUrl == null) {
                    Logger.error("WebUrlSigner failed to parse $urlToLoad")
                } else if (httpUrl.queryParameter("source") == null && httpUrl.queryParameter("ui-sig") == null) {
                    val source = signer.config.getSdkId()
                    var signedUrl = httpUrl.newBuilder().addQueryParameter("source", source).build()
                    var signatureInput = ""
                    var matchCount = 0
                    // Walks keywords in their order and, for each one, every query parameter,
                    // appending the first value of each match; e.g. keywords [a, b] and "?b=2&a=1"
                    // give "12". A name repeated in the query is matched once per occurrence, and
                    // the added source parameter is part of the scan.
                    for (key in ContentSource.UD_SOURCE.keywords) {
                        for (index in 0 until signedUrl.querySize) {
                            val name = signedUrl.queryParameterName(index)
                            val value = signedUrl.queryParameterValues(name).firstOrNull() ?: ""
                            if (key == name && value != "") {
                                signatureInput += value
                                matchCount++
                            }
                        }
                    }
                    // With no matching non-empty parameter the URL keeps only the source parameter
                    // and gets no ui-sig.
                    if (matchCount != 0) {
                        val digest = try {
                            val md5 = MessageDigest.getInstance("MD5")
                            val bytes = signatureInput.toByteArray(Charsets.UTF_8)
                            md5.update(bytes, 0, bytes.size)
                            md5.digest()
                        } catch (e: Exception) {
                            null
                        }
                        // If hashing fails ui-sig is still added with an empty value; otherwise it
                        // is the Base64 of the 16-byte digest, without line breaks.
                        val signature = if (digest != null) Base64.encodeToString(digest, Base64.NO_WRAP) else ""
                        signedUrl = signedUrl.newBuilder().addQueryParameter("ui-sig", signature).build()
                    }
                    urlToLoad = signedUrl.toString()
                }
            }
        } else {
            urlToLoad = ""
        }
        // Runs for every load, blank or not, and changes the caller's map.
        additionalHttpHeaders.addDataSaverHeaderToRequest()
        val controller = webViewDelegate.controller
        if (!urlToLoad.isBlank()) {
            // Blank URLs are not reported, so the URL stream never sees them.
            controller.urlSubject.onNext(urlToLoad)
        }
        // Called with the empty string when the given URL was blank.
        super.loadUrl(urlToLoad, additionalHttpHeaders)
    }

    /**
     * Builds the URL stream anew on each attach; the subscription lives in the controller's set so
     * detaching can end it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val controller = webViewDelegate.controller
        val urlSubject = controller.urlSubject
        val webView = controller.webView
        // Loaded urls merged with a 250 ms poll of the current url; each new url of the app's own
        // site is logged and reported to onUrl.
        val urlStream = rx.Observable.merge(urlSubject,
                rx.Observable.interval(250L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .map { ActionFunction<Long, String?>(webView, 2).call(it) }
                        .filter { it != null && ResultMapper.NON_BLANK.call(it) as Boolean }.map { it!! }
                        .distinctUntilChanged())
                .filter { UrlFunction(controller, 0).call(it) as Boolean }
                .map { MapFunction.TRANSFORM_STRING.call(it) as String }
        // The merged stream is de-duplicated again, so a loaded URL that the poll later reads back
        // only triggers onUrl once.
        val subscription = urlStream.distinctUntilChanged()
                .doOnNext { UrlChangeLogger.INSTANCE.call(it) }
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ onUrl?.onUrlChanged() }, { LogAction(0).call(it) })
        controller.subscriptions.add(subscription)
    }

    override fun onDetachedFromWindow() {
        // Cleared before super so no poll or callback reaches a detaching view.
        webViewDelegate.controller.subscriptions.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Funnels the single-argument load into the header-taking overload with an empty header map.
     */
    override fun loadUrl(url: String) {
        // Load on the main thread; otherwise fall back to the hosting activity, then to a main-dispatcher coroutine.
        runCatching {
            // Throws off the main thread, moving on to the recovery steps.
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking { this@MyWebView.loadUrl(url, LinkedHashMap()) }
        }.recoverCatching {
            check((this as Any) is Fragment)
            ((this as Any) as Fragment).requireActivity().runOnUiThread {
                runBlocking { this@MyWebView.loadUrl(url, LinkedHashMap()) }
            }
        }.recoverCatching {
            val owner: Any = if ((this as Any) is CoroutineScope) this else context
            val scope = owner as? CoroutineScope ?: (MainScope() + CoroutineName("MyWebView"))
            (scope + Dispatchers.Main).launch(Dispatchers.Main) {
                this@MyWebView.loadUrl(url, LinkedHashMap())
            }.invokeOnCompletion { error ->
                Log.e(this@MyWebView.javaClass.simpleName, error?.message, error)
            }
        }
    }

    /**
     * Replaces any Save-Data value already in the map with the current data saver state.
     */
    fun MutableMap<String, String>.addDataSaverHeaderToRequest() {
        put("Save-Data", dataSaverManager.getDataSaverState())
    }

    // Ignored: the chrome client is set once in the constructor.
    override fun setWebChromeClient(client: WebChromeClient?) = Unit

    /**
     * Reports the view as a text editor so the input method can attach to it for page fields.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    /**
     * Replaces any earlier listener; only one URL-change callback is kept.
     */
    fun setOnUrlChanged(function: () -> Unit) {
        onUrl = object : UrlChangeListener {
            override fun onUrlChanged() {
                function()
            }
        }
    }

    /**
     * Replaces any earlier listener; called from handleDeepLinkIntercept when the router takes a
     * link.
     */
    fun setOnUrlInterceptedAsDeeplink(function: () -> Unit) {
        onUrlInterceptedAsDeeplink = object : DeeplinkInterceptListener {
            override fun onInterceptedAsDeeplink() {
                function()
            }
        }
    }

    interface DeeplinkInterceptListener {
        fun onInterceptedAsDeeplink()
    }

    interface UrlChangeListener {
        fun onUrlChanged()
    }

    companion object {
        /**
         * Name under which every bridge is exposed to page scripts.
         */
        const val JAVASCRIPT_OBJECT_NAME = "UNiDAYSapp"
    }
}

/** Members injection of [MyWebView] from the root component. */
fun AppComponent.inject(target: MyWebView) {
    // Fills each injected field from the root component; MyWebView's init calls this before any
    // field is read.
    target.urlAuthoriser = urlAuthoriser
    target.deepLinkRouter = deepLinkRouter
    target.dataSaverManager = dataSaverManager
    target.webViewFileUploadHandler = webViewFileUploadHandler
    target.webUrlSigner = webUrlSigner
}
