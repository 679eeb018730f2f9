package com.beldevel.components

/**
 * Something a screen can be asked to act on or navigate to: events, page targets and items are
 * handed to a [ViewActionHandler] as NavigationTargets.
 */
interface NavigationTarget
