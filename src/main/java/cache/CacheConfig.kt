package cache

/**
 * A cache's limits as ServiceFactory builds them from the onboarding state: how long an entry
 * lives and how many entries are kept.
 */
class CacheConfig(builder: Builder) {
    val timeToLive: Long = builder.timeToLive
    val maxSize: Long = builder.maxSize

    class Builder {
        var timeToLive: Long = 0L
        var maxSize: Long = 0L
    }
}
