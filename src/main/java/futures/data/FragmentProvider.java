/*
 * Supplies a new FuturesLocalDataSource on every get call, and keeps one shared provider in
 * Holder.INSTANCE, created when Holder is first used.
 */
package futures.data;

import app.di.providers.d_2;

public final class FragmentProvider implements d_2 {
    @Override
    public final Object get() {
        return new FuturesLocalDataSource();
    }

    public static final class Holder {
        public static final FragmentProvider INSTANCE = new FragmentProvider();
    }
}
