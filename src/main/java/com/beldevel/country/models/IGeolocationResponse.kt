/*
 * Parsed geolocation reply: country and settings may each be null, and statusCode is writable.
 */
package com.beldevel.country.models

interface IGeolocationResponse {
    var statusCode: Int
    val country: ICountry?
    val contentSettings: IContentSettings?
}
