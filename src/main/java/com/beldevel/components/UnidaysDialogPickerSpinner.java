/*
 * A spinner that, when its checkable-dialog attribute is set, replaces the dropdown with an alert
 * dialog of radio items built from the adapter's entries. The first tap builds the dialog, and
 * later taps reshow the same one. Confirming applies the dialog's selected position to the
 * spinner. Error handling here only toggles an error flag and refreshes the drawable state,
 * without keeping any error text.
 */
package com.beldevel.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.Adapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.beldevel.R;

import java.util.ArrayList;
import java.util.List;

public class UnidaysDialogPickerSpinner extends AppCompatSpinner {
    private boolean errorEnabled;
    private boolean checkableDialog;
    private Dialog selectionDialog;

    private void processAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Falls back to the form spinner style when neither the XML nor the theme attribute gives
        // a value.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UnidaysDialogPickerSpinner, defStyleAttr, R.style.Widget_AppTheme_Form_Spinner);
        // A default of false keeps the normal dropdown behaviour.
        checkableDialog = typedArray.getBoolean(2, false);
        typedArray.recycle();
    }

    public UnidaysDialogPickerSpinner(Context context) {
        super(context);
        errorEnabled = false;
        checkableDialog = false;
        selectionDialog = null;

        processAttributes(context, null, R.attr.spinnerStyle);
    }

    public UnidaysDialogPickerSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        errorEnabled = false;
        checkableDialog = false;
        selectionDialog = null;

        processAttributes(context, attributeSet, R.attr.spinnerStyle);
    }

    public UnidaysDialogPickerSpinner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        errorEnabled = false;
        checkableDialog = false;
        selectionDialog = null;

        processAttributes(context, attributeSet, defStyleAttr);
    }

    private CheckableArrayAdapter<CharSequence> buildCheckableArrayAdapter(Context dialogContext) {
        return new CheckableArrayAdapter<>(dialogContext, R.layout.item_radiobutton,
                R.id.item_radioButton, getItems());
    }

    private Dialog buildPickerDialog() {
        //Build picker dialog
        CheckableArrayAdapter<CharSequence> adapter = buildCheckableArrayAdapter(getContext());
        adapter.notifyDataSetInvalidated();

        DialogInterface.OnClickListener onClickListener = (dialog, code) -> {
            // Applies the row chosen in the dialog; the negative button only dismisses, leaving
            // the selection unchanged.
            setSelection(adapter.getSelectedPosition(), true);
            dialog.dismiss();
        };

        Context themeContext = new ContextThemeWrapper(getContext(), R.style.AppTheme_PopupOverlay);
        AlertDialog.Builder builder = new AlertDialog.Builder(themeContext);
        builder.setTitle(getPrompt())
                .setAdapter(adapter, null)
                .setNegativeButton(2131886652, (dialog, id) -> dialog.dismiss())
                .setPositiveButton(2131888388, onClickListener);

        Dialog dialog = builder.create();
        // The dialog is shown here when first built, so the isShowing check in performClick skips
        // a second show that time.
        dialog.show();
        return dialog;
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setError(CharSequence error) {
        boolean enabled = !TextUtils.isEmpty(error);
        // The flag flips only when the text changes between empty and non-empty; the text itself
        // is not kept.
        if (errorEnabled != enabled) {
            setErrorEnabled(enabled);
        }
    }

    public void setErrorEnabled(final boolean enabled) {
        errorEnabled = enabled;
        refreshDrawableState();
    }

    public List<CharSequence> getItems() {
        Adapter adapter = getAdapter();
        // With no adapter the list is empty; every item must be a CharSequence, or the cast
        // throws.
        int size = (adapter != null) ? adapter.getCount() : 0;
        List<CharSequence> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            items.add((CharSequence) adapter.getItem(i));
        }
        return items;
    }

    @Override
    public boolean performClick() {
        boolean click;
        if (checkableDialog) {
            // Items are read from the adapter only here, so entries changed after the first tap do
            // not appear in the reused dialog.
            if (selectionDialog == null) {
                selectionDialog = buildPickerDialog();
            }

            if (selectionDialog != null && !selectionDialog.isShowing()) {
                selectionDialog.show();
            }

            click = true;
        } else {
            // Without the attribute, the standard dropdown opens.
            click = super.performClick();
        }

        return click;
    }
}
