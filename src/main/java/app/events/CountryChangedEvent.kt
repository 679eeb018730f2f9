/*
 * An AppEvent that carries the old and new region codes as strings.
 */
package app.events

data class CountryChangedEvent(
    val oldRegionCode: String,
    val newRegionCode: String
) : AppEvent()
