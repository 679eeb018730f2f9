/*
 * Callable that resolves the stored page path to a ManifestUrlKey through LOOKUP.fromPath and
 * returns it.
 */
package app.documents;

import java.util.concurrent.Callable;

import app.manifest.ManifestUrlKey;

public final class PageLoadCallable implements Callable {
    public final String page;

    public PageLoadCallable(String page) {
        this.page = page;
    }

    @Override
    public final Object call() {
        String page = this.page;
        s7.b_2.f(page, "$page");
        ManifestUrlKey fromPath = ManifestUrlKey.LOOKUP.fromPath(page);
        // A path with no match throws IllegalArgumentException, so call never returns null.
        if (fromPath != null) {
            return fromPath;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
