/*
 * Feed types named by a string: fixed kinds are singleton objects, collection feeds build their
 * name from a collection, and equality compares class and name.
 */
package app.factories

sealed class FuturesFeedType(val name: String) {
    object FuturesFeedTypeFutures : FuturesFeedType("futures")

    object BelreTiaFeedType :
        FuturesFeedType("my-brands-feed")

    object HomeFeedType :
        FuturesFeedType("home-feed")

    class CollectionFeedType(
        collectionName: String
    ) : FuturesFeedType("collection-${collectionName}")

    object WelcomeOptInInterruptType : FuturesFeedType("welcome-opt-in-interrupt")


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Two separate CollectionFeedType("shoes") instances count as equal, because both names
         * are "collection-shoes".
         */
        if (javaClass != other?.javaClass) return false

        other as FuturesFeedType

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
