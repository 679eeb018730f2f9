package com.usebutton.sdk.internal;

import com.usebutton.sdk.internal.functional.Observable;

/**
 * Interface for navigating backwards and forwards and listening for navigation changes.
 */
public interface Navigable {

    /**
     * Returns true if navigation backwards is allowed for this element.
     */
    boolean canNavigateBack();

    /**
     * Returns true if navigation forwards is allowed for this element.
     */
    boolean canNavigateForward();

    /**
     * Navigate backwards.
     */
    void back();

    /**
     * Navigate forwards.
     */
    void forward();

    /**
     * Listener methods for {@link Navigable} elements.
     */
    interface NavigationListener {

        /**
         * Triggered when a {@link Navigable} element has been navigated to a new page.
         *
         * @param navigable the element which has navigated to a new page.
         */
        void onNavigation(Navigable navigable);
    }

    /**
     * Returns an observable for this {@link Navigable}.
     */
    Observable<NavigationListener> getObservable();

}
