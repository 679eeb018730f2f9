package maintenance

/**
 * Lets a refresh host enable or disable the requester's refresh control.
 */
interface RefreshStateListener {
    fun setRefreshEnabled(enabled: Boolean)
}
