/*
 * Turns a content analytics event carried in an intent into an AltaZaEvent for partner benefit
 * actions and sends it through AltaZaSender. matches returns false only when the intent has no
 * event extra. Otherwise it launches the work in a new coroutine scope and returns true at once,
 * so the send happens later and its result or error is dropped.
 */
package altaza

import account.UserAccountStore
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.ReceiverPredicate
import com.beldevel.access.views.PartnerBenefitErrorAction
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.features.models.Feature
import com.beldevel.pages.altaza.AltaZaEvent
import com.beldevel.san.content.models.FeedType
import app.country.CountryProvider
import app.features.FeatureManager
import rx.schedulers.Schedulers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class AltaZaBroadcastReceiverDelegate(
	private val sender: AltaZaSender,
	private val featureFlags: FeatureManager,
	private val userSession: UserAccountStore,
	private val countryProvider: CountryProvider,
) : ReceiverPredicate<BroadcastReceiver> {
	override fun matches(context: Context, intent: Intent): Boolean {
		val event = intent.getParcelableExtra<AnalyticsEvent>("contentAnalyticsEvent")
			?: return false
		(CoroutineScope(SupervisorJob()) + CoroutineName(AltaZaBroadcastReceiverDelegate::class.java.simpleName))
			.launch {
				if (featureFlags.isFeatureEnabled(Feature.InternalBenefitAnalyticsEnabled)) {
					// Only add internal tracking for partner benefit events
					val eventName = event.action
					// Only event names equal to PartnerBenefitErrorAction.eventName for 1 or 2
					// pass. With the flag off, or with any other name, nothing is sent.
					if (listOf(1, 2).any { PartnerBenefitErrorAction.eventName(it) == eventName }) {
						val altaZaEvent = AltaZaEvent(
							when (event.action) {
								"Partner Benefit Actioned" -> "benefit_actioned"
								"Partner Benefit Clicked" -> "benefit_clicked"
								else -> "benefit_abandoned"
							},
							event.map["partnerId"] as String,
							countryProvider.getCountry().regionId,
						).apply {
							// These casts throw if benefitId or benefitType is missing or not a
							// String. benefitSourceId is added only when the map contains it.
							metadata["benefitId"] = event.map["benefitId"] as String
							metadata["benefitType"] = event.map["benefitType"] as String
							if (event.map.containsKey("benefitSourceId")) {
								metadata["benefitSourceId"] = event.map["benefitSourceId"] as String
							}
							metadata["benefitSource"] = FeedType.Partner.value
							// With no user id, the launch block returns here and the event is
							// never sent.
							metadata["memberId"] = userSession.userId ?: return@launch
							metadata["platform"] = "Android"
							metadata["version"] = "9.2.8"
						}
						sender.sendEvent(altaZaEvent)
							.subscribeOn(Schedulers.io())
							.subscribe({}, {})
					}
				}
			}
		return true
	}
}
