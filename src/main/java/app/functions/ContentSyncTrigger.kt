package app.functions

class ContentSyncTrigger(
    private val contentManager: app.content2.ContentCoordinator
) : SyncTrigger {
    override fun sync(): tr.g_2<Boolean> {
        // Already-loaded content returns true at once, skipping the fetch.
        if (contentManager.isContentLoaded()) {
            ms.a_2.f("Job doesn't need to run - already running")
            return cs.i_2(true)
        }

        // Fetches with the silent requester, then logs, filters and handles errors.
        return contentManager.fetchContentResult(app.content2.ContentRequester.SilentRequester)
            .P(`is`.a_2.c())
            .C(wr.a_2.a())
            .l(app.functions.ResultLogger.CONTENT_SUCCESS_LOGGER)
            .z(app.functions.ContentFilter.ALWAYS_TRUE)
            .E(app.ui.util.ErrorHandlerFunction.LOG_ERROR_FALSE)
    }
}
