/*
 * Supplies the Android Context held by an AppServices component through javax.inject.Provider, and
 * fails fast with a NullPointerException if the component returns null.
 */
package app.di6;

import android.content.Context;

import java.util.Objects;

import app.device.AppServices;

public final class ContextProvider implements javax.inject.Provider {

    public final AppServices component;

    public ContextProvider(AppServices appServices) {
        this.component = appServices;
    }

    @Override
    public Object get() {
        Context context = this.component.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
