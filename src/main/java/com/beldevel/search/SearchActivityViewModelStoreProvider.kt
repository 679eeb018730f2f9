/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, scoping the view model to the activity.
 */
package com.beldevel.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SearchActivityViewModelStoreProvider(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
