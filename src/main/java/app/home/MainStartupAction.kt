/*
 * Runs main activity startup in order: detach the splash root, handle the launch intent's deep
 * link, start bus observation and the extension prompt check, and set white light-mode system
 * bars. For a verified user who has the welcome-interrupt feature enabled and has not yet seen it,
 * it loads futures subscription partners on the IO dispatcher in the view model's scope.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.beldevel.R
import com.beldevel.account.models.UserState
import com.beldevel.features.models.Feature
import com.beldevel.home.MainActivity
import app.ui.util.detachFromParent
import app.ui.util.setSystemBarsColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainStartupAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.splashBinding?.let { splashBinding ->
            splashBinding.root?.let { root -> root.detachFromParent() }
        }
        activity.handleDeepLink(activity.intent)
        activity.apply {
            viewModel.run {
                observeBusEvents()
                checkExtensionPrompt()
                setSystemBarsColor(activity, getColor(R.color.white), lightMode = true)
                if (userDelegate.currentState() == UserState.VERIFIED
                    && featureManager.isFeatureEnabled(Feature.WelcomeInterruptComponentEnabled)
                ) if (!sharedPreferencesManager.hasSeenWelcomeInterrupt) {
                    viewModelScope.launch(Dispatchers.IO) {
                        val subscriptions = discoveryRepository.requestDiscoveryFuturesSubscriptionPartners()
                        // An empty partner list posts nothing and leaves the seen flag unset, so
                        // the check runs again on the next startup. The flag is set only after the
                        // event is posted.
                        if (subscriptions.isNotEmpty()) {
                            inAppEvent.postValue(NavigationEvent.OpenWelcomeInterruptEvent(subscriptions))
                            sharedPreferencesManager.hasSeenWelcomeInterrupt = true
                        }
                    }
                }
            }
        }
    }

}
