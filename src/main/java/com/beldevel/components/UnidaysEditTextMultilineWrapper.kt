/*
 * Multiline edit-text wrapper that restyles itself on each state change. updateViewsForState is
 * the common path after error changes, error toggles and drawable-state changes. It sets or clears
 * a placeholder error, tints or clears the edit text background, aligns the error text and shows
 * the floating hint only when text is present. Focus changes recolour the hint and clear the
 * inline error.
 */
package com.beldevel.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.beldevel.R
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import androidx.core.content.ContextCompat

class UnidaysEditTextMultilineWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UnidaysEditTextWrapper(context, attrs, defStyleAttr) {

    /**
     * Zero until inflateLayout resolves colorError; a tint applied before that uses 0, which is
     * transparent.
     */
    private var errorColor: Int = 0

    /**
     * Returning the edit text's background means setBackgroundTint and clearBackgroundTint act on
     * the edit text, not the wrapper.
     */
    override fun getBackground(): Drawable? {
        return editText.background
    }

    override fun getLayoutRes(): Int = R.layout.component_content_unidays_edit_text_multiline

    override fun getErrorTextView(): TextView? = findViewById(R.id.nested_component_error_text_view)

    override var value: String
        get() = super.value
        set(value) {
        // Empty input is ignored, so the previous text stays rather than being cleared.
        if (value.isNotEmpty()) {
            setText(value)
        }
    }

    override var error: CharSequence?
        get() = super.error
        set(error) {
            super.error = error

            updateViewsForState()
        }

    override fun setError(errorRes: Int) {
        super.setError(errorRes)
        updateViewsForState()
    }

    private fun shouldDisplayCompatHint(): Boolean {
        return editText.text.isNotEmpty()
    }

    private fun applyCompatHint() {
        getHintTextView()?.let { hintTextView ->
            val compatHint = getHint()
            val displayHint = shouldDisplayCompatHint()

            // When hidden the view is GONE, and SPACE is only placeholder text.
            hintTextView.text = if (displayHint) compatHint else SPACE
            hintTextView.visibility = if (displayHint) View.VISIBLE else View.GONE
        }

        // Reapplies the focus colour because the hint view may have just changed.
        applyErrorColorCompatFix(editText.hasFocus())
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        applyErrorColorCompatFix(hasFocus)
    }

    private fun applyErrorColorCompatFix(hasFocus: Boolean) {
        getHintTextView()?.let { hintTextView ->
            val errorColorResource = if (hasFocus) R.color.colorAccent else R.color.color_normal_state_error_state
            hintTextView.setTextColor(ContextCompat.getColorStateList(context, errorColorResource))
        }

        if (hasFocus) {
            // Only the edit text's inline error is cleared; the wrapper's error-enabled flag stays
            // as it was.
            editText.error = null
        }
    }

    private fun setError() {
        // SPACE puts the edit text in its error state without a visible message, and the null icon
        // means no error icon is shown.
        editText.setError(if (isErrorEnabled()) SPACE else null, null)
        // Strips any compound drawables from all four sides.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun setEditTextBackgroundTint() {
        if (isErrorEnabled()) {
            setBackgroundTint(errorColor)
        } else {
            clearBackgroundTint()
        }
    }

    private fun applyErrorTextGravity() {
        getErrorTextView()?.gravity = errorTextGravity
    }

    private fun updateViewsForState() {
        setError()
        setEditTextBackgroundTint()
        applyErrorTextGravity()
        applyCompatHint()
    }

    override fun drawableStateChangedInternal() {
        super.drawableStateChangedInternal()
        updateViewsForState()
    }

    override fun inflateLayout() {
        // Resolved before the base layout is built so later tint calls have a real colour.
        errorColor = ContextCompat.getColor(context, R.color.colorError)
        super.inflateLayout()
        // Routes focus changes to this wrapper's onFocusChange.
        editText.onFocusChangeListener = this

        // Takes effect on the next updateViewsForState call.
        errorTextGravity = Gravity.END
    }

    override fun setErrorEnabled(errorText: CharSequence?, errorEnabled: Boolean) {
        super.setErrorEnabled(errorText, errorEnabled)
        updateViewsForState()
    }

    override fun setErrorEnabled(errorEnabled: Boolean) {
        super.setErrorEnabled(errorEnabled)
        updateViewsForState()
    }

    private fun getHintTextView(): TextView? {
        return findViewById<TextView>(R.id.nested_component_hint_text_view)
    }

    private fun setBackgroundTint(color: Int) {
        // SRC_ATOP lays the colour over the drawable's opaque pixels; with no background nothing
        // happens.
        background?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    private fun clearBackgroundTint() {
        background?.clearColorFilter()
    }

    companion object {

        const val SPACE = " "
    }
}
