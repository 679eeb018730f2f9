/*
 * Holds the app component for the injector component factory, with no other behaviour.
 */
package app.di4;

import uh.InjectorComponent;

public final class UhSubcomponentFactory implements InjectorComponent.Factory {
    public final AppComponentImpl component;

    public UhSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
