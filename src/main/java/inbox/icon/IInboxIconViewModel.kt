/*
 * Contract for the inbox icon's view model. It pushes a ViewState of theme and unread flags, and
 * tooltip requests, to the listener given through setListener.
 */
package inbox.icon

interface IInboxIconViewModel {
    fun setListener(listener: InboxIconViewListener)
    val state: ViewState
    /**
     * subscribe starts listener updates; dispose stops them.
     */
    fun subscribe()
    fun dispose()
    data class ViewState(
        val lightTheme: Boolean = false,
        val hasUnread: Boolean = false
    )

    interface InboxIconViewListener {
        fun updateState(state: ViewState)
        fun showTooltip()
    }
}
