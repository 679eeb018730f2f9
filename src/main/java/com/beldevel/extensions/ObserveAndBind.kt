package com.beldevel.extensions

import android.widget.SearchView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Sends every query text change of this search view to [query] while [owner] lives; once the owner
 * is destroyed the view's events are consumed without effect.
 */
fun SearchView.observeAndBind(owner: LifecycleOwner, query: MutableLiveData<String>) {
    setOnQueryTextListener(ObserveAndBindListener(query))
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            setOnQueryTextListener(ObserveAndBindEmptyListener())
        }
    })
}
