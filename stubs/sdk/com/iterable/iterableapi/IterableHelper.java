// Stand-in for the Iterable SDK's IterableHelper callbacks (com.iterable:iterableapi is served by
// no reachable registry): only the URL callback the app passes to in-app messages.
package com.iterable.iterableapi;

import android.net.Uri;

public class IterableHelper {
    public interface IterableUrlCallback {
        void execute(Uri url);
    }
}
