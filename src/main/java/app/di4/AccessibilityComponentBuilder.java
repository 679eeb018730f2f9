/*
 * Holds the parent AppComponentImpl for the builder interface it implements and adds no behaviour
 * of its own.
 */
package app.di4;

import app.accessibility.di.AccessibilityComponent;

public final class AccessibilityComponentBuilder implements AccessibilityComponent.Builder {
    public final AppComponentImpl component;

    public AccessibilityComponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
