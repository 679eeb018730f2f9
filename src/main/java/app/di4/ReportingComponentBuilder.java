/*
 * Implements the reporting injector's ReportingComponent type and keeps the app component it was
 * created with.
 */
package app.di4;

import reporting.injection.ReportingInjector;

public final class ReportingComponentBuilder implements ReportingInjector.ReportingComponent {

    public final AppComponentImpl component;

    public ReportingComponentBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
