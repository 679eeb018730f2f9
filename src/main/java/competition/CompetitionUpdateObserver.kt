/*
 * A single LiveData observer shared by several screens, where kind decides how owner and value are
 * cast. Kind 0 updates CompetitionBenefitsFragment's adapter list, 1 syncs ReportingFragment's
 * toggle and pager to a ReportingStep, and 2 sets BaseCategorySelectFragment's header. Any other
 * kind hides a SearchHighlightsView when its list is empty. The casts are unchecked, so pairing a
 * kind with the wrong owner or value type throws ClassCastException.
 */
package competition

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.beldevel.common.utils.MyDiffUtilCallback
import com.beldevel.competitions.CompetitionFragment
import com.beldevel.reporting.ui.ReportingFragment
import com.beldevel.search.highlights.SearchHighlightsView
import onboarding.select.BaseCategorySelectFragment
import reporting.ReportingStep

class CompetitionUpdateObserver(
    private val owner: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as CompetitionBenefitsFragment
                val newBenefits = value as List<com.beldevel.san.api.models.Benefit>
                // An empty result leaves the adapter untouched and hides the parent's
                // additional-content section. The parent must be a CompetitionFragment, or the
                // cast fails.
                if (newBenefits.isEmpty()) {
                    val parentFragment = fragment.parentFragment as CompetitionFragment
                    val additionalContent = parentFragment.binding.competitionContentPageAdditionalContent
                    additionalContent.visibility = View.GONE
                } else {
                    val adapter = fragment.adapter
                    val benefits = adapter.benefits
                    // For a first fill into an empty adapter list, the contents are replaced and
                    // refreshed with notifyDataSetChanged instead of computing a diff.
                    if (benefits.isEmpty() && newBenefits.isNotEmpty()) {
                        val changed = benefits != newBenefits
                        benefits.clear()
                        benefits.addAll(newBenefits)
                        if (changed) {
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // The diff is computed before the list is cleared, because the callback
                        // reads the adapter's own list. Clearing first would diff against emptied
                        // contents.
                        val diffUtilCallback = MyDiffUtilCallback(benefits, newBenefits)
                        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
                        val changed = benefits != newBenefits
                        benefits.clear()
                        benefits.addAll(newBenefits)
                        // Updates are dispatched only when the lists differ by equality, so
                        // reloading identical benefits causes no adapter notifications.
                        if (changed) {
                            diffResult.dispatchUpdatesTo(adapter)
                        }
                    }
                }
            }
            1 -> {
                val fragment = owner as ReportingFragment
                val step = value as ReportingStep?
                if (step == null) {
                    throw IllegalStateException("Required value was null.".toString())
                }
                // For example, Feedback checks the toggle, sets the user-action description and
                // shows pager page 1. ReasonSelection unchecks the toggle and shows page 0.
                val isUserAction = step != ReportingStep.ReasonSelection
                val reportSwitch = fragment.requireView().requireViewById<com.beldevel.uicomponents.imagebutton.ToggleImageButton>(com.beldevel.R.id.up)
                reportSwitch.isChecked = isUserAction
                val contentDescription =
                    if (isUserAction) com.beldevel.R.string.accessibility_report_user_action else com.beldevel.R.string.accessibility_report_reason
                val reportingSwitch = reportSwitch
                reportingSwitch.contentDescription = fragment.context?.getString(contentDescription)
                // The when is exhaustive over the two steps and maps each one to its pager page
                // index.
                val itemIndex = when (step) {
                    ReportingStep.ReasonSelection -> 0
                    ReportingStep.Feedback -> 1
                }
                fragment.requireView().requireViewById<androidx.viewpager2.widget.ViewPager2>(com.beldevel.R.id.fragment_container).currentItem = itemIndex
            }
            2 -> {
                val fragment = owner as BaseCategorySelectFragment
                val text = value as String
                val binding = fragment.binding
                // The emitted text is inserted as the format argument of the header string.
                binding.textviewFirst.setText(fragment.getString(com.beldevel.R.string.category_select_header_text, text))
            }
            // The highlights view observes its own list (its onHighlightsChanged is private): an empty list hides it.
            else -> if ((value as List<Any?>).isEmpty()) (owner as SearchHighlightsView).visibility = View.GONE
        }
    }
}
