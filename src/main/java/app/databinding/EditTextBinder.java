package app.databinding;

import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.k0_2;

import s7.b_2;

/**
 * Applies observed strings to editText, showing null as the empty string.
 */
public final class EditTextBinder implements k0_2 {

    @Override
    public final void a(Object value) {
        EditTextBinder editTextBinder = this;

        EditText editText = editTextBinder.editText;

        TextWatcher watcher = editTextBinder.watcher;

        String it = (String) value;

        b_2.f(editText, "$this_observeAndBind");

        b_2.f(watcher, "$watcher");

        // Detach the watcher while updating so the change is not reported back.
        if (!b_2.b(it != null ? it : "", editText.getText().toString())) {
            editText.removeTextChangedListener(watcher);

            editText.setText(it != null ? it : "");

            // Reattaching here keeps later typing reported. The equality check above skips setText
            // entirely when the text already matches.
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
