/*
 * Keeps a reference to the app component for the service-extension listeners callback and defines
 * no other behaviour.
 */
package app.di4;

import app.serviceextension.ServiceExtensionListeners;

public final class EgSubcomponentFactory implements ServiceExtensionListeners.Callback {
    public final AppComponentImpl component;

    public EgSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
