package app.analytics

/** Hands on an ad's impression-tracking URL to be called. */
interface UrlBroadcaster {
    fun broadcastUrl(url: String)
}
