/*
 * Fixed set of feed placements, each object holding the string name that analytics events can
 * report.
 */
package app.factories

sealed class FeedPlacement(val name: String) {
    object ScrollerPlacement : FeedPlacement("scroller")


    object FuturesFeedPlacement : FeedPlacement("futures-feed")

    object BelreTiaPlacement : FeedPlacement("my-brands-feed")

    object HomeFeedPlacement : FeedPlacement("home-feed")
}
