/*
 * Creates a fresh DeepLinkEventTracker on each get(), and Holder.INSTANCE holds the one shared
 * provider.
 */
package app.deeplink2;

import app.di.providers.TypedProvider;

public final class DeepLinkEventTrackerProvider implements TypedProvider {

    @Override
    public final Object get() {
        return new DeepLinkEventTracker();
    }

    public static final class Holder {
        public static final DeepLinkEventTrackerProvider INSTANCE = new DeepLinkEventTrackerProvider();
    }
}
