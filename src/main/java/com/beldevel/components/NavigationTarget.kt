package com.beldevel.components

/**
 * Something a screen can be sent on to: an event, a page or a link, handed to a [ViewActionHandler].
 */
interface NavigationTarget
