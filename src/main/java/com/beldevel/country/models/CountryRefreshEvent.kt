/*
 * Event-bus message that carries a country, or null when none is passed.
 */
package com.beldevel.country.models

import eventbus.Event

class CountryRefreshEvent(val country: ICountry? = null) : Event
