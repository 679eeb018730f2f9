package app.peltetro

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppComponent
import app.base.CoroutineFragment
import app.di.AppInjector
import com.beldevel.R

/**
 * The graduate programme's introduction, shown when a member picks graduate status. Its
 * continue button asks the host for the verification request (handlers.ClickHandler 1); its
 * close button goes back (app.listeners.ClickHandler 3).
 */
internal class PelteTroFragment : CoroutineFragment(R.layout.fragment_peltetro) {

    lateinit var localBroadcastManager: LocalBroadcastManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.from(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<View>(view, R.id.fragment_peltetro_continue_button).setOnClickListener(handlers.ClickHandler(this, 1))
        ViewCompat.requireViewById<View>(view, R.id.fragment_peltetro_close_button).setOnClickListener(app.listeners.ClickHandler(this, 3))
    }
}

/** Members injection: the app's local broadcasts. */
internal fun AppComponent.inject(target: PelteTroFragment) {
    target.localBroadcastManager = appServices.localBroadcastManager
}
