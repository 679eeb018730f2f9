package com.beldevel.components

/**
 * Wraps a value that is to be acted on once: the first reader sets [consumed] and takes [target],
 * later deliveries of the same event find it consumed.
 */
class Event<T>(val target: T) {
    var consumed: Boolean = false
}
