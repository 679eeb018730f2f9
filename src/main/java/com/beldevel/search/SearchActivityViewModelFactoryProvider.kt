/*
 * Supplies the activity's default ViewModel factory each time ViewModelLazy asks for one.
 */
package com.beldevel.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SearchActivityViewModelFactoryProvider(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
