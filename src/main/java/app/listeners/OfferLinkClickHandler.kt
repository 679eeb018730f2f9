/*
 * Handles a click on an offer link: it works out the outbound URL, broadcasts an analytics event,
 * opens the URL through the fragment's custom tabs service and then broadcasts an explicit intent
 * to ReviewReceiver. It returns true on every click that gets past the Activity check.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import app.analytics.setEventDetails
import com.beldevel.access.offer.OfferAccessFragment
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.review.receivers.ReviewReceiver
import logging.Logger

class OfferLinkClickHandler(
    private val fragment: OfferAccessFragment,
    private val offerData: Offer,
) : (View) -> Boolean {

    override fun invoke(view: View): Boolean {
        // This throws IllegalArgumentException when the context is null or is not an Activity.
        // That is what makes the cast and the !! below hold.
        require(fragment.context is Activity)

        // The fallback applies only when the response url is null; an empty url is used as it is.
        val finalUrl = offerData.offerAccessResponse.url
            ?: ("https://www.offers.example/offers/" + offerData.id)

        val model = fragment.viewModel
        val destination = finalUrl.substringBefore('?')
        val event = AnalyticsEvent(
            "linkType" to "outbound",
            "linkDestination" to destination,
        )
        setEventDetails(event, "offer", "Outbound Link Clicked", destination)
        model.broadcaster.broadcast(event)

        fragment.customTabsService.launch(
            fragment.context as Activity,
            finalUrl,
        )

        // Tells the review receiver that the user engaged with an offer
        val context = fragment.context!!
        Logger.debug("Notifying engagement for review prompt")
        // An explicit intent to ReviewReceiver with this action string.
        context.sendBroadcast(
            Intent(context, ReviewReceiver::class.java)
                .setAction("com.beldevel.TRIGGER_REVIEW_NOTIFICATION")
        )
        return true
    }
}
