/*
 * Shows a fixed code inside a framed layout. The init block inflates and attaches the layout,
 * checks that both required children exist and builds the binding. Setting code puts the text into
 * the binding's heading text view.
 */
package com.beldevel.access.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.FramedTextBinding
import com.beldevel.R

class StaticCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    ICodeAccessView {

    /**
     * Reads give an empty string for null, while the heading text receives the raw value.
     */
    override var code: String? = null
        get() = field ?: ""
        set(value) {
            binding.headingText.text = value
            field = value
        }

    val binding: FramedTextBinding

    init {
        // With attachToRoot true, inflate returns this FrameLayout itself, so the FrameLayout cast
        // below holds.
        val view = LayoutInflater.from(context).inflate(R.layout.view_static_code, this, true)
        // Tracks the id being looked up so a missing view can be reported
        var missingId = R.id.anim_code_field
        val animCodeField = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.anim_code_field) as LinearLayout?
        var staticCodeField: TextView? = null
        // The static field is looked up only once the animated field is found, so missingId names
        // the first child that is absent.
        if (animCodeField != null) {
            missingId = R.id.static_code_field
            staticCodeField = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.static_code_field) as TextView?
        }
        if (animCodeField == null || staticCodeField == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = FramedTextBinding(view as FrameLayout, animCodeField, staticCodeField)
    }
}
