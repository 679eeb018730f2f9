package com.beldevel.home

/** The bottom navigation items (see navigation.NavigationItem's companion). */
typealias NavigationItem = navigation.NavigationItem
