/*
 * Two no-argument callbacks, one for dismissing a page and one for retrying it.
 */
package com.beldevel.components

interface PageEventListener {
    fun onDismiss()
    fun onRetry()
}
