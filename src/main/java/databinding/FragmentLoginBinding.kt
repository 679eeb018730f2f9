/*
 * Holds the login form's views under a ScrollView root. The constructor properties are the fields,
 * and @JvmField makes each a plain public field for Java callers, with no getter. getRoot widens
 * the ScrollView to View.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import com.beldevel.components.TertiaryButton
import com.beldevel.uicomponents.UnidaysEditTextWrapper

/** Login form (layout fragment_login): e-mail and password fields, sign-in, register and forgot-password. */
class FragmentLoginBinding(
    private val rootView: ScrollView,
    @JvmField val emailEditText: UnidaysEditTextWrapper,
    @JvmField val forgotPasswordButton: TertiaryButton,
    @JvmField val passwordEditText: UnidaysEditTextWrapper,
    @JvmField val registerButton: TertiaryButton,
    @JvmField val signInButton: Button
) : ViewBinding {
    override fun getRoot(): View = rootView
}
