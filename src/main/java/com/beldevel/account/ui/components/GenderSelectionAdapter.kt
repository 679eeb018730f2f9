/*
 * Supplies the gender dropdown with one row per Sex value, each wrapped in a GenderSelectionHolder
 * built with the given context. Tapping a row stores it as the selected item, and a selection
 * counts as valid only once one has been made.
 */
package com.beldevel.account.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beldevel.R
import com.beldevel.account.models.Sex
import com.beldevel.components.SelectionAdapter
import account.gender.GenderSelectionHolder

internal class GenderSelectionAdapter(context: Context) : SelectionAdapter<GenderSelectionHolder>() {

  override val filterEnabled: Boolean = false

  override var selectionItems: List<GenderSelectionHolder> =
    Sex.values().map { sex ->
      GenderSelectionHolder(context, sex)
    }

  //region SelectionAdapter

  override fun isSelectionValid(): Boolean = selectedItem != null

  //endregion

  //region BaseAdapter

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val item = getItem(position)
    // Reuses the recycled row when one is given; otherwise it inflates the platform one-line
    // dropdown layout without attaching it to parent.
    return (convertView ?: parent.inflateItemView())
      .apply {
        findViewById<TextView>(android.R.id.text1)?.text = item.name
        setOnClickListener { selectedItem = item }
      }
  }

  override fun getItem(position: Int): GenderSelectionHolder = selectionItems[position]

  private fun ViewGroup?.inflateItemView(): View {
    // Throws IllegalStateException if called on a null ViewGroup.
    val parent = checkNotNull(this)
    return LayoutInflater.from(parent.context)
      .inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
  }

  //endregion
}
