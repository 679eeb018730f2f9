/*
 * Pushes each search text change into a LiveData, while submits are consumed without action.
 */
package com.beldevel.extensions

import android.widget.SearchView

import androidx.lifecycle.MutableLiveData

class ObserveAndBindListener(private val mutableLiveData: MutableLiveData<String>) :
    SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Assigning value directly requires the main thread.
        mutableLiveData.value = newText
        return true
    }
}
