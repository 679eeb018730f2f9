/*
 * Shows one library's licences: a header built from its name, version, website and licence count,
 * followed by the text of each licence. The library is found by artifact id, passed in through
 * newInstance's arguments, in the activity-scoped LicensesViewModel list. When the header's
 * formatted text has no link of its own, the whole header becomes one LinkSpan, which opens the
 * latest licence's website through the injected chromeClient. The last licence in the list is
 * treated as the latest: the header names it and its text is appended last.
 */
package app.licences

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.analytics.ScreenNameProvider
import app.base.ToolbarFragment
import customtabs.CustomTabsService as ChromeClient
import customtabs.UnidaysCustomTabsService
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.AppComponent
import app.di.AppInjector
import app.ui.util.fragmentArgumentDelegate
import com.beldevel.R
import com.beldevel.base.viewBinding
import com.beldevel.databinding.DialogFragmentLicenceDetailBinding
import com.beldevel.settings.licences.LicensesViewModel
import com.beldevel.settings.licences.models.Library
import javax.inject.Inject

class LicenseDetailFragment : ToolbarFragment(R.layout.dialog_fragment_licence_detail),
    ScreenNameProvider {

    val binding by viewBinding(DialogFragmentLicenceDetailBinding::bind)

    /**
     * Keyed by LICENSE_ARTIFACT_ID, the same key newInstance writes into the arguments.
     */
    val artifactId: String by fragmentArgumentDelegate(this, LICENSE_ARTIFACT_ID)
    private val viewModel by activityViewModels<LicensesViewModel>()

    @Inject
    lateinit var chromeClient: ChromeClient

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so chromeClient is set before LinkSpan.onClick can
        // read it; the lateinit field throws if read while unset.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        setToolbarIcon(R.drawable.ic_arrow_back)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets links inside the appended HTML licence text respond to taps.
        binding.licenceDetailLicenceText.movementMethod = LinkMovementMethod.getInstance()
        viewModel.libraries.observe(
            viewLifecycleOwner,
            ::onLibrariesChanged
        )
    }

    private fun onLibrariesChanged(state: List<Library>) {
        // Leaves the view unchanged when no library matches artifactId.
        val library: Library = state.find { library ->
            library.libraryArtifactId == artifactId
        } ?: return

        // All licences but the last; e.g. with three licences the first two are appended below and
        // the third follows through latestLicense, while with zero or one this list is empty.
        val previousLicenseList = library.licenses.toList().dropLast(1)

        binding.licenceDetailHeaderContainer.title.text = library.content()

        previousLicenseList.forEach { license ->
            binding.licenceDetailLicenceText.appendHtml(
                getString(R.string.dialog_licence_detail_full_license, license.licenseDescription)
            )
        }

        binding.licenceDetailLicenceText.append(library.latestLicense)
    }

    override fun getScreenTrackingName() = "License Detail"

    override fun shouldAutomaticallyReportScreenName() = true

    // Header text for the library, with a link span to its latest licence.
    private fun Library.content(): CharSequence {
        val licenseList = licenses.toList()

        // With no licences the header names only the website, with one it is the simple title, and
        // with more it adds the count, e.g. 3, and the last licence's name.
        val fullText = when (licenseList.size) {
            0 -> {
                getString(R.string.dialog_licence_detail_no_licenses, libraryWebsite)
            }
            1 -> {
                val licence = licenseList.first()

                getString(
                    R.string.dialog_licence_detail_simple_title,
                    libraryArtifactId,
                    licence.licenseName,
                    getString(R.string.dialog_licence_detail_version, libraryVersion),
                    libraryWebsite
                )
            }
            else -> {
                val latestLicense = licenseList.last()

                getString(
                    R.string.dialog_licence_detail_full_title,
                    libraryArtifactId,
                    licenseList.size,
                    latestLicense.licenseName,
                    getString(R.string.dialog_licence_detail_version, libraryVersion),
                    libraryWebsite
                )
            }
        }

        // With no licence, lastOrNull is null and the factory returns null, so the header gets no
        // link span.
        return fullText.parseBasicHtmlWhenEmpty {
            LinkSpan(
                fragment = this@LicenseDetailFragment,
                license = licenseList.lastOrNull() ?: return@parseBasicHtmlWhenEmpty null
            )
        }
    }

    companion object {
        private const val LICENSE_ARTIFACT_ID = "licenseDetailArtifactId"

        /**
         * Use this factory so artifactId can be read back from the arguments.
         */
        fun newInstance(libraryArtifactId: String) = LicenseDetailFragment().apply {
            arguments = bundleOf(LICENSE_ARTIFACT_ID to libraryArtifactId)
        }
    }
}

/** The last licence's text (HTML), shown in full after the others; empty with no licence. */
private val Library.latestLicense: CharSequence
    get() = licenses.lastOrNull()?.let { HtmlCompat.fromHtml(it.licenseDescription, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""

/** Appends [html] to the text, parsed as basic HTML. */
private fun TextView.appendHtml(html: String) {
    append(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
}

/**
 * The text parsed as basic HTML. When it has no link of its own, the span from [spanFactory] (if
 * any) makes the whole text one link.
 */
private fun String.parseBasicHtmlWhenEmpty(spanFactory: () -> ClickableSpan?): CharSequence {
    // fromHtml returns a Spanned, which has no setSpan; copying it into a SpannableString allows
    // the span to be added below.
    val parsed = SpannableString(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
    // Only when the HTML yielded no URLSpan, so an existing anchor is never covered by a second
    // whole-text link.
    if (parsed.getSpans(0, parsed.length, URLSpan::class.java).isEmpty()) {
        spanFactory()?.let { parsed.setSpan(it, 0, parsed.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return parsed
}

/** Members injection of the fragment (until the root component takes it, part A): the custom-tabs opener. */
fun AppComponent.inject(target: LicenseDetailFragment) {
    // Assigns a new UnidaysCustomTabsService to the field on each call.
    target.chromeClient = UnidaysCustomTabsService()
}
