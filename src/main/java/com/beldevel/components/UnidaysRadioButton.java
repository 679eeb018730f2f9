/*
 * A radio button that clears any error text when it becomes checked, and adds a custom state_error
 * to its drawable state whenever error text is present.
 */
package com.beldevel.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.beldevel.R;

public class UnidaysRadioButton extends AppCompatRadioButton {

    /**
     * Guards against re-entry while the error is being cleared from within setChecked.
     */
    private boolean flagCheckChange;

    public UnidaysRadioButton(final Context context) {
        this(context, null, R.attr.radioButtonStyle);
    }

    public UnidaysRadioButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public UnidaysRadioButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        flagCheckChange = false;
    }

    @Override
    public void setChecked(final boolean checked) {
        super.setChecked(checked);
        setCheckedInternal(checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one slot for the state_error entry merged in below.
        final int[] currentStates = super.onCreateDrawableState(extraSpace + 1);
        final int[] additionalStates = additionalStates();
        return mergeDrawableStates(currentStates, additionalStates);
    }

    private void setCheckedInternal(boolean checked) {
        if (flagCheckChange) {
            return;
        }

        flagCheckChange = true;

        if (checked) {
            // Unchecking leaves an existing error in place.
            setError(null);
        }

        flagCheckChange = false;
    }

    private int[] additionalStates() {
        // Without error text the negated id is used, marking the error state as absent.
        return new int[]{errorEnabledInternal() ? R.attr.state_error : -R.attr.state_error};
    }

    private boolean errorEnabledInternal() {
        return !TextUtils.isEmpty(getError());
    }
}
