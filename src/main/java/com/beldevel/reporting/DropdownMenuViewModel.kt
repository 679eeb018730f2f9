/*
 * Holds the dropdown menu's item list and a visibility switch. It exposes menuItems, which follows
 * itemList while visible and a fresh empty list while hidden.
 */
package com.beldevel.reporting

import account.AccountInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.features.CompositeFeaturesProvider
import javax.inject.Inject
import reporting.DropdownMenuItem

class DropdownMenuViewModel @Inject constructor(
  @JvmField val sessionStore: AccountInfo,
  @JvmField val featureFlags: CompositeFeaturesProvider
) : ViewModel() {

  @JvmField
  val shouldBeVisible = MutableLiveData(true)

  @JvmField
  val itemList = MutableLiveData<List<DropdownMenuItem>>()

  // Empty while the menu should be hidden
  @JvmField
  val menuItems: LiveData<List<DropdownMenuItem>> = shouldBeVisible.switchMap {
    // switchMap only runs while menuItems is observed. itemList starts with no value, so nothing
    // is emitted until it is set.
    if (it) {
      itemList
    } else {
      MutableLiveData<List<DropdownMenuItem>>(emptyList())
    }
  }
}
