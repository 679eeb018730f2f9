/*
 * Shows the list of open-source libraries and opens a licence detail screen for the one tapped.
 * Library data comes from an activity-scoped LicensesViewModel, is observed for as long as the
 * view lives, and is pushed into a LicenceListAdapter. The fragment registers itself as the
 * adapter's selection listener, so taps come back through onLicenceSelected.
 */
package app.licences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.analytics.ScreenNameProvider
import app.base.ToolbarFragment
import com.beldevel.R
import com.beldevel.base.viewBinding
import com.beldevel.databinding.FragmentLicenceListBinding
import com.beldevel.settings.licences.LicenceListAdapter
import com.beldevel.settings.licences.LicensesViewModel

class LicenceListFragment : ToolbarFragment(R.layout.fragment_licence_list), LicenceListListener,
    ScreenNameProvider {

    /**
     * Scoped to the activity, so LicenseDetailFragment gets this same instance and its data.
     */
    private val viewModel by activityViewModels<LicensesViewModel>()
    private val binding by viewBinding(FragmentLicenceListBinding::bind)

    override fun onLicenceSelected(libraryArtifactId: String) {
        // parentFragmentManager throws when the fragment is not attached, so runCatching turns a
        // late tap into a no-op; the back-stack entry lets Back return to this list.
        runCatching { parentFragmentManager }.getOrNull()?.run {
            beginTransaction().run {
                replace(
                    R.id.singlePageActivityContent,
                    LicenseDetailFragment.newInstance(libraryArtifactId),
                    LICENSE_DETAIL_FRAGMENT_TAG
                )
                addToBackStack(null)
                commit()
            }
        }
    }

    /**
     * Also runs when the detail screen is popped, putting the close icon back after the detail
     * screen set its back arrow.
     */
    override fun onResume() {
        super.onResume()
        setToolbarIcon(R.drawable.ic_close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LicenceListAdapter().apply {
            licenceListSelectedListener = this@LicenceListFragment
        }
        binding.secondRecyclerView.setHasFixedSize(true)
        binding.secondRecyclerView.adapter = adapter
        viewModel.libraries.observe(viewLifecycleOwner) { state ->
            adapter.setLicenseListings(state)
        }
    }

    override fun getScreenTrackingName() = "Licenses"

    override fun shouldAutomaticallyReportScreenName() = true

    companion object {
        private const val LICENSE_DETAIL_FRAGMENT_TAG = "licence_detail_fragment"
    }
}
