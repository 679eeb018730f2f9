/*
 * Keeps a reference to the parent AppComponentImpl for the listener interface it implements, with
 * no further behaviour.
 */
package app.di4;

import app.realm.CompetitionNavigator;

public final class CompetitionNavigatorListener implements CompetitionNavigator.Listener {
    public final AppComponentImpl component;

    public CompetitionNavigatorListener(AppComponentImpl component) {
        this.component = component;
    }
}
