package com.beldevel.components

/**
 * Handles the actions that views, view models and fragments raise (usually the hosting Activity
 * or page fragment).
 */
interface ViewActionHandler {
    fun action(action: NavigationTarget)
}
