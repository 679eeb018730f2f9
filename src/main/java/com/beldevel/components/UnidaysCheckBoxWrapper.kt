/*
 * Form wrapper around a check box that caches its checked flag and text. processAttributes reads
 * them from XML, and inflateLayout pushes whatever they hold into the inflated check box. Button
 * and link tints are chosen from enabled, error and checked state when drawable state changes.
 * Error state is mirrored onto the check box's own error.
 */
package com.beldevel.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import com.beldevel.uicomponents.UnidaysComponentWrapper
import androidx.core.content.ContextCompat
import app.binding.CheckBoxBinding

class UnidaysCheckBoxWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UnidaysComponentWrapper(context, attrs, defStyleAttr) {

    /**
     * Set only in inflateLayout; members that read it throw UninitializedPropertyAccessException
     * before inflation or in edit mode.
     */
    private lateinit var binding: CheckBoxBinding
    private var checked: Boolean = false
    private var text: CharSequence? = null

    val checkBox: CheckBox
        get() = binding.checkBox

    override fun getDefaultStyleAttr(): Int = android.R.attr.checkboxStyle

    override fun getErrorTextView(): TextView? = findViewById(R.id.nested_component_error_text_view)

    // Never assigned, so no icon view is exposed
    override fun getIconImageView(): ImageView? = null

    var isChecked: Boolean
        get() {
            // The getter refreshes the cache from the view, so the view is the source of truth
            // once inflated.
            checked = binding.checkBox.isChecked
            return checked
        }
        set(checked) {
            // Checking the box clears an active error; unchecking leaves it.
            if (checked && isErrorEnabled()) {
                setErrorEnabled(false)
            }
            if (binding.checkBox.isChecked != checked) {
                binding.checkBox.isChecked = checked
            }
            this.checked = checked
            refreshDrawableState()
        }

    fun getText(): CharSequence {
        val current = binding.checkBox.text
        text = current
        return current
    }

    fun setText(value: CharSequence?) {
        // Null or empty text shows as "", while the cache keeps the original value, possibly null.
        binding.checkBox.text = if (TextUtils.isEmpty(value)) "" else value
        text = value
    }


    private fun applyCheckBoxTints(buttonTintColor: Int, linkTextTintColor: Int) {
        binding.checkBox.buttonTintList = ContextCompat.getColorStateList(context, buttonTintColor)
        binding.checkBox.setLinkTextColor(ContextCompat.getColor(context, linkTextTintColor))
    }

    override fun drawableStateChangedInternal() {
        super.drawableStateChangedInternal()
        // Branch order sets priority: disabled beats error, error beats checked, e.g. disabled and
        // errored gives grey/grey.
        when {
            !isEnabled -> applyCheckBoxTints(DEFAULT_GREY_TINT, DEFAULT_GREY_TINT)
            isErrorEnabled() -> applyCheckBoxTints(DEFAULT_ERROR_TINT, DEFAULT_GREY_TINT)
            // isChecked goes through the getter, so this reads the live check box.
            isChecked -> applyCheckBoxTints(DEFAULT_POSITIVE_TINT, DEFAULT_POSITIVE_TINT)
            else -> applyCheckBoxTints(DEFAULT_GREY_TINT, DEFAULT_POSITIVE_TINT)
        }
    }
    override fun inflateLayout() {
        // In edit mode binding stays unset and nothing is applied.
        if (isInEditMode) {
            return
        }

        val view = View.inflate(context, R.layout.component_content_unidays_check_box, this)
        // Both child views are required; the first one missing is reported
        var missingId = R.id.nested_component_check_box
        val box = ViewBindings.findChildViewById(view, R.id.nested_component_check_box) as UnidaysCheckBox?
        if (box != null) {
            missingId = R.id.nested_component_icon_image_view
            val iconView = ViewBindings.findChildViewById(view, R.id.nested_component_icon_image_view) as ImageView?
            if (iconView != null) {
                binding = CheckBoxBinding(view, box)
                text?.let { setText(it) }
                applyCheckBoxTints(DEFAULT_GREY_TINT, DEFAULT_POSITIVE_TINT)
                // Going through the setter means a true cached value also clears any error.
                isChecked = checked
                // The check box does not restore its own state; the wrapper's checked flag drives
                // it.
                binding.checkBox.isSaveEnabled = false
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun processAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) {
            return
        }
        // R.style.Widget_AppTheme_Form_CheckBoxWrapperLayout supplies values the XML omits.
        val array = context.obtainStyledAttributes(attrs, R.styleable.UnidaysCheckBoxWrapper, defStyleAttr, R.style.Widget_AppTheme_Form_CheckBoxWrapperLayout)
        // Attribute indices: 0 = checked, 1 = text
        checked = array.getBoolean(0, false)
        // getString returns null when the attribute is absent, so setText is skipped in
        // inflateLayout.
        text = array.getString(1)

        // The array must not be read after recycle().
        array.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        binding.checkBox.isEnabled = enabled
        super.setEnabled(enabled)
    }


    override fun setErrorEnabled(errorText: CharSequence?, errorEnabled: Boolean) {
        // Null or empty text becomes "". When errorEnabled is false the check box error is
        // cleared, but "" is still passed to super.
        val message: CharSequence = errorText?.takeIf { it.isNotEmpty() } ?: ""
        binding.checkBox.setError(if (errorEnabled) message else null, null)
        super.setErrorEnabled(message, errorEnabled)
    }

    override fun setErrorEnabled(errorEnabled: Boolean) {
        // Reuses the wrapper's current error text rather than taking a new one.
        binding.checkBox.setError(if (errorEnabled) error else null, null)
        super.setErrorEnabled(errorEnabled)

    }

    fun setTextColour(colour: Int) {
        // Expects a colour int, not a colour resource id.
        binding.checkBox.setTextColor(colour)
    }
}
