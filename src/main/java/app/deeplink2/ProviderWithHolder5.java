package app.deeplink2;

import app.di.providers.TypedProvider;

/**
 * Holds no state. get() returns a new tracker on every call.
 */
public final class ProviderWithHolder5 implements TypedProvider {

    @Override
    public final Object get() {
        return new DeepLinkEventTracker();
    }

    public static final class Holder {
        public static final ProviderWithHolder5 INSTANCE = new ProviderWithHolder5();
    }
}
