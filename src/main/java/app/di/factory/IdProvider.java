/*
 * Hands out a new RegistrationRequestValidator on every get(), with a shared instance of itself in
 * Holder.
 */
package app.di.factory;

import account.validation.RegistrationRequestValidator;

public final class IdProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new RegistrationRequestValidator();
    }

    public static final class Holder {
        public static final IdProvider INSTANCE = new IdProvider();
    }
}
