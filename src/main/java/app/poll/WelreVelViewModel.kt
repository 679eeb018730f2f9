/*
 * Applies a user's poll answer to the options of the held WelreVel and notifies a listener.
 * Selecting marks the option at once, then asks intQueryApi and stores the answer in
 * pollResponseStore only if that returns true. Restoring prefers the stored answer over
 * pollService. welreVel must be set first, or nothing changes.
 */
package app.poll

import account.UserAccountStore
import app.api.IntQueryApi
import app.partner2.PollResponseRepository
import app.partner4.PollUserService
import com.beldevel.components.BaseViewModel
import eventbus.DefaultEventTracker
import eventbus.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class WelreVelViewModel(
                        private val intQueryApi: IntQueryApi,
                        val userStore: UserAccountStore,
                        private val pollService: PollUserService,
                        private val pollResponseStore: PollResponseRepository
) : BaseViewModel() {

    private val tracker: EventTracker = DefaultEventTracker
    var welreVel: WelreVel? = null
    var dataSetChangedListener: DataSetChangedListener? = null

    //selecting options

    suspend fun onSelectPollOption(postId: String, index: Int) {

        // The option is marked and the listener called before the remote check, so the selection
        // stays shown even when saving then fails.
        onUserResponseReceived(index)

        // the response is only stored locally once it was saved
        val isActualPollIntAndNotClientSideCachedPollResponse = intQueryApi.queryStatus(postId, index)
        when {
            isActualPollIntAndNotClientSideCachedPollResponse -> pollResponseStore.submitPollResponse(postId, index)
            else -> Logger.error("Couldn't save the poll response postId=$postId, index=$index")
        }
    }

    suspend fun requestUserResponse(postId: String) {
        // pollService is called only when the store has no record or its index is null. With the
        // store holding index 2, the result is 2 and the service is skipped.
        val userResponseIndex = pollResponseStore.fetchPollResponse(postId)?.pollResponseIndex
            ?: pollService.getPollUserResponse(postId).optionIndex
        onUserResponseReceived(userResponseIndex)
    }

    private suspend fun onUserResponseReceived(index: Int?) {
        // If there is no index or no welreVel, nothing changes and the listener is not called.
        when (index) {
            null -> return
            else -> Unit
        }
        val options = welreVel?.pollOptionItems ?: return
        // An index outside the options list, such as 4 with four options, throws
        // IndexOutOfBoundsException.
        options[index].isSelected = true
        options.updateSelections()
        // The listener always runs on Dispatchers.Main, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) { dataSetChangedListener?.onDataSetChanged() }
    }

    interface DataSetChangedListener {
        fun onDataSetChanged()
    }

}
