/*
 * Provider whose get returns a new SegmentConfiguratorImpl on every call; the holder keeps one
 * shared factory.
 */
package app.analytics;

import app.di.providers.TypedProvider;

public final class FragmentFactory implements TypedProvider {
    @Override
    public final Object get() {
        return new SegmentConfiguratorImpl();
    }

    public static final class FragmentFactoryHolder {
        public static final FragmentFactory INSTANCE = new FragmentFactory();
    }
}
