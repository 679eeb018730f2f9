package com.beldevel.country;

/**
 * Represents a tech related error, preventing the geolocation module from doing its job.
 */
public class GeolocationTechException extends RuntimeException {
}
