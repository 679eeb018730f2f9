/*
 * Implements the inbox injector's Marker type and keeps the app component it was built with.
 */
package app.di4;

import inbox.di.InboxInjector;

public final class InboxComponentBuilder implements InboxInjector.Marker {

    public final AppComponentImpl component;

    public InboxComponentBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
