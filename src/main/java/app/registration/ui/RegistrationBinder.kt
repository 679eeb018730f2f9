/*
 * Builds the registration screen's view binding by hand from an inflated root. It first finds the
 * progress bar and the scrolling content inside the root, then finds each required child inside
 * that content. It wraps them in FragmentRegistrationWithProgressBinding around an inner
 * FragmentRegistrationBinding. The lookups run in a fixed order and stop at the first one that
 * returns null, and that view's id is then named in the thrown NullPointerException. Because it is
 * a (View) -> binding function object, it can be passed straight to a binding delegate, as
 * RegistrationFragment does.
 */
package app.registration.ui

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.beldevel.R
import com.beldevel.account.ui.components.GenderSelectionDropdown
import com.beldevel.components.TertiaryButton
import com.beldevel.databinding.FragmentRegistrationBinding
import com.beldevel.databinding.FragmentRegistrationWithProgressBinding
import app.binding.SwitchableTextBinding
import androidx.viewbinding.ViewBindings

object RegistrationBinder : (View) -> FragmentRegistrationWithProgressBinding {
    override fun invoke(view: View): FragmentRegistrationWithProgressBinding {
        // missingId holds the id being searched for at the root level, so the final throw names
        // the first root-level view that was not found. For example, with the progress bar present
        // but no content view, it names registration_content.
        var missingId = R.id.content_loading_progress
        val loadingProgress: ContentLoadingProgressBar? = ViewBindings.findChildViewById(view, R.id.content_loading_progress)
        if (loadingProgress != null) {
            missingId = R.id.registration_content
            val contentView: View? = ViewBindings.findChildViewById(view, R.id.registration_content)
            if (contentView != null) {
                // Children are searched inside contentView rather than the root, and their
                // failures are reported through missingContentId. If the header text is missing,
                // for example, the value is registration_header_text when the inner throw runs.
                var missingContentId = R.id.gender_selection_dropdown
                val genderDropdown: GenderSelectionDropdown? = ViewBindings.findChildViewById(contentView, R.id.gender_selection_dropdown)
                if (genderDropdown != null) {
                    missingContentId = R.id.login_register_button
                    val loginRegisterButton: TertiaryButton? = ViewBindings.findChildViewById(contentView, R.id.login_register_button)
                    if (loginRegisterButton != null) {
                        missingContentId = R.id.registration_header_text
                        val headerText: TextView? = ViewBindings.findChildViewById(contentView, R.id.registration_header_text)
                        if (headerText != null) {
                            missingContentId = R.id.registration_register_button
                            val registerButton: Button? = ViewBindings.findChildViewById(contentView, R.id.registration_register_button)
                            if (registerButton != null) {
                                missingContentId = R.id.registration_tos_acknowledgement_layout
                                val tosAcknowledgementLayout: View? =
                                    ViewBindings.findChildViewById(contentView, R.id.registration_tos_acknowledgement_layout)
                                if (tosAcknowledgementLayout != null) {
                                    // The acknowledgement view is cast to TextView and passed as
                                    // both views of SwitchableTextBinding. A layout where it has
                                    // another type fails here with ClassCastException, not the
                                    // NullPointerException used for missing views.
                                    val acknowledgementText = tosAcknowledgementLayout as TextView
                                    val tosAcknowledgement = SwitchableTextBinding(acknowledgementText, acknowledgementText, 0)
                                    val content = FragmentRegistrationBinding(
                                        contentView as ScrollView,
                                        genderDropdown,
                                        loginRegisterButton,
                                        headerText,
                                        registerButton,
                                        tosAcknowledgement
                                    )
                                    // The root and content are cast to FrameLayout and ScrollView,
                                    // so the binder only fits a layout whose root and content
                                    // container have those types.
                                    return FragmentRegistrationWithProgressBinding(view as FrameLayout, loadingProgress, content)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingContentId))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
