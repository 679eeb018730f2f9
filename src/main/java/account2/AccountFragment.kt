/*
 * Shows a list backed by an AccountAdapter that the AppComponent.inject extension below builds and
 * that onViewCreated attaches to the RecyclerView. onAttach must inject first, because every later
 * step reads the lateinit adapter and broadcast manager. The adapter is refreshed on attach, on
 * every resume and whenever a local user-state-changed broadcast arrives. The receiver is
 * registered in onAttach and unregistered in onDetach, so it only listens while the fragment is
 * attached. Each resume also broadcasts a screen-tracking event naming "Account".
 */
package account2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import app.di.AppInjector
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.beldevel.R
import com.beldevel.account.ui.adapter.AccountAdapter
import com.beldevel.account.ui.databinding.FragmentAccountBinding
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import app.base.CoroutineFragment
import dagger.Lazy
import javax.inject.Inject
import com.beldevel.base.viewBinding
import app.AppComponent
import account.accountComponent
import account.accountGraph
import analytics.AnalyticsComponentProvider

class AccountFragment : CoroutineFragment(R.layout.fragment_account), ViewActionHandlerOwner {

    private val binding by viewBinding(FragmentAccountBinding::bind)

    /**
     * Passed to the adapter only once, in onAttach; setting it later only updates this field.
     */
    private var viewActionHandler: ViewActionHandler? = null

    override fun setViewActionHandler(handler: ViewActionHandler?) { viewActionHandler = handler }

    override fun getViewActionHandler() = viewActionHandler

    private val userStateReceiver = UserStateReceiver()

    @Inject
    lateinit var localBroadcastManagerLazy: Lazy<LocalBroadcastManager>

    @Inject
    internal lateinit var accountAdapter: AccountAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appComponent = AppInjector.from(context)
        // Fills both lateinit fields, so it must run before either is read, or Kotlin throws
        // UninitializedPropertyAccessException.
        appComponent.inject(this)

        accountAdapter.setViewActionHandler(viewActionHandler)

        // Fills the adapter before onViewCreated binds it to the list.
        refreshAccount()

        localBroadcastManagerLazy.get().registerReceiver(
            userStateReceiver, IntentFilter("com.beldevel.USER_STATE_CHANGED_EVENT")
        )
    }

    override fun onDetach() {
        super.onDetach()

        // Mirrors the registration in onAttach; the same receiver instance is needed for the
        // unregister to match it.
        localBroadcastManagerLazy.get().unregisterReceiver(userStateReceiver)
    }

    override fun onResume() {
        super.onResume()

        refreshAccount()

        // Sent on every resume, so coming back to this fragment is tracked again.
        localBroadcastManagerLazy.get()
            .sendBroadcast(Intent().setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra("screenName",
                    "Account"
                )
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentAccountRecyclerview.adapter = accountAdapter
    }

    fun refreshAccount() = accountAdapter.setup()

    /**
     * Inner so it can call the fragment's refreshAccount; the filter only admits the user-state
     * action, so every intent it gets means a refresh.
     */
    inner class UserStateReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) = refreshAccount()

    }

    companion object
}

/** Members injection (until the root component has it): platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: AccountFragment) {
    val broadcastManager = appServices.localBroadcastManager
    // Wraps an instance that already exists, so get() returns this same manager instead of
    // creating one lazily.
    target.localBroadcastManagerLazy = Lazy { broadcastManager }
    target.accountAdapter = AccountAdapter(
        accountComponent.getUserStateHolder(), accountComponent.getSessionStore(), accountComponent.getAccountInfo(),
        appServices.features, accountGraph.featureManager,
        (application as AnalyticsComponentProvider).analyticsComponent.analytics
    )
}
