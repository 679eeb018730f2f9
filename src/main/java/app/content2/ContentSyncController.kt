package app.content2

interface ContentSyncController {

    /**
     * May return null when no content hash is stored.
     */
    fun getContentHash(): String?
    fun getLastSyncTime(): Long
    /**
     * The time is given in milliseconds.
     */
    fun setLastSyncTime(millis: Long)
    fun getContentHashFunction(): (Any) -> String
    fun setContentHash(contentHash: String)
}
