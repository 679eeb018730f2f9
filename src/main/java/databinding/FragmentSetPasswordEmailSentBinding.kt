/*
 * Holds the root LinearLayout, the body text and one TertiaryButton. @JvmField exposes the
 * properties as public fields, and getRoot returns the root as a View.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.beldevel.components.TertiaryButton

/** Set-password mail sent (layout fragment_set_password_email_sent): explanation and support button. */
class FragmentSetPasswordEmailSentBinding(
    private val rootView: LinearLayout,
    @JvmField val bodyText: TextView,
    @JvmField val tertiaryButton: TertiaryButton
) : ViewBinding {
    override fun getRoot(): View = rootView
}
