/*
 * Holds the selected interrupt type in a state flow and exposes its non-null values as LiveData
 * for the screen.
 */
package com.beldevel.interrupt

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.features.FeatureManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class InterruptViewModel(
    sharedPreferences: SharedPreferences,
    val featureManager: FeatureManager
) : ViewModel() {

    val selectedType = MutableStateFlow<InterruptType?>(null)

    /**
     * As a StateFlow, setting an equal type again emits nothing; asLiveData collects only while
     * the LiveData has active observers.
     */
    val state: LiveData<InterruptType> = selectedType.filterNotNull().asLiveData()

    // Every selected type maps to false.
    private val logoReloadTrigger = selectedType.map {
        false
    }.distinctUntilChanged().asLiveData()

}
