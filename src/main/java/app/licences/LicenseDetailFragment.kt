package app.licences

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.analytics.ScreenNameProvider
import app.base.ToolbarFragment
import app.browser.ChromeClient
import app.di.AppInjector
import app.ui.util.fragmentArgumentDelegate
import com.beldevel.R
import com.beldevel.base.viewBinding
import com.beldevel.databinding.DialogFragmentLicenceDetailBinding
import com.beldevel.settings.licences.LicensesViewModel
import com.beldevel.settings.licences.models.Library
import competition.StateObserver
import javax.inject.Inject

class LicenseDetailFragment : ToolbarFragment(R.layout.dialog_fragment_licence_detail),
    ScreenNameProvider {

    private val binding by viewBinding(DialogFragmentLicenceDetailBinding::bind)

    private val artifactId: String by fragmentArgumentDelegate(LICENSE_ARTIFACT_ID)
    private val viewModel by activityViewModels<LicensesViewModel>()

    @Inject
    lateinit var chromeClient: ChromeClient

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so chromeClient is set before any later lifecycle step or
        // a LinkSpan click reads it.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        setToolbarIcon(R.drawable.ic_arrow_back)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a LinkMovementMethod, clickable spans in the licence text would not respond to
        // taps.
        binding.licenceDetailLicenceText.movementMethod = LinkMovementMethod.getInstance()
        viewModel.libraries.observe(
            viewLifecycleOwner,
            ::onLibrariesChanged
        )
    }

    private fun onLibrariesChanged(state: StateObserver.State<List<Library>>) {
        // Leaves the view unchanged when the state has no value or no library matches artifactId.
        val library: Library = state.value?.find { library ->
            library.artifactId == artifactId
        } ?: return

        // Every licence but the last is written out in full here; the last is appended as
        // latestLicense. With three licences, two go through the loop; with zero or one, none do.
        val previousLicenseList = library.licences.dropLast(1)

        binding.licenceDetailHeaderContainer.title.text = library.content()

        previousLicenseList.forEach { license ->
            binding.licenceDetailLicenceText.appendHtml(
                getString(R.string.dialog_licence_detail_full_license, license.licenseContent)
            )
        }

        binding.licenceDetailLicenceText.append(library.latestLicense)
    }

    override fun getScreenTrackingName() = "License Detail"

    override fun shouldAutomaticallyReportScreenName() = true

    // Header text for the library, with a link span to its latest licence.
    private fun Library.content(): CharSequence {
        val licenseList = licences

        // Zero licences show only the link, one shows its name and version, and more show the
        // count with the last licence's name.
        val fullText = when (licenseList.size) {
            0 -> {
                getString(R.string.dialog_licence_detail_no_licenses, link)
            }
            1 -> {
                val licence = licenseList.first()

                getString(
                    R.string.dialog_licence_detail_simple_title,
                    artifactId,
                    licence.licenseName,
                    getString(R.string.dialog_licence_detail_version, version),
                    link
                )
            }
            else -> {
                val latestLicense = licenseList.last()

                getString(
                    R.string.dialog_licence_detail_full_title,
                    artifactId,
                    licenseList.size,
                    latestLicense.licenseName,
                    getString(R.string.dialog_licence_detail_version, version),
                    link
                )
            }
        }

        // The span points at the last licence. With no licences, the factory returns null, so no
        // span is made.
        return fullText.parseBasicHtmlWhenEmpty {
            LinkSpan(
                fragment = this@LicenseDetailFragment,
                license = licences.lastOrNull() ?: return@parseBasicHtmlWhenEmpty null
            )
        }
    }

    companion object {
        private const val LICENSE_ARTIFACT_ID = "licenseDetailArtifactId"

        fun newInstance(libraryArtifactId: String) = LicenseDetailFragment().apply {
            // The id goes into the arguments, where fragmentArgumentDelegate reads it under the
            // same key, so it survives recreation.
            arguments = bundleOf(LICENSE_ARTIFACT_ID to libraryArtifactId)
        }
    }
}
