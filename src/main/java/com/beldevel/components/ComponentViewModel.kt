/*
 * Lifecycle hooks and the mutable navigation state each component view model exposes.
 */
package com.beldevel.components

import androidx.lifecycle.MutableLiveData

interface ComponentViewModel {
    fun init()
    fun attach()
    fun dispose()
    fun shutdown()
    fun getState(): MutableLiveData<NavigationTarget>
}
