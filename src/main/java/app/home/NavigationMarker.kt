package app.home

/**
 * Marker interface.
 */
interface NavigationMarker
