package altaza

import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import app.di.AppInjector

class AltaZaBroadcastReceiver : FilteredBroadcastReceiver() {
	internal lateinit var receiverDelegate: AltaZaBroadcastReceiverDelegate

	override fun handleBroadcast(context: Context, intent: Intent): Boolean {
		// The delegate's result is ignored, so the broadcast always counts as handled.
		receiverDelegate.matches(context, intent)
		return true
	}

	override val actions: Array<String>? = arrayOf("com.beldevel.TRACK_CONTENT_ANALYTICS_EVENT")

	override fun isEnabled(): Boolean {
		// Injects the lateinit delegate. handleBroadcast throws if it runs before this.
		AppInjector.from(context).inject(this)
		return true
	}
}
