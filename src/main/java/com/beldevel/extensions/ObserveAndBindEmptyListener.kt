/*
 * Search listener that ignores queries but returns true, marking every submit and text change as
 * handled.
 */
package com.beldevel.extensions

import android.widget.SearchView

class ObserveAndBindEmptyListener : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        return true
    }
}
