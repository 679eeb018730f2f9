package altaza

import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import injection.appComponent

class AltaZaBroadcastReceiver : FilteredBroadcastReceiver() {
	internal lateinit var altaZaReceiverDelegate: AltaZaBroadcastReceiverDelegate

	override fun handleBroadcast(context: Context, intent: Intent): Boolean {
		// The delegate's result is ignored, so the broadcast always counts as handled.
		altaZaReceiverDelegate.matches(context, intent)
		return true
	}

	override fun getActions() = arrayOf("com.beldevel.TRACK_CONTENT_ANALYTICS_EVENT")

	override fun isEnabled(): Boolean {
		// Injects the lateinit delegate. handleBroadcast throws if it runs before this.
		context.appComponent.broadcastReceiverComponent().inject(this)
		return true
	}
}
