/*
 * Declares a single accessor through which callers obtain the GeolocationComponent.
 */
package app.component

interface ComponentProvider {
    fun getGeolocationComponent(): GeolocationComponent
}
