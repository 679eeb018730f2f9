/*
 * Shows a confirmation screen built from the fragment arguments: an email and a title id become a
 * title and a message with the email set in the demi font. Two text views get click listeners that
 * receive this fragment and an action number, and the fragment exposes a ViewActionHandler that
 * its owner sets and reads back. It also supplies a fixed screen tracking name.
 */
package app.loginflow

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import app.analytics.ScreenNameProvider
import app.auth2.SpanUtils
import app.base.ToolbarFragment
import app.ui.util.TypefaceSpan
import app.ui.util.getStringSafe
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.access.views.MultiActionClickListener
import com.beldevel.databinding.FragmentCheckEmailPasswordResetBinding
import access.ui.ViewClickHandler
import com.beldevel.base.viewBinding

/**
 * Fragment shown after the user enters their email and asks for a reset password email.
 */
class CheckEmailPasswordResetFragment : ToolbarFragment(R.layout.fragment_check_email_password_reset),
    ScreenNameProvider, ViewActionHandlerOwner {

    val binding by viewBinding(FragmentCheckEmailPasswordResetBinding::bind)

    private var viewActionHandler: ViewActionHandler? = null

    override fun setViewActionHandler(handler: ViewActionHandler?) { viewActionHandler = handler }

    override fun getViewActionHandler() = viewActionHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.checkEmailSupportText.setOnClickListener(ViewClickHandler(this, 2))
        binding.checkEmailLoginText.setOnClickListener(MultiActionClickListener(this, 1))

        // An absent arguments bundle or key gives an empty email, which is still formatted into
        // the message.
        val email = arguments?.getString("extra_email") ?: ""
        // The fallback id is used when arguments exist but lack the key; -1 results only when
        // arguments are null.
        val titleId = arguments?.getInt("extra_title_id", 2131886143) ?: -1

        // Build the title and the message containing the email.
        val title = getStringSafe(context, titleId)
        val messagePreFormat = getStringSafe(context, 2131886446)
        val message = String.format(messagePreFormat, email)

        // Style the email with the demi font.
        binding.checkEmailTitleText.text = title
        val builder = SpannableStringBuilder(message)
        val boldSpan = TypefaceSpan(context, R.font.demi)
        SpanUtils.applySpan(builder, email, boldSpan)
        // Passing BufferType.SPANNABLE keeps the typeface span applied to the builder above.
        binding.checkEmailExplainText.setText(builder, TextView.BufferType.SPANNABLE)
    }

    override fun getScreenTrackingName() = "Confirm Password Reset"

    override fun shouldAutomaticallyReportScreenName() = true

    companion object
}
