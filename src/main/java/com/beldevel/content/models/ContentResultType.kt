/*
 * Tells whether successful data came fresh, from cache, or nothing new.
 */
package com.beldevel.content.models

enum class ContentResultType {
    SUCCESS_FRESH_DATA,
    SUCCESS_CACHE_DATA,
    SUCCESS_NO_NEW_DATA
}
