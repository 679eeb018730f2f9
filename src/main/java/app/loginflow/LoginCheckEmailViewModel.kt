/*
 * Mirrors the account user state in a StateFlow and calls listener when it turns VERIFIED. attach
 * refreshes the state, registers a local receiver for state-change broadcasts and starts
 * collecting on the main dispatcher in disposeScope; dispose unregisters that receiver, so each
 * attach needs one matching dispose.
 */
package app.loginflow

import account.AccountInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.beldevel.account.models.UserState
import com.beldevel.components.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

internal class LoginCheckEmailViewModel(
  private val accountInfo: AccountInfo,
  private val localBroadcastManager: androidx.localbroadcastmanager.content.LocalBroadcastManager
) : BaseViewModel() {
  var listener: VerifiedListener? = null

  val userState = MutableStateFlow(accountInfo.userState)
  private val userStateReceiver = UserStateReceiver()

  interface VerifiedListener {
    fun onUserVerified()
  }

  override fun attach() {
    // Re-reads the state, which may have changed while detached. A StateFlow drops equal values,
    // so repeated VERIFIED reads notify only once per change into VERIFIED.
    userState.tryEmit(accountInfo.userState)
    localBroadcastManager.registerReceiver(userStateReceiver, IntentFilter("com.beldevel.USER_STATE_CHANGED_EVENT"))
    // Notify the listener each time the user state becomes verified
    userState.filter { it == UserState.VERIFIED }.flowOn(Dispatchers.IO).onEach { listener?.onUserVerified() }.launchIn(disposeScope + Dispatchers.Main)
  }

  override fun dispose() {
    this.localBroadcastManager.unregisterReceiver(this.userStateReceiver)
    super.dispose()
  }

  internal inner class UserStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // The intent's contents are not read; the current state is fetched again from accountInfo.
      userState.tryEmit(accountInfo.userState)
    }
  }
}
