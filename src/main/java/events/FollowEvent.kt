package events

/**
 * An event about a partner's follow status.
 */
interface FollowEvent
