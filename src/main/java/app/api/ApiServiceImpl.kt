package app.api

/**
 * Declares no members of its own; it only holds the RestApi.
 */
class ApiServiceImpl(private val api: RestApi) : ApiService
