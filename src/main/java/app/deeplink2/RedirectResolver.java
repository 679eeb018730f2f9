/*
 * Reacts to a throwable from resolving a redirect: it logs the error, opens the request URL in
 * WebViewActivity instead, then records an event on the owner's tracker.
 */
package app.deeplink2;

import android.content.Context;

import com.beldevel.base.WebViewActivity;

public final class RedirectResolver implements xr.b_2 {

    public final Context context;
    public final String requestUrl;
    public final DeepLinkEventTracker owner;

    @Override
    public final void call(Object obj) {
        Context context = this.context;
        String requestUrl = this.requestUrl;
        DeepLinkEventTracker deepLinkTracker = this.owner;
        Throwable th = (Throwable) obj;
        s7.b_2.f(context, "$context");
        s7.b_2.f(requestUrl, "$requestUrl");
        s7.b_2.f(deepLinkTracker, "this$0");
        timber.log.Timber.e(th, "Didn't manage to resolve the url redirect as a deeplink");
        // The web view fallback runs before tracking, so the event is recorded even though the URL
        // was not handled as a deep link.
        WebViewActivity.Companion.launch(context, requestUrl, "", "Web View", Boolean.FALSE);
        deepLinkTracker.eventTracker.track();
    }

    public RedirectResolver(Context context, String requestUrl, DeepLinkEventTracker owner) {
        this.context = context;
        this.requestUrl = requestUrl;
        this.owner = owner;
    }
}
