/*
 * Loads an offer as a flow on the IO dispatcher and sends an analytics event for each offer
 * emitted. It publishes the offer, error keys and ineligibility reasons through LiveData for the
 * screen to observe. Flow failures are unwrapped one level to their cause. An out-of-codes cause
 * first fetches and publishes the partner and sends its own event, then becomes an error key. The
 * AccessRestrictionView callbacks turn restriction outcomes into either an ineligibility reason or
 * an error key.
 */
package com.beldevel.access.offer

import androidx.lifecycle.viewModelScope

import app.access.ui.AccessRestrictionView
import account.UserTypeProvider
import app.base.AnalyticsBroadcaster
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.beldevel.access.exceptions.OfferOutOfCodesException
import com.beldevel.access.models.AccessRestriction
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.NavigationTarget
import kotlin.lazy as componentLazy
import com.beldevel.restricted.models.InstitutionClass
import com.beldevel.san.api.models.IPartner
import deeplinking.InAppMessageHandler
import rx.subjects.PublishSubject as EventSubject
import app.features.CompositeFeaturesProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.deeplink2.UriDeepLinkListener
import app.listeners.Offer
import app.listeners.OfferAccessRepository
import app.partner4.PartnerRequestManager
import app.restriction.IneligibilityReason
import app.errors.RxDisposables
import app.dialogs.ShareItem
import app.theme.ThemeVariantResolver
import eventbus.EventTracker
import com.beldevel.account.models.UserType

