/*
 * Implements ScreenComponent.Factory by storing the root component passed to its constructor.
 */
package app.di4;

import screen.ScreenComponent;

public final class ScreenSubcomponentBuilder implements ScreenComponent.Factory {
    public ScreenSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    public final AppComponentImpl component;
}
