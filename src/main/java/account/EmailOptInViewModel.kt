/*
 * Decides which account screen follows the email opt-in interrupt, and whether that interrupt
 * should be shown at all. emitInterruptState reads login and verification state and publishes one
 * event through interruptState, which observers must watch to react. shouldShowEmailOptInInterrupt
 * combines a manifest check with a per-user flag.
 */
package account

import account.events.AccountEvent
import account.events.ShowStatusSelectionEvent
import account.events.ShowSupport
import account.events.ShowVerificationEvent
import androidx.lifecycle.MutableLiveData
import app.features.ExperimentManager
import app.features.FeatureManager
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import eventbus.DefaultEventTracker
import eventbus.EventTracker
import com.beldevel.account.models.UserState
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

class EmailOptInViewModel internal constructor(
    val userSession: AccountAuthManager,
    val manifestRepository: ManifestRepository,
    val networkState: LoginStateChecker,
    val accountInfo: AccountInfo,
    val featureManager: FeatureManager,
    internal val experimentManager: ExperimentManager
) : CoroutineScope {
    var showRegistration = false
    var isNewUser = false
    var fromStatusSelection = false
    var startFromPelteTro = false
    var shouldRoute = false
    var completeAccountAfterValidation = false
    var verifyOnStart = false
    val eventTracker: EventTracker = DefaultEventTracker
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched in this
     * scope.
     */
    override val coroutineContext: CoroutineContext =
        (CoroutineScope(SupervisorJob()) + CoroutineName(EmailOptInViewModel::class.java.simpleName)).coroutineContext

    val interruptState = MutableLiveData<AccountEvent>()
    var deepLinkUrl = ""

    fun emitInterruptState() {
        // Authenticated sessions go to status selection; otherwise unverified users go to
        // verification and verified ones to support. setValue must run on the main thread.
        if (networkState.isAuthenticated) interruptState.setValue(ShowStatusSelectionEvent(false)) else {
            if(userSession.userState != UserState.VERIFIED) interruptState.setValue(ShowVerificationEvent()) else interruptState.setValue(ShowSupport)
        }
    }

    fun shouldShowEmailOptInInterrupt() : Boolean {
        val urlKey = ManifestUrlKey.EMAIL_OPT_IN_INTERRUPT
        return if (manifestRepository.hasEmailOptInUrl()) {
            // With no current user the safe call yields null, so the result is false.
            userSession.getUser()?.isShouldShowEmailOptInInterrupt ?: false
        } else false
    }
}
