package com.beldevel.account.registration.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.connectivity.ConnectivityChecker
import app.content2.ContentCoordinator
import app.country.UserLocaleInfo
import eventbus.EventTracker
import app.features.FeatureManager
import account.AuthenticationRequestManager
import account.events.Finish
import account.events.SetActivityResultEvent
import android.app.Activity
import com.beldevel.components.NavigationTarget
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.beldevel.country.models.TermsAgreementMode
import app.registration.ui.AttachErrorHandler
import app.registration.ui.RegisterPasswordErrorHandler
import app.registration.ui.RegisterPasswordFlow
import app.registration.ui.TermsAgreementFlow

@FlowPreview
class RegistrationViewModel(
    val authenticationRequestManager: AuthenticationRequestManager,
    val internetConnectivityManager: ConnectivityChecker,
    val countryManager: UserLocaleInfo,
    val featureManager: FeatureManager,
    val contentManager: ContentCoordinator,
    val analyticsBroadcaster: AnalyticsTracker,
    private val eventBus: EventTracker,
) : ViewModel() {

    /**
     * Starts with no value, so observers receive nothing until the first navigation target is set.
     */
    val uiState = MutableLiveData<NavigationTarget>()
    /**
     * Starts at false, so an observer gets a value as soon as it attaches.
     */
    val loading = MutableLiveData(false)

    var isFirstLaunch: Boolean = false
    var isRegistering: Boolean = false

    /**
     * Posts the OK result, then Finish, on every call, with no check of the two flags above.
     */
    fun sendDefaultEvent() {
        eventBus.post(SetActivityResultEvent(Activity.RESULT_OK))
        eventBus.post(Finish)
    }

    /** The registration details the screen collects, held by the request manager. */
    val registrationRepository: AuthenticationRequestManager get() = authenticationRequestManager

    val connectivityChecker: ConnectivityChecker get() = internetConnectivityManager

    /**
     * Bound to the terms checkbox; only an explicit false refuses registration. It is [loading]
     * under the fragment's name: the terms agreement mode sets it true when terms are agreed
     * automatically.
     */
    val isTermsConsentChecked: MutableLiveData<Boolean> get() = loading

    var emailErrorBlocking = false
    var passwordErrorBlocking = false

    /** Applies a terms agreement mode of the user's country to the UI state. */
    suspend fun onTermsAgreementMode(mode: TermsAgreementMode) =
        TermsAgreementFlow.TermsAgreementCollector(FlowCollector { }, this).emit(mode)

    suspend fun onTermsAgreementModeError(error: Throwable) = AttachErrorHandler(this).invoke(FlowCollector { }, error)

    /** A registration went through: the content is prefetched and the account creation tracked. */
    suspend fun onRegistrationResult(registered: Boolean) {
        isRegistering = true
        RegisterPasswordFlow.RegisterPasswordCollector(FlowCollector { }, this).emit(registered)
    }

    /** The failure is shown through the UI state, which is set on the main thread. */
    suspend fun onRegistrationError(error: Throwable) = withContext(Dispatchers.Main) {
        RegisterPasswordErrorHandler(this@RegistrationViewModel).invoke(FlowCollector { }, error)
    }

    /**
     * The content requested after registering has arrived (or failed): the registration is over
     * and the authentication flow finishes.
     */
    fun applyManifestResult() {
        if (!isRegistering) return
        isRegistering = false
        loading.value = false
        sendDefaultEvent()
    }
}
