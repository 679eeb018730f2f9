/*
 * Defines two content kinds, text and image, each with a fixed integer code.
 */
package com.beldevel.access

/**
 * Because value is set per constant, reordering constants leaves the codes unchanged, unlike
 * ordinal.
 */
enum class AccessContentType(val value: Int) {
    TEXT(1), IMAGE(2)
}
