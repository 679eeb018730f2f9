/*
 * Sends user identity, screens and events to Segment, and Firebase events to Firebase Analytics.
 * start has to run before the other calls: it installs the Segment singleton built from writeKey,
 * identifies the user, and launches a coroutine that reads the install referrer and passes its URL
 * to captureCampaign. Every later Segment call reaches that singleton through the analytics
 * getter. identify sends the traits built by userTraits, and attaches the stored user id only when
 * it is non-blank.
 */
package app.analytics

import account.UserIdProvider
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.analytics2.FirebaseEvent
import app.features.FeatureProvider
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.referrer.ReferrerManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Analytics
import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import deeplinking.UidProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import referrer.ExpiringReferrerFlow
import referrer.ReferrerErrorHandler
import referrer.ReferrerFlow

/**
 * [AnalyticsManager] over Segment (identify, screens, events, campaign) and Firebase Analytics
 * (Firebase events). The user's traits are the remote-config flags plus the AppsFlyer id.
 */
class SegmentAnalyticsManager @JvmOverloads constructor(
    val context: Context,
    val remoteConfigLazy: Lazy<FeatureProvider>,
    val appsFlyerApiWrapper: UidProvider,
    private val userIdProvider: UserIdProvider,
    private val referrerManager: ReferrerManager,
    private val writeKey: String = "YOUR_SEGMENT_WRITE_KEY"
) : AnalyticsManager {

    /**
     * Not stored in a field: each access goes back through Analytics.with, so it reaches the
     * singleton that start installed.
     */
    private val analytics: Analytics
        get() = Analytics.with(context)

    override fun start() {
        Analytics.setSingletonInstance(Analytics.Builder(context, writeKey).build())
        // Runs only after the singleton is set, because identify reaches Segment through the
        // analytics getter.
        identify()
        // The Play install referrer, tracked once per install time (ExpiringReferrerFlow keeps it
        // under ran_install_referrer): its utm parameters become the campaign; a failed read is
        // logged and reported.
        MainScope().launch {
            // A "?" is put in front of the referrer URL so captureCampaign reads it as a query
            // string; for example "utm_source=play&utm_medium=cpc" becomes
            // "?utm_source=play&utm_medium=cpc", which gives source play and medium cpc.
            ExpiringReferrerFlow(ReferrerFlow(referrerManager.referrer.fetchReferrerDetails()), referrerManager)
                .catch { ReferrerErrorHandler(referrerManager)(it) }
                .collect { captureCampaign("?" + it.url) }
        }
    }

    /** The anonymous id Segment keeps for this install. */
    fun getAnonymousUserId(): String = analytics.analyticsContext.traits().anonymousId()

    /** The traits sent with identify: every remote-config flag, then the AppsFlyer id if any. */
    fun userTraits(): UserTraits {
        val traits = LinkedHashMap<String, String>()
        val remoteConfig = remoteConfigLazy.value
        for (key in remoteConfig.getKeys()) {
            traits[key] = remoteConfig.getValue(key)
        }
        // Added after the flags, so a remote-config key named appsflyer_id is replaced by the
        // AppsFlyer uid when there is one; a null uid keeps that flag's value.
        appsFlyerApiWrapper.getUid(context)?.let { traits["appsflyer_id"] = it }
        // toSortedMap orders the traits by key, so {b=1, a=2} is sent as {a=2, b=1}, whatever
        // order getKeys returned.
        return UserTraits(getAnonymousUserId(), traits.toSortedMap())
    }

    override fun identify() {
        val segmentTraits = Traits()
        segmentTraits.putAll(userTraits().traitsMap)
        val userId = userIdProvider.userId
        // A null or blank id, such as "" or "  ", identifies anonymously with traits only;
        // otherwise the id goes with the traits and no options are passed.
        if (userId.isNullOrBlank()) {
            analytics.identify(segmentTraits)
        } else {
            analytics.identify(userId, segmentTraits, null)
        }
    }

    override fun trackScreen(screenName: String, extras: Map<String, Any>?) {
        val properties = Properties()
        // Null extras send an empty Properties; the category is null, so the name alone identifies
        // the screen.
        extras?.let { properties.putAll(it) }
        analytics.screen(null, screenName, properties)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // An event with no "action" entry is dropped without tracking; an action that is not a
        // string is sent in its toString form.
        val name = event.map["action"]?.toString() ?: return
        val properties = Properties()
        // Every other entry is copied unless its value is null, so {action=tap, id=7, note=null}
        // tracks "tap" with {id=7}.
        for ((key, value) in event.map) {
            if (key != "action" && value != null) properties[key] = value
        }
        analytics.track(name, properties)
    }

    override fun captureCampaign(link: String) {
        // A parse failure returns quietly. Opaque URIs such as mailto:a@b are also skipped,
        // because getQueryParameter does not support them.
        val uri = runCatching { Uri.parse(link) }.getOrNull() ?: return
        if (uri.isOpaque) return
        val campaign = AnalyticsContext.Campaign()
        // Each utm parameter is stored only if present, so a link with just utm_source yields a
        // campaign with only a source.
        uri.getQueryParameter("utm_campaign")?.let { campaign.putName(it) }
        uri.getQueryParameter("utm_source")?.let { campaign.putSource(it) }
        uri.getQueryParameter("utm_medium")?.let { campaign.putMedium(it) }
        uri.getQueryParameter("utm_term")?.let { campaign.putTerm(it) }
        uri.getQueryParameter("utm_content")?.let { campaign.putContent(it) }
        // A link with no utm parameters leaves the campaign already in the context unchanged.
        if (campaign.isNotEmpty()) {
            analytics.analyticsContext.putCampaign(campaign)
        }
    }

    override fun trackFirebaseEvent(event: FirebaseEvent, arguments: Bundle) {
        // The enum's eventName is logged as given, so ID_SHOWN logs "id_shown" with the arguments
        // unchanged.
        FirebaseAnalytics.getInstance(context).logEvent(event.eventName, arguments)
    }
}
