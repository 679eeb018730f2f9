package categoryselect

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.beldevel.san.onboarding.ui.onboarding.BaseOnboardingCategoryViewModel
import com.beldevel.san.onboarding.ui.onboarding.OnboardingCategoryReselectViewModel
import onboarding.select.BaseCategorySelectFragment

/** Lets a member amend the categories picked at onboarding: the continue button (LiveDataObserver's listener) saves and tracks the new choice. */
class OnboardingCategoryReselectFragment : BaseCategorySelectFragment() {

    override fun onContinue() {
        activity?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun createViewModel(): BaseOnboardingCategoryViewModel = ViewModelProvider(this)
        .get<OnboardingCategoryReselectViewModel>()
}
