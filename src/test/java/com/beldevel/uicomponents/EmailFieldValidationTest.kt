package com.beldevel.uicomponents

import android.app.Application
import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import com.beldevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The email field of the registration and login forms checks its text when the form is submitted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailFieldValidationTest {

    /** An email field shown alone in a themed activity. */
    private fun emailField(): UnidaysEditTextWrapper {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Student_NoActionBar)
        val field = UnidaysEditTextWrapper(activity)
        activity.setContentView(field)
        field.validatorInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        return field
    }

    @Test
    fun badAddressBlocksAndAGoodOneClearsTheError() {
        val field = emailField()

        field.setText("not-an-email")
        field.validateIgnoreFocus()
        assertEquals(field.context.getString(R.string.validation_email_invalid), field.error.toString())
        assertTrue(field.isErrorEnabled() && field.isErrorBlocking())

        field.setText("student@example.ac.uk")
        field.validateIgnoreFocus()
        assertFalse(field.isErrorEnabled())
    }

    /** Submitting right after typing, while the field still has focus, shows the error too. */
    @Test
    fun submitWhileTheFieldHasFocusShowsTheError() {
        val field = emailField()

        assertTrue(field.editText.requestFocus())
        field.setText("not-an-email")
        field.validateIgnoreFocus()
        assertEquals(field.context.getString(R.string.validation_email_invalid), field.error.toString())
    }
}
