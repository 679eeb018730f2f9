package com.beldevel.account.ui.components

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.view.ViewGroup
import com.beldevel.R
import com.beldevel.components.SelectionAdapter
import com.beldevel.components.SelectionAutoCompleteTextView
import com.beldevel.components.UnidaysAutoCompleteTextWrapper
import com.beldevel.uicomponents.ValidationListener
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import app.ui.util.hideKeyboard
import account.gender.GenderSelectionHolder
import account.gender.GenderSelectionValidator

/**
 * Shows a gender picker as an autocomplete field that takes no typing. The adapter holds the
 * selection, and text changes map back to an item by name. Choosing an item from the popup writes
 * its name into the field, clears the error, moves focus on and revalidates. When attached, the
 * field registers itself again as text watcher and item listener, and the keyboard is suppressed
 * on focus so only the dropdown opens. A validator is registered at construction.
 */
class GenderSelectionDropdown @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UnidaysAutoCompleteTextWrapper(context, attrs, defStyleAttr), SelectionAdapter.OnItemSelectedListener<GenderSelectionHolder> {

  private val selectionAdapter: SelectionAdapter<GenderSelectionHolder> = GenderSelectionAdapter(context)
  private val selectionValidationListener: ValidationListener<GenderSelectionDropdown> = GenderSelectionValidator()

  /**
   * Reads and writes go straight to the adapter, so no separate copy of the selection is kept
   * here.
   */
  var selectedItem: GenderSelectionHolder? get() = selectionAdapter.selectedItem
    set(value) { selectionAdapter.selectedItem = value }

  //region View

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    with(editText) {
      // attach the text watcher only once so typed text updates the dropdown selection
      removeTextChangedListener(this@GenderSelectionDropdown)
      addTextChangedListener(this@GenderSelectionDropdown)
    }
    selectionAdapter.setItemSelectedListener(this)
  }

  override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    if (gainFocus) {
      hideKeyboard(this)
      // Avoids reopening a popup that is already showing when focus returns.
      if (!isPopupShowing()) {
        showDropdown()
      }
    }
  }

  //endregion

  //region editText

  override fun afterTextChanged(s: Editable) {
    // Maps the field text back to a selection by exact name equality; for example, setting an
    // item's name as text selects that item again.
    selectionAdapter.select { item -> item.name == s.toString() }
  }

  //endregion

  //region AutoCompleteTextView

  fun setSelectedItem(item: SelectionAdapter.SelectionHolder?, notifyTextChange: Boolean) {
    // With notifyTextChange false, the watcher is detached around the update so setting the text
    // does not fire afterTextChanged and run the name match again.
    if (!notifyTextChange) {
      editText.removeTextChangedListener(this)
    }
    setSelectedItem(item)
    if (!notifyTextChange) {
      editText.addTextChangedListener(this)
    }
  }

  override fun setSelectedItem(item: SelectionAdapter.SelectionHolder?) {
    // Fails with IllegalStateException for any holder other than a gender one; null clears the
    // field to empty text.
    check(item == null || item is GenderSelectionHolder)
    editText.setText(item?.name ?: "")
    super.setSelectedItem(item)
    if (item != null) {
      setErrorEnabled(false)
    }
  }

  //endregion

  //region SelectionAdapter.OnItemSelectedListener

  override suspend fun onItemSelected(item: GenderSelectionHolder) {
    dismissDropdown()
    setSelectedItem(item)
    // When requestFocusNext reports false, focus goes to the parent so the field still gives up
    // focus.
    if (!requestFocusNext()) {
      (parent as? ViewGroup)?.requestFocus()
    }
    // recheck validate after item selected
    validateIgnoreFocus()
  }

  //endregion

  //region AutoCompleteTextWrapper

  override fun isSelectionValid(): Boolean = selectionAdapter.isSelectionValid()

  //endregion

  //region init

  init {
    getStringSafe(context, 2131886272).let { hint ->
      (editText as SelectionAutoCompleteTextView).apply {
        setHint(hint)
        setHintTextColor(context.getColorCompat(R.color.hintGray))
        setAdapter(selectionAdapter)

        // prevent showing of the keyboard
        setOnFocusChangeListener { view, hasFocus -> if (hasFocus) hideKeyboard(view) }
        showSoftInputOnFocus = false
        isCursorVisible = false
        keyListener = null
      }
    }
    addOnValidationListener(selectionValidationListener)
  }

  //endregion
}
