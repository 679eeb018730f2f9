/*
 * Keeps an EditText in step with an observed String value without re-triggering its TextWatcher. A
 * null value is read as the empty string. When that text differs from the field's text, the
 * watcher is removed, the text replaced and the watcher added back.
 */
package app.databinding;

import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextBinder implements Observer<Object> {

    @Override
    public final void onChanged(Object value) {
        EditTextBinder editTextBinder = this;

        EditText editText = editTextBinder.editText;

        TextWatcher watcher = editTextBinder.watcher;

        // A non-String value throws ClassCastException here.
        String it = (String) value;

        Intrinsics.checkNotNullParameter(editText, "$this_observeAndBind");

        Intrinsics.checkNotNullParameter(watcher, "$watcher");

        // Detach the watcher while updating so the change is not reported back.
        if (!Intrinsics.areEqual(it != null ? it : "", editText.getText().toString())) {
            editText.removeTextChangedListener(watcher);

            // Null becomes "", so a null value against an empty field counts as equal and causes
            // no update.
            editText.setText(it != null ? it : "");

            editText.addTextChangedListener(watcher);
        }
    }

    public final EditText editText;

    public final TextWatcher watcher;

    public EditTextBinder(EditText editText, TextWatcher watcher) {
        this.editText = editText;
        this.watcher = watcher;
    }

}
