/*
 * Shows a partner's benefits as a horizontal list under a title naming the partner. Partner and
 * competition values read from the fragment arguments feed both the view model factory and the
 * injected adapter. The view model's benefits LiveData is observed through
 * CompetitionUpdateObserver kind 0, which writes into the adapter's list. Injection has to happen
 * at the start of onViewCreated, before the adapter is touched. onResume asks the view model to
 * reload on every resume.
 */
package competition

import com.beldevel.base.FragmentViewBindingDelegate
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ToolbarFragment
import app.base.inject as injectToolbar
import app.ui.util.fragmentArgumentDelegate
import app.ui.util.getStringWithArgs
import com.beldevel.R
import com.beldevel.competitions.CompetitionBenefitsAdapter
import com.beldevel.competitions.CompetitionBenefitsViewModel
import app.di.AppInjector
import javax.inject.Inject

class CompetitionBenefitsFragment : ToolbarFragment(R.layout.fragment_competition_benefits) {
    @Inject
    public lateinit var adapter: CompetitionBenefitsAdapter

    private val partnerId by fragmentArgumentDelegate(this, "PARTNER_ID")
    private val partnerName by fragmentArgumentDelegate(this, "PARTNER_NAME")
    private val competitionId by fragmentArgumentDelegate(this, "COMPETITION_ID")
    private val competitionName by fragmentArgumentDelegate(this, "COMPETITION_NAME")
    private val competitionState by fragmentArgumentDelegate(this, "COMPETITION_STATE")
    private val competitionTitle by fragmentArgumentDelegate(this, "COMPETITION_TITLE")
    /**
     * Created lazily on first access, with partnerId and competitionId passed to the view model
     * constructor by the factory. requireContext means that first access must happen while the
     * fragment is attached.
     */
    private val viewModel: CompetitionBenefitsViewModel by viewModels {
        CompetitionBenefitsViewModelFactory(partnerId, competitionId,
            requireContext().applicationContext as Application)
    }

    private val binding by FragmentViewBindingDelegate(this, CompetitionBenefitsBindFunction)

    /**
     * Reloading on each resume refreshes the list when the user returns. Results reach the adapter
     * through the observer registered in onViewCreated.
     */
    override fun onResume() {
        viewModel.loadBenefits()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first, because adapter is lateinit and reading it before injection throws
        // UninitializedPropertyAccessException.
        AppInjector.from(context).inject(this)
        // Kind 0 selects the observer's benefits branch, which casts its owner to this fragment.
        // Binding to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.benefits.observe(viewLifecycleOwner, CompetitionUpdateObserver(this, 0))
        with(binding.recyclerView) {
            adapter = this@CompetitionBenefitsFragment.adapter
            layoutManager = LinearLayoutManager(this@CompetitionBenefitsFragment.context,
                RecyclerView.HORIZONTAL,
                false)
        }

        binding.titleText.text = getStringWithArgs(context, R.string.competition_benefits_title, partnerName)

        with(adapter) {
            this.partnerName = this@CompetitionBenefitsFragment.partnerName
            this.partnerId = this@CompetitionBenefitsFragment.partnerId
            this.competitionId = this@CompetitionBenefitsFragment.competitionId
            this.competitionName = this@CompetitionBenefitsFragment.competitionName
            this.competitionState = this@CompetitionBenefitsFragment.competitionState
            this.competitionTitle = this@CompetitionBenefitsFragment.competitionTitle
            // Null when the fragment has no arguments. Bundle.getLong gives 0 when the key is
            // absent.
            this.competitionEndDate = this@CompetitionBenefitsFragment.arguments?.getLong("COMPETITION_END_DATE")
        }
    }

    companion object
}

/** Members injection: the base's broadcaster and the benefits adapter, which reports impressions through it. */
fun app.AppComponent.inject(target: CompetitionBenefitsFragment) {
    // Runs before the adapter is built, since the adapter is constructed from target.broadcaster,
    // which the base injection fills.
    injectToolbar(target)
    target.adapter = CompetitionBenefitsAdapter(target.broadcaster)
}
