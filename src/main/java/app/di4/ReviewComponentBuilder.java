/*
 * Implements the review injector's Builder type and keeps the app component passed at
 * construction.
 */
package app.di4;

import reviewinjection.ReviewInjector;

public final class ReviewComponentBuilder implements ReviewInjector.Builder {
    public final AppComponentImpl component;

    public ReviewComponentBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
