package app.api

/**
 * Declares no members of its own; it only holds the PlaceholderApi.
 */
class ApiServiceImpl(private val api: PlaceholderApi) : Marker
