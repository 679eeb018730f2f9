package app.auth2

import android.util.Patterns
import com.beldevel.R

/**
 * The form fields' own checks: each returns the message to show, or null when the text passes.
 */
object LocalizedTextLookup {

    @JvmStatic
    fun validateEmail(text: String): ValidationMessage? = when {
        text.isBlank() -> ValidationMessage(R.string.validation_email_required)
        !Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() -> ValidationMessage(R.string.validation_email_invalid)
        else -> null
    }

    @JvmStatic
    fun validatePassword(text: String): ValidationMessage? =
        if (text.isEmpty()) ValidationMessage(R.string.validation_password_required) else null
}
