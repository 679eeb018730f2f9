package com.beldevel.components

/**
 * Carries out a view's request to go somewhere or do something (usually the hosting Activity).
 */
interface ViewActionHandler {
    fun action(target: NavigationTarget)
}

/**
 * A view or fragment whose actions go to the [ViewActionHandler] set on it.
 */
interface ViewActionHandlerOwner {
    var viewActionHandler: ViewActionHandler?
}
