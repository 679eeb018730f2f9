/*
 * Serves clicks for four different fragments through one listener by casting target according to
 * clickType, so a mismatched pair throws ClassCastException. Type 0 sends a forgot-password event
 * carrying the typed email, 1 reloads the competition, 2 opens the store review and finishes the
 * activity, and any other value is treated as onboarding partner selection.
 */
package app.loginflow

import account.events.ShowForgotPasswordFragmentEvent
import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.CoroutineFragment
import app.review2.ReviewFragment
import com.beldevel.competitions.CompetitionFragment
import com.beldevel.san.onboarding.ui.onboarding.OnboardingPartnerSelectionFragment
import java.io.Serializable

// clickType selects which fragment's button this handler serves
class ClickHandler(private val target: CoroutineFragment, private val clickType: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (clickType) {
      0 -> (target as LoginFragment).apply { getViewActionHandler()?.action(ShowForgotPasswordFragmentEvent(binding.emailEditText.getInputString())) }
      1 -> (target as CompetitionFragment).apply { viewModel.loadCompetition() }
      2 -> (target as ReviewFragment).apply { reviewFragmentViewModel.openReviewStore(requireContext()) }.also { it.activity?.finish() }
      else -> (target as OnboardingPartnerSelectionFragment).apply {
        val joinIds = adapter.selectedPartners.map { it.id }
        // Sends the selected partner ids as an array with the onboarding join source over the
        // local broadcast, then returns RESULT_OK to the caller and closes the activity.
        val intent = Intent("com.beldevel.JOIN_BRANDS").putExtra("partnerIds", joinIds.toTypedArray() as Serializable).putExtra("joinSource", "onboarding")
        localBroadcastManager.sendBroadcast(intent)
        activity?.let { activity ->
          activity.setResult(Activity.RESULT_OK, activity.intent)
          activity.finish()
        }
      }
    }
  }
}
