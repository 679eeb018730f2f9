/*
 * Fetches a partner and publishes its benefits, leaving out any whose id equals competitionId.
 */
package com.beldevel.competitions

import competition.competitionNavigator
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.partner4.PartnerRequestManager

import com.beldevel.san.api.models.Benefit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.di.AppInjector

class CompetitionBenefitsViewModel(
    private val partnerId: String,
    private val competitionId: String,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds null when the partner has no benefits list.
     */
    val benefits = MutableLiveData<List<Benefit>?>()

    lateinit var partnerRequestManager: PartnerRequestManager

    /**
     * Sets partnerRequestManager, which must happen before loadBenefits is called.
     */
    init {
        AppInjector.from(application).inject(this)
    }

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the view model
     * is cleared. flowOn moves both the fetch and onEach onto the IO dispatcher, which is why
     * postValue is used.
     */
    fun loadBenefits() = flow {
        emit(partnerRequestManager.getPartner(partnerId))
    }.onEach { partner ->
        benefits.postValue(
                partner.benefits
                    ?.filter { it.id != competitionId }
                    ?.filterIsInstance<Benefit>()
        )
    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
}

/** Members injection through the competition sub-component (CompetitionNavigator.bindBenefits). */
fun app.AppComponent.inject(target: CompetitionBenefitsViewModel) = competitionNavigator().bindBenefits(target)
