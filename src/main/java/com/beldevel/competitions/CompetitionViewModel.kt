/*
 * Loads one competition for a screen and exposes it through LiveData and state flows. Construction
 * injects dependencies and then starts loadCompetition. loadCompetition combines the competition
 * stream with its link stream and posts each result. For each result it also starts a separate
 * partner lookup that hands the partner to sharePartnerCompetition. isLoading and isProgressShown
 * merge into showProgress, enterCompetition runs the entry steps as a flow on the IO dispatcher,
 * and the countdown callback onCompleted restarts the load; all of this work runs in
 * viewModelScope.
 */
package com.beldevel.competitions

import androidx.lifecycle.viewModelScope

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.base.AnalyticsBroadcaster
import app.deeplink2.UriDeepLinkListener
import app.dialogs.ShareItem
import app.partner4.PartnerRequestManager
import com.beldevel.account.models.UserState
import com.beldevel.components.NavigationTarget
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.competition.models.Competition
import com.beldevel.san.competition.views.countdown.CompetitionCountdownTimerView
import competition.CompetitionManager
import competition.EnterCompetitionCleanup
import competition.EnterCompetitionCompleteCoroutine
import competition.EnterCompetitionCoroutine
import competition.EnterCompetitionErrorHandler
import competition.competitionNavigator
import competition.sharePartnerCompetition
import deeplinking.InAppMessageHandler
import app.di.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * One instance serves the one competition id given at construction, and it also receives the
 * countdown view's completion callback.
 */
class CompetitionViewModel(
    val competitionId: String,
    application: Application
) : AndroidViewModel(application), CompetitionCountdownTimerView.Callbacks {

    /**
     * Filled by AppInjector in init; each of these lateinit fields throws if read before that
     * injection.
     */
    @Inject
    lateinit var competitionManager: CompetitionManager
    @Inject
    lateinit var deepLinkListener: UriDeepLinkListener
    @Inject
    lateinit var partnerRequestManager: PartnerRequestManager
    @Inject
    lateinit var analyticsTracker: AnalyticsBroadcaster
    @Inject
    lateinit var userStateProvider: javax.inject.Provider<UserState>
    @Inject
    lateinit var inAppMessageHandler: InAppMessageHandler
    @Inject
    lateinit var shareEvents: rx.subjects.Subject<ShareItem, ShareItem>

    val competitionLiveData = MutableLiveData<Competition>()

    /**
     * Starts true because init begins a load straight away, and is set false when a load flow
     * completes.
     */
    val isLoading = MutableStateFlow(true)
    val isProgressShown = MutableStateFlow(false)
    /**
     * True while either flag is true, so isLoading false with isProgressShown true still gives
     * true; distinctUntilChanged drops repeats, such as isLoading going false while
     * isProgressShown stays true, so observers see only real changes.
     */
    val showProgress =
        combineTransform(isLoading, isProgressShown) { isLoading, isProgressShown ->
            emit(isLoading || isProgressShown)
        }
            .distinctUntilChanged()
            .asLiveData()

    val errorLiveData = MutableLiveData<Boolean>()
    val validLiveData = MutableLiveData<Boolean>()
    val availableLiveData = MutableLiveData<Boolean>()
    val expiredLiveData = MutableLiveData<Boolean>()
    val partnerLiveData = MutableLiveData<IPartner>()
    val componentLiveData = MutableLiveData<NavigationTarget>()

    /**
     * Current load, kept so a reload can cancel the previous observation before starting another.
     */
    private var competitionJob: Job? = null

    init {
        // Injection must come before loadCompetition, which reads the lateinit competitionManager.
        AppInjector.from(application).inject(this)
        loadCompetition()
    }

    /**
     * Reloads the competition when the countdown view reports completion.
     */
    override fun onCompleted() {
        loadCompetition()
    }

    fun loadCompetition() {
        // Cancelled first so the old observation stops posting into the same LiveData.
        competitionJob?.cancel()
        isLoading.value = true
        // This uses setValue, which requires the main thread, so callers of loadCompetition must
        // be on it.
        errorLiveData.value = false
        // combine waits until both streams have emitted once, then emits on every new value from
        // either, replacing the competition's entries with the latest link value.
        competitionJob = competitionManager
            .observeCompetition(competitionId)
            .combine(competitionManager.observeCompetitionLink(competitionId)) { competition, link ->
                competition.copy(entries = link)
            }
            .cancellable()
            .onEach { competition ->
                loadPartner(competition)

                // These operators sit above flowOn(Dispatchers.IO) and run on IO, hence postValue
                // instead of setValue.
                competitionLiveData.postValue(competition)
            }
            .catch { throwable ->
                timber.log.Timber.d(throwable)
                // A failure in either stream ends the whole observation; the screen gets the error
                // flag and nothing retries until loadCompetition is called again.
                errorLiveData.postValue(true)
            }
            .onCompletion {
                // Runs on normal end, failure or cancellation, so the loading flag clears in each
                // case.
                isLoading.emit(false)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The entry flow of the enter button (competition.ClickDispatcher): enters on the IO
     * dispatcher, then marks the competition expired; a failure goes to the error handler and the
     * progress flag is cleared at the end.
     */
    fun enterCompetition() {
        // flow hands its collector to EnterCompetitionCoroutine, which decides what to emit, and
        // each emitted value is passed to EnterCompetitionCompleteCoroutine.
        flow { EnterCompetitionCoroutine(this@CompetitionViewModel)(this) }
            .cancellable()
            .onEach { EnterCompetitionCompleteCoroutine(this@CompetitionViewModel)(it) }
            .catch { EnterCompetitionErrorHandler(this@CompetitionViewModel).handle(it) }
            .onCompletion { EnterCompetitionCleanup(this@CompetitionViewModel).cleanup() }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Started once per competition emission, each in its own viewModelScope job that
     * competitionJob does not hold, so cancelling a load leaves these running.
     */
    private fun loadPartner(competition: Competition) {
        flow {
            // getPartner runs on IO through flowOn, and a failure is only logged, so nothing is
            // published for that emission.
            emit(partnerRequestManager.getPartner(competition.partnerId))
        }
            .cancellable()
            .onEach { partner ->
                // Publishes the competition's share item for the share button, then the partner.
                sharePartnerCompetition(partner, this@CompetitionViewModel, competition)
            }
            .catch { throwable ->
                timber.log.Timber.d(throwable)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

}

/** Members injection through the competition sub-component (CompetitionNavigator.bindViewModel). */
fun app.AppComponent.inject(target: CompetitionViewModel) = competitionNavigator().bindViewModel(target)
