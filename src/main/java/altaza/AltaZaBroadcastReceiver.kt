/*
 * Receives the content-analytics tracking broadcast and passes each intent to a delegate that may
 * forward it to the AltaZa service. handleBroadcast depends on isEnabled having run first, because
 * only isEnabled sets the lateinit delegate.
 */
package altaza

import android.content.Context
import android.content.Intent
import account.AccountComponentProvider
import app.AppComponent
import app.base.FilteredBroadcastReceiver
import app.di.AppInjector
import country.CountryComponentProvider

class AltaZaBroadcastReceiver : FilteredBroadcastReceiver() {
	internal lateinit var receiverDelegate: AltaZaBroadcastReceiverDelegate

	override fun handleBroadcast(context: Context, intent: Intent): Boolean {
		receiverDelegate.matches(context, intent)
		return true
	}

	override val actions: Array<String>? = arrayOf("com.beldevel.TRACK_CONTENT_ANALYTICS_EVENT")

	override fun isEnabled(): Boolean {
		AppInjector.from(context).inject(this)
		return true
	}
}

/** Members injection: the delegate sends content analytics to the backend's AltaZa service. */
fun AppComponent.inject(target: AltaZaBroadcastReceiver) {
	// Builds the delegate from a Retrofit-created AltaZaService, the feature flags, the
	// authentication manager and the geo remote. The application must implement both
	// component-provider interfaces, or the casts throw.
	target.receiverDelegate = AltaZaBroadcastReceiverDelegate(
		AltaZaSenderImpl(networkComponent.restAdapterFactory.retrofit.create(AltaZaService::class.java)),
		featureManager,
		(application as AccountComponentProvider).accountComponent.getAuthenticationManager(),
		(application as CountryComponentProvider).countryComponent.getGeoRemote()
	)
}
