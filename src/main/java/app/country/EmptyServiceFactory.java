/*
 * Creates a new CountryValidator on each get(), with no dependencies.
 */
package app.country;

import app.di.providers.TypedProvider;

public final class EmptyServiceFactory implements TypedProvider {

    public static final class InstanceHolder{
        /**
         * One shared instance, made on first use of the holder.
         */
        public static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();
    }

    @Override
    public final Object get(){
        return new CountryValidator();
    }
}
