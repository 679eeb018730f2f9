/*
 * Provider whose get builds a new CrashlyticsErrorReporter on every call, while the nested holder
 * keeps one shared factory.
 */
package app.analytics;

import app.di.providers.TypedProvider;

public final class ActivityFactory implements TypedProvider {
    @Override
    public final Object get() {
        return new CrashlyticsErrorReporter();
    }

    public static final class ActivityFactoryHolder {
        public static final ActivityFactory INSTANCE = new ActivityFactory();
    }
}
