/*
 * Holds the app component for the welcome-interrupt tag and defines no methods of its own.
 */
package app.di4;

import app.welcome.WelcomeInterruptCallbacks;

public final class WfSubcomponentFactory implements WelcomeInterruptCallbacks.Tag {
    public final AppComponentImpl component;

    public WfSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
