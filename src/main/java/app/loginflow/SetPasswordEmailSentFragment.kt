/*
 * Shows the confirmation after a set-password email is sent. The address from the fragment
 * arguments is formatted into the explanatory text, passed with a demi-font TypefaceSpan to
 * SpanUtils.applySpan, and set as spannable text. Its one button sends Close through the
 * ViewActionHandler the owner sets. SetPasswordEmailSentBindingFactory supplies the two views and,
 * if one is absent, fails with that view's resource name.
 */
package app.loginflow

import app.analytics.ScreenNameProvider
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ToolbarFragment
import com.beldevel.R
import com.beldevel.components.TertiaryButton
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import account.events.Close
import databinding.FragmentSetPasswordEmailSentBinding
import app.di.AppInjector
import app.auth2.SpanUtils
import app.ui.util.TypefaceSpan
import app.ui.util.getStringSafe
import com.beldevel.base.viewBinding
import androidx.viewbinding.ViewBindings
import app.AppComponent

class SetPasswordEmailSentFragment : ToolbarFragment(R.layout.fragment_set_password_email_sent), ScreenNameProvider, ViewActionHandlerOwner {

  private var viewActionHandler: ViewActionHandler? = null
  override fun setViewActionHandler(handler: ViewActionHandler?) { viewActionHandler = handler }
  override fun getViewActionHandler() = viewActionHandler

  private val binding by viewBinding(SetPasswordEmailSentBindingFactory)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val injector = AppInjector.from(context)
    // Calls the inject extension at the end of this file, which assigns nothing for this screen.
    injector.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing argument yields an empty address, which String.format still inserts into the
    // text's placeholder.
    val email = arguments?.getString(EXTRA_EMAIL) ?: ""
    val explainText = getStringSafe(context, R.string.super_add_check_email_to_set_password_text)
      .let { String.format(it, email) }
    val explainSpan = SpannableStringBuilder(explainText)
    SpanUtils.applySpan(explainSpan, email, TypefaceSpan(context, R.font.demi))
    // The SPANNABLE buffer type stores the text as a Spannable, so the applied span is kept.
    binding.bodyText.setText(explainSpan, TextView.BufferType.SPANNABLE)
  
    // With no handler set, the tap does nothing.
    binding.tertiaryButton.setOnClickListener {
      // Going home closes the sign-in screen.
      viewActionHandler?.action(Close)
    }
  }

  override fun getScreenTrackingName(): String = "Check Email For Password Incomplete Account"
  override fun shouldAutomaticallyReportScreenName() = true

  companion object {
    /**
     * Argument key read in onViewCreated.
     */
    private const val EXTRA_EMAIL = "extra_email"
  }
}

internal object SetPasswordEmailSentBindingFactory : (View) -> FragmentSetPasswordEmailSentBinding {
  override fun invoke(view: View): FragmentSetPasswordEmailSentBinding {
    // The first missing view's ID goes into the exception message
    var missingId = R.id.check_email_explain_text
    // Uses the same last-tried-ID reporting as LoginBindingFactory, so a missing button reports
    // check_email_support_text. The root is cast to LinearLayout only after both children are
    // found.
    val bodyText = ViewBindings.findChildViewById(view, missingId) as TextView?
    if (bodyText != null) {
      missingId = R.id.check_email_support_text
      val tertiaryButton = ViewBindings.findChildViewById(view, missingId) as TertiaryButton?
      if (tertiaryButton != null) {
        return FragmentSetPasswordEmailSentBinding(
          rootView = view as LinearLayout,
          bodyText = bodyText,
          tertiaryButton = tertiaryButton
        )
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}

/** Members injection: the screen has no injected members. */
@Suppress("UNUSED_PARAMETER")
fun AppComponent.inject(target: SetPasswordEmailSentFragment) = Unit
