package app.bindings

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.databinding.EditTextBinder
import app.databinding.LiveDataTextWatcher

/** Two-way text bindings over the app's binding helpers. */
object TextBindings {

    /**
     * Typing writes [text]; a changed value replaces the field's text while [owner] is active,
     * without the watcher reporting it back.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindEditText(editText: EditText, text: MutableLiveData<String?>, owner: LifecycleOwner) {
        val watcher = LiveDataTextWatcher(text as MutableLiveData<String>)
        editText.addTextChangedListener(watcher)
        text.distinctUntilChanged().observe(owner, EditTextBinder(editText, watcher))
    }
}
