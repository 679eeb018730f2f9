package country

import android.content.Context
import app.component.GeolocationComponent
import app.component.LazyGeolocationComponent

/** The country, locale and geolocation services. */
typealias CountryComponent = GeolocationComponent

/** Implemented by the application: it holds the one CountryComponent. */
interface CountryComponentProvider {
    val countryComponent: CountryComponent
}

fun Context.createCountryComponent(): CountryComponent = LazyGeolocationComponent(applicationContext)
