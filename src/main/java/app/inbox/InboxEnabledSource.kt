package app.inbox

interface InboxEnabledSource {
    /**
     * Emits Boolean values; InboxManager builds its result from InboxEnabledCheck.
     */
    fun observeInboxEnabled(): tr.g_2<Boolean>
}
