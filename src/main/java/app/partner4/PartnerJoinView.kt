/*
 * Declares the contract for a follow component's view model. It takes a partner ID, join
 * attribution, an auth intent and a status listener. It reports loading state, follow count and
 * the current status, and can be asked to refresh that status.
 */
package app.partner4

import account.AuthenticationIntent
import android.content.Context
import app.attribution.FollowingStatus
import com.beldevel.components.ComponentViewModel
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.san.api.models.PartnerJoinAttribution

interface PartnerJoinView : ComponentViewModel, ViewActionHandlerOwner {

  /**
   * Callbacks that receive follow status when it is bound and when it changes, a hook for tracking
   * status changes, and a visibility query.
   */
  interface FollowStatusListener {
    fun onFollowStatusBind(followingStatus: FollowingStatus)
    fun onFollowStatusChange(followingStatus: FollowingStatus)
    fun trackJoinStatusChange(followingStatus: FollowingStatus)
    fun isVisible(): Boolean
  }

  /**
   * The default is false, so a call with no argument clears the loading state.
   */
  fun setFollowLoading(isLoading: Boolean = false)
  fun setPartnerId(partnerId: String)
  fun setFollowStatusListener(listener: FollowStatusListener)
  fun setJoinAttribution(partnerJoinAttribution: PartnerJoinAttribution?)
  fun getFollowCount(): Int
  /**
   * Null is allowed here, since there may be no status yet.
   */
  fun getFollowingStatus(): FollowingStatus?
  fun refreshFollowStatus(): Unit
  fun initialise(context: Context, authIntent: AuthenticationIntent?)

  override fun attach()
  override fun dispose()
}
