/*
 * Produces a cookie store adapter over Android's process-wide CookieManager, with a shared factory
 * instance in Holder.
 */
package app.di.factory;

import account.Callback;

import android.webkit.CookieManager;

import app.web.CookieStoreAdapter;

public final class CookieStoreProvider implements dagger.internal.Factory {
    /**
     * Each call wraps the CookieManager in a new adapter.
     */
    public static Callback createCookieStore() {
        return new CookieStoreAdapter(CookieManager.getInstance());
    }

    @Override
    public final Object get() {
        return createCookieStore();
    }

    public static final class Holder {
        public static final CookieStoreProvider INSTANCE = new CookieStoreProvider();
    }
}
