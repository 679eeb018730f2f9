/*
 * Keeps the campaign and partner ids for the SoPost screen, reads the claim status from URLs, and
 * builds the analytics events. setup must run before createBaseSoPostWebViewEvent, because reading
 * the lateinit soPostCampaignId earlier throws. The completed flag is set and read by the
 * activity.
 */
package com.beldevel.sopost

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.partner4.PartnerRequestManager
import com.beldevel.analytics.AnalyticsEvent
import kotlinx.coroutines.runBlocking

class SoPostWebViewViewModel(private val partnerRequestManager: PartnerRequestManager, val analyticsBroadcaster: AnalyticsTracker) : ViewModel() {
    private lateinit var soPostCampaignId: String
    private var partnerId: String? = null
    var completed: Boolean = false

    fun setup(campaignId: String, partnerId: String?) {
        this.soPostCampaignId = campaignId
        this.partnerId = partnerId
    }

    fun extractClaimStatus(webViewUrl: String?): String? {
        return webViewUrl?.let {
            // For ".../abc/claim/complete", group 2 is "complete". For ".../abc/claim", group 2 is
            // empty and the status becomes null.
            URL_PATTERN.find(it)?.groupValues?.get(2)?.takeUnless { status -> status.isBlank() }
        }
    }

    /**
     * runBlocking holds the calling thread until the partner lookup finishes.
     */
    fun createBaseSoPostWebViewEvent(action: String) = runBlocking {
        // Any failure from getPartner is swallowed and treated as having no partner.
        val partner =
            partnerId?.let { runCatching { partnerRequestManager.getPartner(it) }.getOrNull() }

        AnalyticsEvent().apply {
            putPairs(Pair("action", action), Pair("category", "soPost"), Pair("soPostCampaignId", soPostCampaignId))

            partnerId?.also { putPairs(Pair("partnerId", it)) }
            var validPartner = false
            partner?.name?.also {
                validPartner = true
                putPairs(Pair("label", it), Pair("partner", it))
            }
            // The label is "unknown" when there is no partner id, the lookup failed, or the
            // partner has no name.
            if (!validPartner) {
                putPairs(Pair("label", "unknown"))
            }
        }
    }

    companion object {
        // Group 2 holds the claim status that follows "/claim" in a SoPost URL
        val URL_PATTERN = "https?://[\\w]+.sopost.com/(.+)/claim(?>/|\$)(.+)?".toRegex(RegexOption.DOT_MATCHES_ALL)
    }
}