class OfferAccessViewModel internal constructor(
    private val shareItemObserver: EventSubject<ShareItem>,
    private val repository: OfferAccessRepository,
    private val partnerRequestManager: PartnerRequestManager,
    private val broadcaster: AnalyticsBroadcaster,
    private val userTypeProvider: UserTypeProvider,
    private val userThemeProvider: ThemeVariantResolver,
    private var eventTracker: EventTracker,
    private val featureManager: CompositeFeaturesProvider,
    val inAppMessageHelper: InAppMessageHandler,
    val deepLinkListener: UriDeepLinkListener,
    application: Application
) : AndroidViewModel(application), AccessRestrictionView {

    /** The share stream the sheet's share button reads; the fragment publishes the loaded offer on it. */
    val share: EventSubject<ShareItem> get() = shareItemObserver

    val navigationTarget = MutableLiveData<NavigationTarget>()
    /**
     * Kotlin's lazy resolves the variant on first read only, then returns that cached value for
     * the rest of the ViewModel's life.
     */
    val themeVariantLazy = componentLazy { userThemeProvider.currentVariant() }

    /**
     * Holds the latest error as a string key; each loadOffer call resets it to null.
     */
    val errorKey = MutableLiveData<String?>()
    val ineligibilityReason = MutableLiveData<IneligibilityReason?>()
    val partnerLiveData = MutableLiveData<IPartner>()
    val offerLiveData = MutableLiveData<Offer?>()
    val loadingLiveData = MutableLiveData(false)

    /**
     * Only the first loadOffer call sets this, so later calls with a different id still report the
     * first id in out-of-codes events.
     */
    lateinit var offerId: String
        private set

    /**
     * runCatching covers only the synchronous setup and the launch; failures inside the flow go to
     * catch below, not to onFailure.
     */
    fun loadOffer(offerId: String) = runCatching {
        // The first loaded offer id is kept for later tracking
        if (!this@OfferAccessViewModel::offerId.isInitialized) {
            this@OfferAccessViewModel.offerId = offerId
        }

        // setValue needs the main thread; the reset happens before launch so observers never see a
        // previous load's error alongside the new offer.
        errorKey.setValue(null)
        ineligibilityReason.setValue(null)

        // flowOn moves the operators before it, including onEach and catch, onto IO, which is why
        // they use postValue; collection stops when viewModelScope is cancelled.
        repository.loadOffer(offerId)
            .cancellable()
            .onEach { offer ->
                val partner = offer.partner
                // offerAccess is always 1 for a successful emission.
                val event = AnalyticsEvent(
                    "partner" to partner.name.toString(),
                    "partnerId" to partner.id,
                    "offerId" to offer.id,
                    "offerName" to offer.title,
                    "offerAccess" to 1
                )
                event.category = "offer"
                event.action = "Offer Accessed"
                event.label = partner.name.toString()
                broadcaster.sendEvent(event)

                offerLiveData.postValue(offer)
            }
            .catch { e ->
                val cause = e.cause ?: e
                // This suspends until the partner is fetched and posted, so partnerLiveData is
                // posted before the OUT_OF_CODES_RESULT key.
                handleOutOfCodes(cause)
                when (cause) {
                    is UserNotVerifiedException -> errorKey.postValue("AUTH_INTERRUPT")
                    is OfferOutOfCodesException -> errorKey.postValue("OUT_OF_CODES_RESULT")
                    else -> RxDisposables.showError(this@OfferAccessViewModel, cause, true)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
        .onFailure { RxDisposables.showError(this, it, true) }

    // Loads the partner of an offer that ran out of codes, publishes it and tracks the event
    private suspend fun handleOutOfCodes(cause: Throwable) {
        // Any other cause returns here, leaving the when below to handle it alone.
        if (cause !is OfferOutOfCodesException) return

        val partner = partnerRequestManager.getPartner(cause.partnerId)
        partnerLiveData.postValue(partner)

        val event = AnalyticsEvent(
            "offerId" to offerId,
            "offerName" to cause.accessResponse.title,
            "partner" to partner.name.toString(),
            "partnerId" to cause.accessResponse.partnerId
        )
        event.category = "offer"
        event.action = "Offer Out Of Codes"
        event.label = partner.name.toString()
        broadcaster.sendEvent(event)
    }

    /**
     * Institution class is checked before the restriction, so a non-null ic wins. For example, r =
     * USER_NOT_A_STUDENT with ic = null and a GRADUATE user gives the graduate reason.
     */
    override fun showRestriction(restricted: Boolean, r: AccessRestriction?, ic: InstitutionClass?) {
        val isGraduate = userTypeProvider.getUserType() == UserType.GRADUATE
        val reason = when {
            ic === InstitutionClass.FURTHER_EDUCATION -> IneligibilityReason.INELIGIBLE_INSTITUTION_RESTRICTION_NEEDS_FURTHER
            ic === InstitutionClass.HIGHER_EDUCATION -> IneligibilityReason.INELIGIBLE_INSTITUTION_RESTRICTION_NEEDS_HIGHER
            r === AccessRestriction.USER_RESTRICTED -> IneligibilityReason.INELIGIBLE_USER_RESTRICTION
            r === AccessRestriction.USER_NOT_A_STUDENT && isGraduate -> IneligibilityReason.INELIGIBLE_ACCOUNT_GRADUATE_RESTRICTION
            r === AccessRestriction.USER_NOT_A_STUDENT -> IneligibilityReason.INELIGIBLE_ACCOUNT_STUDENT_RESTRICTION
            r === AccessRestriction.USER_NOT_STAFF -> IneligibilityReason.INELIGIBLE_ACCOUNT_STAFF_RESTRICTION
            else -> null
        }
        // The let result is Unit, which is non-null, so the elvis branch runs only when no reason
        // matched; that case posts the generic RESTRICTION key.
        reason?.let(ineligibilityReason::postValue) ?: errorKey.postValue("RESTRICTION")
    }
    override fun onUserSuspended() = errorKey.postValue("USER_SUSPENDED_ERROR")
    /**
     * retryable is ignored; every error maps to the same key.
     */
    override fun onError(retryable: Boolean): Unit = errorKey.postValue("GENERIC_ERROR")
    override fun onUserTokenExpired(): Unit = errorKey.postValue("USER_TOKEN_EXPIRED")
    /**
     * Dismissal reuses the out-of-codes key, so observers cannot tell it apart from a failed load
     * that ran out of codes.
     */
    override fun dismissAccessView(): Unit = errorKey.postValue("OUT_OF_CODES_RESULT")
    override fun onUserUnableToRedeemPerks(): Unit = errorKey.postValue("USER_NOT_AUTHORISED_ERROR")

}
