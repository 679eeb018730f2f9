package com.beldevel.access.exceptions

/**
 * IllegalStateException subtype without a message; IllegalStateException handlers catch it too.
 */
class InvalidPerkException : IllegalStateException()
