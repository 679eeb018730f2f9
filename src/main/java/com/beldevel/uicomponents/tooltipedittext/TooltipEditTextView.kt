package com.beldevel.uicomponents.tooltipedittext

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.beldevel.R
import com.beldevel.components.NavigationTarget
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import app.tooltip.TooltipEditTextMode
import app.tooltip.TooltipViewAction

/*
 * Extension of [UnidaysEditTextWrapper] which is used for the implementation of an error validation tooltip
 */
class TooltipEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UnidaysEditTextWrapper(context, attrs) {

    /**
     * In VALIDATION mode this receives OnLoseFocus. While null, that action is dropped.
     */
    var viewActions: MutableLiveData<NavigationTarget>? = null

    /**
     * With the LEGACY default, every error goes to the base handling.
     */
    private var mode = TooltipEditTextMode.LEGACY

    fun setupVariant(variant: TooltipEditTextMode) {
        mode = variant
    }

    override fun setErrorEnabled(errorText: CharSequence?, animate: Boolean) {
        // The employee id error always uses the default error handling
        if (errorText != resources.getString(R.string.unidays_employee_id_error) && mode != TooltipEditTextMode.LEGACY) {
            // Modes other than TOOLTIP and VALIDATION do nothing here.
            when (mode) {
                TooltipEditTextMode.TOOLTIP ->
                    setTooltipErrorEnabled(errorText, animate)
                TooltipEditTextMode.VALIDATION ->
                    setValidationErrorEnabled(errorText, animate)
                else -> Unit
            }
        } else {
            super.setErrorEnabled(errorText, animate)
        }
    }

    private fun setTooltipErrorEnabled(errorText: CharSequence?, animate: Boolean) {
        // Animated errors show the error icon and text in the tooltip. Non-animated errors close
        // the tooltip when unfocused and use the base handling when focused.
        if (animate) {
            getIconView().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_error))
            getTextView().text = errorText
            getTooltipMotionLayout().transitionToEnd()
        } else {
            if (!animate && !hasFocus()) {
                hideDropdown()
            } else {
                super.setErrorEnabled(errorText, animate)
            }
        }
    }

    private fun setValidationErrorEnabled(errorText: CharSequence?, animate: Boolean) {
        // Animated and non-blank shows the tooltip. Animated with blank text such as "" does
        // nothing. Animated with null text falls through to the base handling, because
        // null?.isBlank() is not true.
        if (animate && !errorText.isNullOrBlank()) {
            getIconView().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_error))
            getTextView().text = errorText
            getTooltipMotionLayout().transitionToEnd()
        } else if (!animate || errorText?.isBlank() != true) {
            if (!animate && !hasFocus()) {
                hideDropdown()
            } else {
                super.setErrorEnabled(errorText, animate)
            }
        }
    }

    /**
     * TOOLTIP opens the helper tooltip on focus and closes it on blur. VALIDATION closes it on
     * focus and reports blur only when text has been entered.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (hasFocus && mode == TooltipEditTextMode.TOOLTIP) {
            showTooltip()
        } else if (!hasFocus && mode == TooltipEditTextMode.TOOLTIP) {
            hideDropdown()
        } else if (hasFocus && mode == TooltipEditTextMode.VALIDATION) {
            hideDropdown()
        } else if (!hasFocus && mode == TooltipEditTextMode.VALIDATION) {
            // Empty or null text sends no action.
            getText()?.takeIf { it.isNotEmpty() }?.let {
                viewActions?.setValue(TooltipViewAction.OnLoseFocus)
            }
        }
    }

    private fun hideDropdown() {
        getTooltipMotionLayout().transitionToStart()
    }

    /**
     * On focus, shows the employee id helper text with the prompt icon.
     */
    private fun showTooltip() {
        getIconView().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_prompt))
        getTextView().text = context.getText(R.string.unidays_employee_id_helper_text)
        getTooltipMotionLayout().transitionToEnd()
    }

    fun showFailedDropdown() {
        getIconView().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_error))
        getTextView().text = context.getText(R.string.unidays_employee_id_failed_text)
        getTooltipMotionLayout().transitionToEnd()
    }

    fun showSuccessDropdown() {
        getIconView().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_valid))
        getTextView().text = context.getText(R.string.unidays_employee_id_success_text)
        getTooltipMotionLayout().transitionToEnd()
    }

    /**
     * Looked up on every call. The layout from getLayoutRes must contain these three ids.
     */
    private fun getTooltipMotionLayout(): MotionLayout =
        findViewById<MotionLayout>(R.id.tooltip_variant_motion)

    private fun getTextView(): TextView =
        findViewById<TextView>(R.id.nested_component_tooltip_textview)

    private fun getIconView(): ImageFilterView =
        findViewById<ImageFilterView>(R.id.nested_component_tooltip_imageview)

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.view_tooltip_edit_text
}
