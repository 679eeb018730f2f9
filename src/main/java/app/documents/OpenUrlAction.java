/*
 * Rx action that takes a URL string and has the host's navigator open it in the stored activity,
 * either as given or inside an embedded viewer page, depending on the useViewer flag chosen at
 * construction.
 */
package app.documents;

import android.app.Activity;
import android.net.Uri;

import rx.functions.Action1;

public final class OpenUrlAction implements Action1 {
    public final DocumentHost owner;
    public final Activity activity;
    public final boolean useViewer;

    public OpenUrlAction(DocumentHost documentHost, Activity activity, boolean useViewer) {
        this.owner = documentHost;
        this.activity = activity;
        this.useViewer = useViewer;
    }

    @Override
    public final void call(Object obj) {
        DocumentHost owner = this.owner;
        Activity activity = this.activity;
        boolean useViewer = this.useViewer;
        // A value that is not a String fails this cast with ClassCastException.
        String urlString = (String) obj;
        s7.b_2.f(owner, "this$0");
        s7.b_2.f(activity, "$activity");
        s7.b_2.e(urlString, "urlString");
        // An empty string opens nothing, so both branches below only ever see at least one
        // character.
        if (!(urlString.length() == 0)) {
            if (useViewer) {
                // The viewer form appends the URL, encoded, as the url query parameter of the
                // Google Docs viewer page.
                owner.navigator.openUrl(activity, "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(urlString));
            } else {
                owner.navigator.openUrl(activity, urlString);
            }
        }
    }
}
