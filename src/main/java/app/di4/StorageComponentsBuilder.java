/*
 * Keeps a reference to the parent AppComponentImpl for the marker interface it implements and adds
 * nothing else.
 */
package app.di4;

import app.di3.StorageComponents;

public final class StorageComponentsBuilder implements StorageComponents.Marker {
    public final AppComponentImpl component;

    public StorageComponentsBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
