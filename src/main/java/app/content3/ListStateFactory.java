/*
 * Provider that returns a new ListState on each get call; the nested holder keeps one shared
 * factory instance.
 */
package app.content3;

import app.di.providers.TypedProvider;

public final class ListStateFactory implements TypedProvider {

    @Override
    public final Object get() {
        return new ListState();
    }

    public static final class SingletonHolder {
        public static final ListStateFactory INSTANCE = new ListStateFactory();
    }
}
