/*
 * Loads one moment's products and benefits through a repository and exposes each list as LiveData,
 * along with loading flags and an expiry flag, and builds analytics events for benefits, each
 * carrying the benefit's position in the current list. Construction injects dependencies through
 * the AppComponent extension at the end, and that must happen before the two flows are built
 * because they read the repository. Each flow is cold: it sets its loading flag, fetches and maps
 * on the IO dispatcher, and on any failure logs it and emits an empty list. Its flag is cleared
 * when collection ends.
 */
package com.beldevel.moments.ui.zallenor

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.moments.data.ProductWithPartnerLogo
import account.UserAccountStore as UserStateProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import eventbus.EventTracker
import app.di.AppInjector
import org.joda.time.DateTime
import app.base.AnalyticsBroadcaster
import app.analytics.ScreenNameBroadcaster
import app.analytics.UrlBroadcaster as TrackingUrlBroadcaster
import app.AppComponent
import com.beldevel.moments.data.BenefitWithPartnerDetails
import we.MomentsRepository
import account.events.ShowLoginFragmentEvent as AuthScreenEvent

class ZalleNorViewModel(
        private val momentId: String,
        private val momentName: String,
        private val momentStartDate: DateTime,
        private val momentEndDate: DateTime,
        benefitIds: List<String>,
        application: Application
) : AndroidViewModel(application) {

    /**
     * Set by AppComponent.inject inside init. Reading any of these lateinit fields before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var screenNameBroadcaster: ScreenNameBroadcaster
    lateinit var trackingUrlBroadcaster: TrackingUrlBroadcaster
    lateinit var broadcaster: AnalyticsBroadcaster
    lateinit var userStateProvider: UserStateProvider
    lateinit var eventBusManager: EventTracker
    lateinit var repository: MomentsRepository

    val loadingProducts = MutableLiveData<Boolean>()

    private val productsFlow: Flow<List<ProductWithPartnerLogo>>
    val productsLiveData: LiveData<List<ProductWithPartnerLogo>>

    val loadingBenefits = MutableLiveData<Boolean>()
    val momentExpired = MutableLiveData<Boolean>()

    private val benefitsFlow: Flow<List<BenefitWithPartnerDetails>>
    val benefitsLiveData: LiveData<List<BenefitWithPartnerDetails>>

    init {
        loadingProducts.setValue(true)
        loadingBenefits.setValue(true)
        // Computed once at construction, so the flag stays false if the end date passes while the
        // screen is open.
        momentExpired.setValue(momentEndDate.isBeforeNow)
        // Must run before the repository read below, or init fails on the uninitialized lateinit
        // field.
        AppInjector.from(application).inject(this@ZalleNorViewModel)

        val momentsRepository = repository
        // Nothing is fetched here; the block runs only when the LiveData built from this flow
        // gains an active observer and starts collecting.
        productsFlow = flow {
            emit(momentsRepository.fetchProducts(momentId))
        }.mapLatest {
            momentsRepository.mapProducts(it)
        }.flowOn(Dispatchers.IO).onEmpty {
            // An empty result emits nothing.
        }.onStart {
            loadingProducts.postValue(true)
        }.catch {
            Log.e("MDVM", "Products Failed", it)
            emit(emptyList())
        }.onCompletion {
            // onCompletion runs after success, after a caught failure and on cancellation, so the
            // spinner flag is always cleared.
            loadingProducts.postValue(false)
        }
        productsLiveData = productsFlow.asLiveData()
        // Same pipeline as products, keyed by the benefit ids given to the constructor.
        benefitsFlow = flow {
            emit(momentsRepository.fetchBenefits(benefitIds))
        }.mapLatest {
            momentsRepository.mapBenefits(it)
        }.flowOn(Dispatchers.IO).onEmpty {
            // An empty result emits nothing.
        }.onStart {
            loadingBenefits.postValue(true)
        }.catch {
            Log.e("MDVM", "Benefits Failed", it)
            emit(emptyList())
        }.onCompletion {
            loadingBenefits.postValue(false)
        }
        benefitsLiveData = benefitsFlow.asLiveData()
    }

    fun benefitClick(benefit: BenefitWithPartnerDetails) {
        broadcaster.sendEvent(benefitEvent("Partner Benefit Clicked", benefit))
    }

    fun benefitShown(benefit: BenefitWithPartnerDetails) {
        broadcaster.sendEvent(benefitEvent("Partner Benefit Viewed", benefit))
    }

    /**
     * Throws NoSuchElementException when no benefit shares the product's partnerId, including
     * before benefits have loaded. For example, a product with partnerId "p2" and benefits with
     * partners "p1" and "p2" returns the id of the "p2" benefit; when several match, the first in
     * list order wins.
     */
    fun findBenefitIdFor(product: ProductWithPartnerLogo): String {
        return (benefitsLiveData.value ?: emptyList())
                .filterIsInstance<BenefitWithPartnerDetails>()
                .first { it.benefit.partnerId == product.partnerId }
                .benefit.id
    }

    fun screenShown() {
        screenNameBroadcaster.broadcastScreen(
                String.format("Moments Feed - %s", momentName)
        )
    }

    fun showAuthScreen() {
        eventBusManager.post(AuthScreenEvent())
    }

    fun isLoggedIn(): Boolean {
        return userStateProvider.isLoggedIn()
    }

    /**
     * The position is read from the benefits LiveData at the moment of the event, so it is -1 if
     * the list is not loaded or the benefit is absent.
     */
    private fun benefitEvent(action: String, benefit: BenefitWithPartnerDetails): AnalyticsEvent {
        val position = getPositionOf(benefit)
        return AnalyticsEvent().apply {
            this.action = action
            category = "moments"
            label = benefit.benefit.name
            putPairs(
                    "benefitId" to benefit.benefit.id,
                    "benefitName" to benefit.benefit.name,
                    "benefitType" to benefit.benefit.benefitType.type,
                    "feedType" to "moments-" + momentName,
                    "momentsEndDate" to momentEndDate,
                    "momentsId" to momentId,
                    "momentsName" to momentName,
                    "momentsStartDate" to momentStartDate,
                    "partnerId" to benefit.benefit.partnerId,
                    "partner" to benefit.partnerName,
                    "position" to position,
                    "tileType" to "benefit"
            )
        }
    }

    /**
     * indexOf compares with equals and returns the first match, so equal duplicate entries share
     * the first index.
     */
    private fun getPositionOf(benefit: BenefitWithPartnerDetails): Int {
        return (benefitsLiveData.value ?: emptyList())
                .indexOf(benefit)
    }

    private fun getPositionOf(logo: ProductWithPartnerLogo): Int {
        return (productsLiveData.value ?: emptyList())
                .indexOf(logo)
    }

    private fun productEvent(action: String, logo: ProductWithPartnerLogo): AnalyticsEvent {
        val position = getPositionOf(logo)
        return AnalyticsEvent().apply {
            this.action = action
            category = "moments"
            // Unlike benefit events, the label is the moment name rather than the item name.
            label = momentName
            map.putAll(arrayOf(
                    "feedType" to "moments-" + momentName,
                    "momentsEndDate" to momentEndDate,
                    "momentsId" to momentId,
                    "momentsStartDate" to momentStartDate,
                    "momentsName" to momentName,
                    "partner" to logo.partnerName,
                    "partnerId" to logo.partnerId,
                    "position" to position,
                    "productId" to logo.productGroupId,
                    "productDetail" to logo.title,
                    "productPrice" to logo.offerPrice
            ))
        }
    }
}

/** Members injection of the moment drop screen's view model: analytics senders, the account, the bus and the moments repository. */
fun AppComponent.inject(target: ZalleNorViewModel) {
    // Each injection creates new broadcaster instances, but they share the app's local broadcast
    // manager.
    target.screenNameBroadcaster = app.analytics.IntentScreenNameBroadcaster(appServices.localBroadcastManager)
    target.trackingUrlBroadcaster = trackingUrlBroadcaster
    target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
    // The cast throws ClassCastException unless the application implements
    // AccountComponentProvider.
    target.userStateProvider = (application as account.AccountComponentProvider).accountComponent.getAuthenticationManager()
    target.eventBusManager = eventbus.DefaultEventTracker
    val rest = networkComponent.restAdapterFactory
    // All three API services are created from the same network factory, so they share its
    // configuration.
    target.repository = we.MomentsRepository(
        rest.create(we.MomentsApi::class.java),
        rest.create(app.api.PartnersApi::class.java),
        rest.create(app.api.BenefitsRetrofitApi::class.java)
    )
}
