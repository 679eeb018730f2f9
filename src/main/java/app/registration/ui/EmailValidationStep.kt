/*
 * Ignores the component it is given, validates the fragment's email confirmation field instead,
 * and always returns null, so it adds no message of its own.
 */
package app.registration.ui

import com.beldevel.uicomponents.UnidaysEditTextWrapper
import com.beldevel.uicomponents.ValidatedInputListener
import com.beldevel.uicomponents.ValidationListener
import app.auth2.ValidationMessage

class EmailValidationStep(val viewModel: RegistrationFragment) : ValidationListener<UnidaysEditTextWrapper> {

    override fun validate(component: ValidatedInputListener<*>): ValidationMessage? {
        viewModel.emailConfirmWrapper.validate()
        return null
    }
}
