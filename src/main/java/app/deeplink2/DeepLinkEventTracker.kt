package app.deeplink2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.home.NavigationCallbacks
import com.beldevel.components.web.WebViewActivity
import com.beldevel.home.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Opens an Iterable short link (links.m.<host>/a/...): the link's redirect is looked up and its
 * target opened in the app as a deep link. A link whose redirect can't be resolved opens in the
 * web view; the navigation callbacks, when given, are told to skip once it is done.
 */
class DeepLinkEventTracker {

    private val client by lazy { OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build() }

    fun resolveIterableUrl(context: Context, requestUrl: String, callbacks: NavigationCallbacks?) {
        Observable.fromCallable { resolveRedirect(requestUrl) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ link ->
                Timber.i("Successfully handled $link")
                context.startActivity(Intent(context, MainActivity::class.java)
                    .setData(Uri.parse(link))
                    .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
            }, { throwable ->
                Timber.e(throwable, "Didn't manage to resolve the url redirect as a deeplink")
                WebViewActivity.start(context, requestUrl, "", "Web View", false)
                callbacks?.onSkip()
            }, {
                callbacks?.onSkip()
            })
    }

    /** The Location the short link redirects to; an error when it does not redirect. */
    private fun resolveRedirect(url: String): String =
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            response.header("Location")?.takeIf { response.isRedirect && it.isNotBlank() }
                ?: throw IllegalStateException("No redirect for $url (HTTP ${response.code})")
        }
}
