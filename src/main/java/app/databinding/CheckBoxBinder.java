package app.databinding;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.k0_2;

import s7.b_2;

/**
 * Applies observed Boolean values to checkBox; watcher is the listener restored after each
 * programmatic update.
 */
public final class CheckBoxBinder implements k0_2 {

    @Override
    public final void a(Object value) {
        CheckBoxBinder checkBoxBinder = this;

        CheckBox checkBox = checkBoxBinder.checkBox;

        CompoundButton.OnCheckedChangeListener watcher = checkBoxBinder.watcher;

        Boolean it = (Boolean) value;

        b_2.f(checkBox, "$this_observeAndBind");

        b_2.f(watcher, "$watcher");

        // Detach the listener while updating so the change is not reported back.
        if (!b_2.b(it, checkBox.isChecked())) {
            checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);

            b_2.e(it, "it");

            checkBox.setChecked(it.booleanValue());

            // Reattaching here keeps later user clicks reported; without it the box stays unbound
            // after the first update.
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
