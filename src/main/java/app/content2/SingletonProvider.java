/*
 * Supplies a new ContentPresenter on every get call. Only the provider itself is shared, created
 * once in the nested holder's static initializer.
 */
package app.content2;

import app.di.providers.TypedProvider;

public final class SingletonProvider implements TypedProvider {
    @Override
    public final ContentPresenter get() {
        return new ContentPresenter();
    }

    public static final class SingletonHolder {
        public static final SingletonProvider instance;
        static {
            SingletonProvider iinstance = new SingletonProvider();
            instance = iinstance;
        }
    }
}
