package app.bindings

import android.widget.CheckBox
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.databinding.CheckBoxBinder
import app.databinding.CheckedLiveDataListener

/**
 * Two-way binding of a check box to [checked] through the app's binding helpers: ticking the box
 * writes the value, and a changed value ticks or clears the box while [owner] is active.
 */
fun bindChecked(checkBox: CheckBox, checked: MutableLiveData<Boolean>, owner: LifecycleOwner) {
    val listener = CheckedLiveDataListener(checked)
    checkBox.setOnCheckedChangeListener(listener)
    checked.distinctUntilChanged().observe(owner, CheckBoxBinder(checkBox, listener))
}
