/*
 * Keeps the app component for the navigation-callbacks marker and adds nothing else.
 */
package app.di4;

import app.navigation.NavigationCallbacks;

public final class HgSubcomponentFactory implements NavigationCallbacks.NavigationMarker {
    public final AppComponentImpl component;

    public HgSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
