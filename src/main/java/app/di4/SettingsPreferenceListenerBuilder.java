/*
 * Keeps a reference to the parent AppComponentImpl for the placeholder interface it implements,
 * with no further behaviour.
 */
package app.di4;

import app.settings.listeners.SettingsPreferenceListener;

public final class SettingsPreferenceListenerBuilder implements SettingsPreferenceListener.Placeholder {
    public final AppComponentImpl component;

    public SettingsPreferenceListenerBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
