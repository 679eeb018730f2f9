/*
 * Concrete onboarding category screen that supplies a fragment-scoped view model and decides what
 * Continue does: finish the activity or show partner selection. It also passes an authentication
 * result for request code 200 back to the activity's caller.
 */
package onboarding.select

import account.AuthenticationIntent
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.ui.util.orEmptyIntent
import com.beldevel.R
import com.beldevel.san.onboarding.ui.onboarding.BaseOnboardingCategoryViewModel
import com.beldevel.san.onboarding.ui.onboarding.OnboardingCategorySelectViewModel
import com.beldevel.san.onboarding.ui.onboarding.OnboardingPartnerSelectionFragment

class OnboardingCategorySelectFragment : BaseCategorySelectFragment() {

  override fun onContinue() {
    // Skip sets RESULT_OK and finishes the activity. Otherwise the result is 200 and partner selection
    // replaces this screen in the welcome container.
    if (viewModel.showButtonAsSkip.value == true) {
      activity?.apply {
        setResult(Activity.RESULT_OK, activity?.intent)
      }
      activity?.finish()
    } else {
      activity?.apply {
        setResult(200, activity?.intent)
      }
      // A result set on the activity stays in place until another setResult call replaces it.
      parentFragmentManager
        .commit {
          replace(R.id.onboarding_welcome_container, OnboardingPartnerSelectionFragment())
        }
    }
  }

  /**
   * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
   * changes.
   */
  override fun createViewModel(): BaseOnboardingCategoryViewModel = ViewModelProvider(this)
    .get<OnboardingCategorySelectViewModel>()

  /**
   * Only request code 200 with RESULT_OK is handled; any other combination just reaches super. A
   * null data becomes an empty intent, and the flag tells AuthenticationIntent whether data was
   * present.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      requestCode == 200
        && resultCode == Activity.RESULT_OK -> {
        // newData is a delegated property, so its value comes from AuthenticationIntent when
        // setResult reads it.
        val newData by AuthenticationIntent(
          requireContext(),
          data.orEmptyIntent(),
          data != null)
        activity?.apply {
          setResult(Activity.RESULT_OK, newData)
          finish()
        }
      }
    }
  }

  companion object

}
