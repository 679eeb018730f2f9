/*
 * Shows a service status message as a vertical stack: a header, top and bottom rules, a body and
 * an optional read-more link, all hidden until there is text to show. init inflates the layout,
 * requires all five child views and starts the view GONE. setupView fills the body from a
 * ServiceStatus and reveals the view only when the text is not blank. A non-blank url also
 * underlines and shows the read-more text and makes it open that url. setBlackoutMode only
 * recolours views, so it can be called before or after setupView.
 */
package com.beldevel.uicomponents.servicestatus

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import bindings.ServiceStatusViewBinding
import com.beldevel.R
import com.beldevel.san.api.models.ServiceStatus
import app.ui.util.createViewIntent
import app.ui.util.setButtonDescription
import app.ui.util.startActivitySafely
import app.ui.util.underline

/*
 * A custom view which represents the status of the service
 */
class ServiceStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init after every child view has been found, so every later access reaches
     * existing views.
     */
    private val binding: ServiceStatusViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_service_status, this, true)
        // Every child view of the layout is required; a missing one fails with its resource name
        val bodyTextView: TextView = ViewBindings.findChildViewById(this, R.id.view_service_status_body_textview)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_service_status_body_textview))
        val bottomRule: View = ViewBindings.findChildViewById(this, R.id.view_service_status_bottom_rule)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_service_status_bottom_rule))
        val headerTextView: TextView = ViewBindings.findChildViewById(this, R.id.view_service_status_header_textview)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_service_status_header_textview))
        val readMoreTextView: TextView = ViewBindings.findChildViewById(this, R.id.view_service_status_read_more_textview)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_service_status_read_more_textview))
        val topRule: View = ViewBindings.findChildViewById(this, R.id.view_service_status_top_rule)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_service_status_top_rule))
        binding = ServiceStatusViewBinding(this, bodyTextView, bottomRule, headerTextView, readMoreTextView, topRule)

        // Setting the orientation in code means the stacking does not depend on any orientation
        // attribute on the element.
        orientation = VERTICAL
        // The view starts hidden, and only setupView with non-blank text makes it visible.
        visibility = View.GONE
    }

    /**
     * This turns all three texts and both rules white. Nothing in this class restores the layout's
     * original colours.
     */
    fun setBlackoutMode() {
        binding.viewServiceStatusHeaderTextview.setTextColor(Color.WHITE)
        binding.viewServiceStatusBodyTextview.setTextColor(Color.WHITE)
        binding.viewServiceStatusReadMoreTextview.setTextColor(Color.WHITE)
        binding.viewServiceStatusTopRule.setBackgroundColor(Color.WHITE)
        binding.viewServiceStatusBottomRule.setBackgroundColor(Color.WHITE)
    }

    fun setupView(serviceStatus: ServiceStatus) {
        val readMoreTextView = binding.viewServiceStatusReadMoreTextview

        // Null, empty and whitespace-only text all count as absent; for example "  " leaves the
        // view as it was. Nothing here hides the view again, so a later call without text keeps
        // the previous message showing.
        val text = serviceStatus.text?.takeUnless { it.isBlank() }
        if (text != null) {
            val url = serviceStatus.url?.takeUnless { it.isBlank() }

            visibility = View.VISIBLE
            binding.viewServiceStatusBodyTextview.text = text

            if (url != null) {
                // The underline is applied to whatever text the read-more view already holds,
                // converted to a String. The content description is then set from the plain
                // characters of that result.
                readMoreTextView.text = readMoreTextView.text.toString().underline()
                readMoreTextView.setButtonDescription(readMoreTextView.text.toString())
                // The link is shown only here. With a null or blank url, its visibility stays
                // whatever the layout gave it.
                readMoreTextView.visibility = View.VISIBLE
                // The listener captures this call's url, so a later setupView with a new url
                // replaces it.
                readMoreTextView.setOnClickListener {
                    // Opens the service status url in an external viewer
                    context.startActivitySafely(createViewIntent(url))
                }
            }
        }
    }
}
