/*
 * Holds the app component for the service-extension handler callback and adds no behaviour of its
 * own.
 */
package app.di4;

import app.serviceextension.ServiceExtensionHandler;

public final class EgChildFactory implements ServiceExtensionHandler.Callback {
    public final AppComponentImpl component;

    public EgChildFactory(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
