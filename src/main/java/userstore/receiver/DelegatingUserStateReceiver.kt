package userstore.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.v_2

class DelegatingUserStateReceiver : BroadcastReceiver() {
    lateinit var delegate: ReceiverDelegate

    override fun onReceive(context: Context, intent: Intent) {
        // Injection fills delegate; reading it earlier throws
        // UninitializedPropertyAccessException.
        v_2.m(context).inject(this)
        delegate.handle(intent)
    }
}
