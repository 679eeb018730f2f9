/*
 * Implements SettingsComponent.Factory and only keeps the root component given at construction.
 */
package app.di4;

import settingsdi.SettingsComponent;

public final class SettingsSubcomponentBuilder implements SettingsComponent.Factory {
    public SettingsSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    public final AppComponentImpl component;
}
