package userstore.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppInjector

class DelegatingUserStateReceiver : BroadcastReceiver() {
    lateinit var delegate: ReceiverDelegate

    override fun onReceive(context: Context, intent: Intent) {
        // Injection fills delegate; reading it earlier throws
        // UninitializedPropertyAccessException.
        AppInjector.from(context).inject(this)
        delegate.handle(intent)
    }
}
