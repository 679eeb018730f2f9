package app.lists2

import app.auth2.NetworkErrorHandler
import com.beldevel.lists.models.IListLoadResult
import login.LoginCallbacks
import logging.Logger

class ListPresenter(private val model: ListModel) {

    var listView: ListLoadCallback? = null
    var errorView: LoginCallbacks? = null
    var subscriber: LoadSubscriber? = null

    /** The model's repository, which the list screen loads from. */
    val repository get() = model.dataManager

    /**
     * Both callbacks leave the list alone while listView is null, but onError still hands the error to
     * NetworkErrorHandler.
     */
    inner class LoadSubscriber : rx.SingleSubscriber<Any?>() {
        override fun onError(error: Throwable) {
            Logger.d(error)
            listView?.onLoadCleared()
            NetworkErrorHandler.handleFailure(error, errorView)
        }

        override fun onSuccess(value: Any?) {
            // A null result clears the list rather than showing an empty one.
            val result = value as IListLoadResult?
            if (result != null) {
                listView?.onLoadResult(result)
            } else {
                listView?.onLoadCleared()
            }
        }

    }

}
