/*
 * Shows perk terms as HTML text with tappable links, along with a list of negative terms, both
 * read from fragment arguments. It also reports a screen name taken from the arguments for
 * tracking. The view binding comes from a delegate tied to this fragment's view.
 */
package app.perk.access

import com.beldevel.base.FragmentViewBindingDelegate
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.viewbinding.ViewBindings
import app.analytics.ScreenNameProvider
import app.auth2.SpanUtils
import app.base.ToolbarFragment
import com.beldevel.R
import com.beldevel.databinding.FragmentPerkTermsBinding
import com.beldevel.perk.models.NegativeTerm

class PerkTermsFragment : ToolbarFragment(R.layout.fragment_perk_terms), ScreenNameProvider {

    companion object {
        private const val PERK_TERMS_TEXT_KEY = "PERK_TERMS_TEXT_KEY"
        private const val PERK_TERMS_NEGATIVE_TERMS_KEY = "PERK_TERMS_NEGATIVE_TERMS_KEY"
        private const val PERK_TERMS_SCREEN_NAME_KEY = "PERK_TERMS_SCREEN_NAME_KEY"
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentPerkTermsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val termsText = arguments?.getString(PERK_TERMS_TEXT_KEY, "")
        // Null when the arguments bundle or the key is absent; the value is passed unchanged to
        // setTerms.
        val perkTerms = arguments?.getParcelableArrayList<NegativeTerm>(PERK_TERMS_NEGATIVE_TERMS_KEY)
        with(binding.perkTermsText) {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            // Newlines become <br /> so line breaks survive HTML rendering, and each run of four
            // spaces becomes a tab. A missing arguments bundle gives null, which orEmpty turns
            // into empty text.
            text = SpanUtils.toHtmlSpanned(termsText
                ?.replace("\n", "<br />")
                ?.replace("    ", "\t")
                .orEmpty())
            // Makes links in the spanned text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        with(binding.perkTermsNegativeTerms) {
            setTerms(perkTerms)
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments, while a missing key yields an
     * empty name.
     */
    override fun getScreenTrackingName(): String = requireArguments().getString(
        PERK_TERMS_SCREEN_NAME_KEY
    ).orEmpty()

    override fun shouldAutomaticallyReportScreenName(): Boolean = true
}
