/*
 * Loads the partners for the cached categories and exposes the result, plus loading, empty and
 * error state, as LiveData. Construction injects the dependencies first and then builds a flow
 * whose operators post state changes around the repository's emissions. The partners LiveData
 * collects that flow only while it is observed.
 */
package com.beldevel.san.onboarding.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.lazy as lazyValue
import com.beldevel.san.api.models.IPartner
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import onboarding.CategorySelectRepository
import onboarding.PartnerSelectionRepository
import settings2.AppSettings
import app.AppComponent
import onboarding2.onboardingComponent
import app.di.AppInjector

class OnboardingPartnerSelectionViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var partnerSelectionRepository: PartnerSelectionRepository

    @Inject
    lateinit var userPreferences: AppSettings

    @Inject
    lateinit var repository: CategorySelectRepository

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Set directly in init and posted from the flow afterwards; the initial state is loading with
     * no error.
     */
    val isLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()

    /**
     * Lazy, but first read by the partnersFlow initializer, so the cache is read during
     * construction.
     */
    private val categories by lazyValue { repository.getCachedCategories() }

    init {
        // Must run before the partnersFlow initializer below, which calls the injected repository;
        // Kotlin runs initializers and init blocks in declaration order.
        AppInjector.from(application).inject(this)
        isLoading.value = true
        errorMessage.value = null
    }

    /**
     * flowOn moves only the repository flow to IO; the onStart, catch, onEach and onCompletion
     * blocks run in the collector's context.
     */
    private val partnersFlow: Flow<List<IPartner>> = partnerSelectionRepository.loadPartners(categories)
        .flowOn(Dispatchers.IO).onStart {
            isEmpty.postValue(false)
            isLoading.postValue(true)
        }.catch { error ->
            errorMessage.postValue(error.message)
            // On failure nothing is emitted, so partners keeps its last value and only the error
            // text changes.
            isEmpty.postValue(false)
        }.onEach {
            isEmpty.postValue(it.isEmpty())
        }.onCompletion {
            // onCompletion runs after a normal end, after catch handles an error, and on
            // cancellation, so the spinner is cleared in each case.
            isLoading.postValue(false)
        }

    /**
     * asLiveData collects while observed and cancels once observers have been gone past its
     * timeout; a later observer restarts the flow, which posts loading state again through
     * onStart.
     */
    val partners = partnersFlow.asLiveData()
}

/** Members injection through the onboarding component (until the root component has it). */
fun AppComponent.inject(target: OnboardingPartnerSelectionViewModel) = onboardingComponent.injectPartnerSelectionViewModel(target)
