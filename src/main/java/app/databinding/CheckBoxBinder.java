/*
 * Keeps a CheckBox in step with an observed Boolean value without re-triggering its own listener.
 * onChanged compares the incoming value with the box's current state. Only when they differ does
 * it clear the listener, set the new state and restore the stored watcher.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxBinder implements Observer<Object> {

    @Override
    public final void onChanged(Object value) {
        CheckBoxBinder checkBoxBinder = this;

        CheckBox checkBox = checkBoxBinder.checkBox;

        CompoundButton.OnCheckedChangeListener watcher = checkBoxBinder.watcher;

        // The value must be a Boolean or this cast throws ClassCastException.
        Boolean it = (Boolean) value;

        Intrinsics.checkNotNullParameter(checkBox, "$this_observeAndBind");

        Intrinsics.checkNotNullParameter(watcher, "$watcher");

        // Detach the listener while updating so the change is not reported back.
        if (!Intrinsics.areEqual(it, checkBox.isChecked())) {
            checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);

            // A null value never equals either checked state, so it always reaches this check and
            // throws instead of being applied.
            Intrinsics.checkNotNullExpressionValue(it, "it");

            checkBox.setChecked(it.booleanValue());

            // Restored only after setChecked, so later user taps reach the watcher again.
            checkBox.setOnCheckedChangeListener(watcher);
        }
    }

    public final CheckBox checkBox;

    public final CompoundButton.OnCheckedChangeListener watcher;

    public CheckBoxBinder(CheckBox checkBox, CompoundButton.OnCheckedChangeListener watcher) {
        this.checkBox = checkBox;
        this.watcher = watcher;
    }

}
