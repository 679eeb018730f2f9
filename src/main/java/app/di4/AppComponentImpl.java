package app.di4;

import android.app.Application;
import app.AppComponent;
import eventbus.BusManager;

/**
 * The root graph: holds the application-wide components and the providers that the
 * sub-component and members-injector classes of this package read.
 */
public final class AppComponentImpl implements AppComponent {
    public final Application application;

    /** The application-wide event bus. */
    public final BusManager busManager = new BusManager();

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    @Override
    public Application getApplication() {
        return application;
    }
}
