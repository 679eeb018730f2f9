package com.beldevel.access.exceptions

/**
 * Message-less unchecked exception; callers tell it apart only by its class.
 */
class CustomerNotFoundException : RuntimeException()
