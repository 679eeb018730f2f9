/*
 * Provider that builds a new ContentPlaceholder on each get call, with one shared factory instance
 * kept in the nested holder class.
 */
package app.content3;

import app.di.providers.TypedProvider;

public final class ContentPlaceholderFactory implements TypedProvider {

    @Override
    public final Object get() {
        return new ContentPlaceholder();
    }

    public static final class SingletonHolder {
        public static final ContentPlaceholderFactory INSTANCE = new ContentPlaceholderFactory();
    }
}
