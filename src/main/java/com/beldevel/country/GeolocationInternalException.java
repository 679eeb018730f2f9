package com.beldevel.country;

/**
 * Represents an exception in the workings of the geolocation module.
 */
public class GeolocationInternalException extends RuntimeException {
}
