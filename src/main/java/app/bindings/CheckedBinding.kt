package app.bindings

import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Two-way binding of a check box to [checked]: ticking the box writes the value, and a new value
 * ticks or clears the box while [owner] is active.
 */
fun bindChecked(button: CompoundButton, checked: MutableLiveData<Boolean>, owner: LifecycleOwner) {
    checked.observe(owner) { value -> if (button.isChecked != (value == true)) button.isChecked = value == true }
    button.setOnCheckedChangeListener { _, isChecked -> if (checked.value != isChecked) checked.value = isChecked }
}
