/*
 * Holds the event tracker whose events the post page activity collects, plus a mutable LiveData of
 * navigation targets.
 */
package com.beldevel.pages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beldevel.components.NavigationTarget
import eventbus.EventTracker

class PostPageActivityViewModel(
    val eventBus: EventTracker,
) : ViewModel() {
    val events = MutableLiveData<NavigationTarget>()
}
