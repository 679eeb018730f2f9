/*
 * Syncs content through the coordinator unless it is already loaded, and reports the outcome as a
 * Boolean observable.
 */
package app.functions

class ContentSyncTrigger(
    private val contentManager: app.content2.ContentCoordinator
) : SyncTrigger {
    @Suppress("UNCHECKED_CAST")
    override fun sync(): rx.Observable<Boolean> {
        // Already-loaded content counts as a successful sync and skips the fetch.
        if (contentManager.isContentLoaded) {
            timber.log.Timber.d("Job doesn't need to run - already running")
            return rx.Observable.just(true)
        }

        // The fetch runs on the io scheduler and results arrive on the main thread; onErrorReturn
        // turns any error into an emitted value, so subscribers never see an error signal.
        return contentManager.fetchContentResult(app.content2.ContentRequester.SilentRequester)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext(app.functions.ResultLogger.CONTENT_SUCCESS_LOGGER)
            .map(app.functions.ContentFilter.ALWAYS_TRUE)
            .onErrorReturn(app.ui.util.ErrorHandlerFunction.LOG_ERROR_FALSE) as rx.Observable<Boolean>
    }
}
