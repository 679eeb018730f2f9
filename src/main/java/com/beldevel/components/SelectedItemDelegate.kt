/*
 * Property delegate, initially null, that passes the latest non-null selection to the adapter on
 * the main dispatcher once assignments stop for 100 ms.
 */
package com.beldevel.components

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SelectedItemDelegate<T: SelectionAdapter.SelectionHolder>(val adapter: SelectionAdapter<T>): ObservableProperty<T?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: T?, newValue: T?) {
        Timber.d("Selected item changed from $oldValue to $newValue")

        // Use debounce mechanism to stop spamming of callback.
        adapter.coroutineScope.coroutineContext.cancelChildren()
        adapter.coroutineScope.launch {
            delay(100)
            // Assigning null still cancels pending callbacks but triggers none.
            newValue?.run {
                withContext(Dispatchers.Main) {
                    adapter.handleItemSelected(this@run)
                }
            }
        }
    }
}
