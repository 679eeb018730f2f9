/*
 * Handles the check-status tap: awaits a token status request, then either reports failed
 * authentication to the hosting AuthenticationListener or closes the activity with RESULT_OK.
 */
package app.loginflow

import account.AuthenticationListener
import android.app.Activity
import com.beldevel.account.checktoken.models.CheckTokenResultType
import com.beldevel.account.models.UserState

internal suspend inline fun CheckEmailFragment.checkMyStatusClick() {
  val result = checkTokenStatusChecker.checkTokenStatusRequest()
  val listener = activity as? AuthenticationListener
  when (result) {
    CheckTokenResultType.ERROR_LOG_OUT -> listener?.onAuthenticated(false, null)
    CheckTokenResultType.SUCCESS_AUTHORISE_ACCOUNT -> activity?.let { activity ->
      activity.setResult(Activity.RESULT_OK, activity.intent)
      this.activity?.finish()
    }
    else -> if (viewModel.userState.value == UserState.VERIFIED) {
      activity?.let { activity ->
        activity.setResult(Activity.RESULT_OK, activity.intent)
        this.activity?.finish()
      }
    }
  }
}
