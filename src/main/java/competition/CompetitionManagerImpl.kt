/*
 * Enters the current user into a competition and loads competition details as flows, caching
 * benefit lookups through the inherited request cache keyed by region and competition id.
 * refreshCompetition follows the partner when needed, confirms the entry with the entry service,
 * saves a local entry record, waits for that save to report true and then reads the competition
 * through observeCompetition. observeCompetition turns the region code into a cached benefit
 * lookup, and the benefit into a Competition built on the IO dispatcher. Each failed step surfaces
 * as an exception from check or checkNotNull.
 */
package competition

import android.content.Context
import account.UserAccountStore
import app.api.BenefitsApi
import app.country.LocaleProvider
import app.lifecycle.RequestLruCache
import app.partner4.PartnerFollowService
import app.partner4.PartnerRequestManager
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.CompetitionBenefit
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.competition.models.Competition
import com.beldevel.competitions.data.models.CompetitionEntry
import competition2.CompetitionRepository
import competition.entries.CompetitionEntryService
import logging.Logger
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

@FlowPreview
class CompetitionManagerImpl(
    val context: Context,
    val userSession: UserAccountStore,
    val competitionRequestManager: CompetitionEntryService,
    private val benefitAPIService: BenefitsApi,
    val competitionDataManager: CompetitionRepository,
    private val partnerFollowsManager: PartnerFollowService,
    val partnerManager: PartnerRequestManager,
    private val regionCodeProvider: LocaleProvider
): RequestLruCache<CompetitionRequest, CompetitionBenefit?>(20, 120_000), CompetitionManager {

    override suspend fun refreshCompetition(competition: Competition): Competition {
        val partnerId = competition.partnerId
        val competitionId = competition.id
        // Throws NullPointerException when no user is signed in, before any network call is made.
        val userId = userSession.userId!!

        // The follow must succeed before the entry check runs; a false result stops the refresh
        // with IllegalStateException.
        check(followPartner(partnerId, competitionId))

        // A null answer from the entry service counts as not entered, so it fails the same way as
        // false.
        check(competitionRequestManager.isEntered(competitionId, userId) == true)

        // The record id joins the competition id and the user id, so competition c1 and user u7
        // give "c1:u7".
        val savedEntry = competitionDataManager.saveEntry(CompetitionEntry("$competitionId:$userId", competitionId, userId, Date()))
        // Waits up to two minutes for the entry to be stored
        val deferred = coroutineScope { async {
            // With retries at 0 and defaultValue null, no retry is added, and any error or timeout
            // reaches the caller instead of turning into a fallback value.
            val retries = 0L
            val defaultValue: Boolean? = null
            val timeoutMillis = 120000L
            val scheduler = Schedulers.io()
            val awaitValue: suspend () -> Boolean = {
                suspendCancellableCoroutine { continuation ->
                    var subscription: Subscription? = null
                    var source = savedEntry
                        .doOnError { throwable ->
                            if (defaultValue == null) {
                                Logger.e(throwable, "Error in source observable")
                                throw throwable
                            }
                        }
                        .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    if (retries > 0L) {
                        source = source.retry(retries)
                    }
                    // Null emissions are dropped, so the continuation resumes with the first
                    // non-null value or with the error.
                    val values = (if (defaultValue != null) source.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else source)
                        .filter { it != null }
                        .doOnError { throwable ->
                            Logger.e(throwable, "Error subscribing for observable value")
                            if (defaultValue == null) {
                                throw throwable
                            }
                        }
                        .doOnSubscribe {
                            // If the awaiting coroutine is cancelled, for example by withTimeout,
                            // the Rx subscription is disposed so the save stream stops.
                            continuation.invokeOnCancellation { subscription?.unsubscribe() }
                        }
                    subscription = (if (scheduler != null) values.subscribeOn(scheduler) else values).subscribe(
                        { continuation.resume(it) },
                        { error -> continuation.resumeWithException(error) },
                        {}
                    )
                }
            }
            supervisorScope {
                if (defaultValue == null) {
                    // After 120000 ms with no value this throws TimeoutCancellationException, and
                    // that exception ends refreshCompetition.
                    withTimeout(timeoutMillis) { awaitValue() }
                } else {
                    withTimeoutOrNull(timeoutMillis) { awaitValue() } ?: defaultValue
                }
            }
        } }
        deferred.start()
        // The save must report true; false fails the refresh with IllegalStateException.
        check(deferred.await())

        // The flow from observeCompetition emits one region code and maps it to one benefit, and
        // single() needs exactly one Competition from it.
        return observeCompetition(competitionId).single()
    }

    override fun observeCompetition(competitionId: String): Flow<Competition> {
        return flow {
            emit(regionCodeProvider.regionCode.toString())
        }.map { regionId ->
            checkNotNull(pooledRequest(CompetitionRequest(regionId, competitionId))) { "Partner details could not be retrieved" }
        }.flatMapConcat { benefit ->
            competitionFromBenefit(benefit)
        }
    }

    private fun competitionFromBenefit(benefit: CompetitionBenefit): Flow<Competition> {
        return flow {
            // CreateCompetitionFlow writes its Competition values into this collector, and flowOn
            // moves that work onto Dispatchers.IO.
            CreateCompetitionFlow(benefit, this@CompetitionManagerImpl).emitTo(this)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun followPartner(partnerId: String, competitionId: String): Boolean {
        // An existing follow skips the follow request, so no new attribution is sent.
        return if (isFollowingPartner(partnerId)) {
            true
        } else {
            partnerFollowsManager.followPartner(partnerId) {
                // Tags the follow with this competition so the join is attributed to it.
                it.attribution = PartnerJoinAttribution.Competition(competitionId)
            }
        }
    }

    override suspend fun fetchUncached(request: CompetitionRequest): CompetitionBenefit? {
        return try {
            // A first benefit that is not a CompetitionBenefit gives null instead of failing the
            // cast.
            return benefitAPIService.streamBenefits(request.competitionId, BenefitType.GIVEAWAY).single() as? CompetitionBenefit
        } catch (e: Throwable) {
            // Any failure is logged at info level and becomes a null result, which
            // observeCompetition then rejects.
            Logger.i(e)
            null
        }
    }

    suspend fun isFollowingPartner(partnerId: String): Boolean {
        return try {
            return partnerFollowsManager.isFollowing(partnerId)
        } catch (t: Throwable) {
            // A failed status check counts as not following, so followPartner will try to follow.
            false
        }
    }

    override fun observeCompetitionLink(competitionId: String): Flow<String> {
        return flow {
            // Emits once; a null result or null entries becomes an empty list.
            emit(competitionRequestManager.getEntries(competitionId)?.entries.orEmpty())
        }
    }
}
