/*
 * A checkbox that adds an error drawable state and keeps a parent UnidaysCheckBoxWrapper in step.
 * Each setChecked call is passed on to such a parent. Non-empty error text adds a custom
 * state_error to the drawable state so styles can draw the error look.
 */
package com.beldevel.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.beldevel.R;

public class UnidaysCheckBox extends AppCompatCheckBox {

    private boolean errorEnabled;
    /**
     * Re-entry guard: it is true while the call is forwarded to the wrapper, so a call from the
     * wrapper back into setChecked stops here instead of looping.
     */
    private boolean flagCheckChange;

    public UnidaysCheckBox(final Context context) {
        this(context, null, 0);
    }

    public UnidaysCheckBox(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }

    public UnidaysCheckBox(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        flagCheckChange = false;
    }

    @Override
    public void setChecked(final boolean checked) {
        super.setChecked(checked);
        setCheckedInternal(checked);
    }

    @Override
    public void setError(final CharSequence error) {
        setError(error, null);
    }

    @Override
    public void setError(final CharSequence error, final Drawable icon) {
        if (!TextUtils.equals(error, getError())) {
            // The icon argument is ignored, and the text is set only when it differs, so repeated
            // calls leave the view unchanged.
            super.setError(error, null);
        }
        if (!TextUtils.isEmpty(error)) {
            // An empty error never turns the flag off here; that needs setErrorEnabled(false).
            setErrorEnabled(true);
        }
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    /**
     * Enables or disables the error state
     */
    public void setErrorEnabled(final boolean enabled) {
        // if we are changing from enabled to disabled, clear the current error
        if (errorEnabled && !enabled) {
            // Passing null cannot recurse, because an empty error skips setErrorEnabled.
            setError(null, null);
        }

        if (errorEnabled != enabled) {
            errorEnabled = enabled;
        }
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the single state added below.
        final int[] currentStates = super.onCreateDrawableState(extraSpace + 1);
        final int[] additionalStates = additionalStates();
        return mergeDrawableStates(currentStates, additionalStates);
    }

    private void setCheckedInternal(boolean checked) {
        if (flagCheckChange) {
            return;
        }

        flagCheckChange = true;

        if (getParent() instanceof UnidaysCheckBoxWrapper) {
            UnidaysCheckBoxWrapper checkBoxWrapper = (UnidaysCheckBoxWrapper) getParent();
            checkBoxWrapper.setChecked(checked);
        }

        flagCheckChange = false;
    }

    private int[] additionalStates() {
        // The state follows the current error text, not the errorEnabled flag.
        return new int[]{errorEnabledInternal() ? R.attr.state_error : -R.attr.state_error};
    }

    private boolean errorEnabledInternal() {
        return !TextUtils.isEmpty(getError());
    }
}
