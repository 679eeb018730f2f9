/*
 * Holds process-wide debug switches behind one lazily created shared instance; the logging switch
 * is forwarded to ButtonLog's partner logging flag, while the visual debugging switch lives only
 * in this object's field.
 */
package com.usebutton.sdk.internal.util;

import com.usebutton.sdk.debug.DebugInterface;

public class DebugProxy implements DebugInterface {

    private static volatile DebugProxy instance;

    private boolean visualDebuggingEnabled;

    /**
     * Synchronizing on the class keeps the null check and creation atomic, so concurrent first
     * callers share one instance.
     */
    public static synchronized DebugInterface getInstance() {
        if (instance == null) {
            instance = new DebugProxy();
        }

        return instance;
    }

    @Override
    public boolean isLoggingEnabled() {
        return ButtonLog.isPartnerLoggingEnabled();
    }

    @Override
    public boolean isVisualDebuggingEnabled() {
        return visualDebuggingEnabled;
    }

    @Override
    public void setLoggingEnabled(boolean enabled) {
        ButtonLog.setPartnerLoggingEnabled(enabled);
    }

    @Override
    public void setVisualDebuggingEnabled(boolean enabled) {
        this.visualDebuggingEnabled = enabled;
    }
}
