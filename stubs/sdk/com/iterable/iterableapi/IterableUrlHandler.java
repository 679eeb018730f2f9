// Stand-in for the Iterable SDK's IterableUrlHandler (com.iterable:iterableapi is served by no
// reachable registry).
package com.iterable.iterableapi;

import android.net.Uri;

public interface IterableUrlHandler {
    /** Returns true when the app handled the link itself. */
    boolean handleIterableURL(Uri uri, IterableActionContext actionContext);
}
