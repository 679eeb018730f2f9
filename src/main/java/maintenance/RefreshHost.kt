package maintenance

/**
 * Activities implementing this get refresh requests, with the requesting fragment as listener.
 */
interface RefreshHost {
    fun onRefreshRequested(listener: RefreshStateListener)
}
