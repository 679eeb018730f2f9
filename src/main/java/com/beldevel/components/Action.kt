package com.beldevel.components

/**
 * The actions a [ViewActionHandler] receives are the navigation targets.
 */
typealias Action = NavigationTarget
