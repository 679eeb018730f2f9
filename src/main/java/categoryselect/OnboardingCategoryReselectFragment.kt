package categoryselect

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.beldevel.san.onboarding.ui.onboarding.BaseOnboardingCategoryViewModel
import com.beldevel.san.onboarding.ui.onboarding.OnboardingCategoryReselectViewModel
import onboarding.select.BaseCategorySelectFragment

/** Lets a member amend the categories picked at onboarding: the new choice is saved and tracked. */
class OnboardingCategoryReselectFragment : BaseCategorySelectFragment() {

    override fun onContinue() {
        val selection = viewModel.categoryOrderInput.value.orEmpty()
        val shown = viewModel.categoryItems.value.orEmpty()
        viewModel.repository.saveCategories(selection)
        viewModel.trackSelection(selection, selection.map { name -> shown.indexOfFirst { it.name == name } })
        activity?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun createViewModel(): BaseOnboardingCategoryViewModel = ViewModelProvider(this)
        .get<OnboardingCategoryReselectViewModel>()
}
