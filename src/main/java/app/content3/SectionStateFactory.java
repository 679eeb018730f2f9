/*
 * Provider that returns a new SectionState on each get call; the nested holder keeps one shared
 * factory instance.
 */
package app.content3;

import app.di.providers.TypedProvider;

public final class SectionStateFactory implements TypedProvider {

    @Override
    public final Object get() {
        return new SectionState();
    }

    public static final class SingletonHolder {
        public static final SectionStateFactory INSTANCE = new SectionStateFactory();
    }
}
