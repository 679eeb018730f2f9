package com.beldevel.push.exceptions

/**
 * Exception for errors that occur during the registration of devices.
 */
class PushRegistrationInternalException(message: String) : IllegalArgumentException(message)
