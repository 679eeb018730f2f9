package app.analytics

/** Reports the screen the user is on. */
interface ScreenNameBroadcaster {
    fun broadcastScreen(screenName: String, extras: HashMap<String, Any>? = null)
}
