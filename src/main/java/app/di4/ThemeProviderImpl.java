/*
 * Serves the ad impression jobs through the StorageComponents interface by forwarding getStorage
 * to the parent AppComponentImpl.
 */
package app.di4;

import app.di3.StorageComponents;
import app.impressions.AdImpressionJobs;

public final class ThemeProviderImpl implements StorageComponents {
    public final AppComponentImpl component;

    public ThemeProviderImpl(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AdImpressionJobs getStorage() {
        // Holds no state of its own; each call asks the parent component again.
        return component.getAdImpressionJobs();
    }
}
