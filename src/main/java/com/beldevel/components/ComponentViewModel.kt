package com.beldevel.components

import androidx.lifecycle.j0_2

/**
 * Lifecycle hooks for a component; getState supplies navigation targets.
 */
interface ComponentViewModel {
    fun init()
    fun attach()
    fun dispose()
    fun shutdown()
    fun getState(): j0_2<NavigationTarget>
}
