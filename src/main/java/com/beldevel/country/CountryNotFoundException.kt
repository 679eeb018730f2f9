package com.beldevel.country

/**
 * Exception thrown when no countries are found in the repository.
 *
 */
class CountryNotFoundException : IllegalStateException {

    companion object {
        private const val COUNTRY_REPO_ERROR_MESSAGE = "Did not find any countries in the repository"
    }

    constructor() : super()

    // The given message is ignored in favour of the fixed repository error message.
    constructor(message: String?) : super(COUNTRY_REPO_ERROR_MESSAGE)

    /**
     * With only a cause, the message becomes the cause's toString(), or null when cause is null.
     */
    constructor(cause: Throwable?) : super(cause)
}
