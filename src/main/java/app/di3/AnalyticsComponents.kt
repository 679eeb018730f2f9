/*
 * Groups the analytics tracker with the URL and screen-name broadcasters for one lookup.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.analytics.ScreenNameBroadcaster
import app.analytics.UrlBroadcaster

interface AnalyticsComponents {

    val analytics: AnalyticsTracker
    val impressions: UrlBroadcaster
    val events: ScreenNameBroadcaster

}
