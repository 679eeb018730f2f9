/*
 * Validates a gender dropdown: an empty one has its selection cleared, and a filled one with an
 * invalid selection yields a message.
 */
package account.gender

import com.beldevel.account.ui.components.GenderSelectionDropdown
import com.beldevel.uicomponents.ValidatedInputListener
import com.beldevel.uicomponents.ValidationListener
import app.auth2.ValidationMessage

class GenderSelectionValidator : ValidationListener<GenderSelectionDropdown> {
    override fun validate(component: ValidatedInputListener): ValidationMessage? {
        // Throws IllegalStateException for any other component type.
        check(component is GenderSelectionDropdown)

        if (component.isEmpty()) {
            // The second argument is true when leftover text is present.
            component.setSelectedItem(null, !component.getText().isNullOrBlank())
        } else if (!component.isSelectionValid()) {
            // string resource id
            return ValidationMessage(2131888540)
        }

        return null
    }
}
