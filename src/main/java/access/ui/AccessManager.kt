/*
 * Gates access requests on a verified, complete user and returns them as streams: offer access as
 * a Flow on IO, channel access as an RxJava Observable. The channel path picks a manifest key,
 * fetches its URL in a new coroutine scope, and uses small action classes to start, await, cancel
 * and finish that coroutine before mapping the URL to a request.
 */
package access.ui

import com.beldevel.access.models.AccessResponse
import com.beldevel.access.models.OfferAccessResponse
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.account.models.UserState
import com.beldevel.perk.models.Channel
import account.UserAccountStore
import app.manifest.ManifestUrlKey
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import rx.Observable

class AccessManager(val authenticationManager: UserAccountStore,
                    val accessRequestManager: AccessRequestManager)
    : AccessRepository
{

    // True only when a user exists, the store state is VERIFIED and the user's isComplete holds;
    // with no user the run block yields null, and null == true is false.
    override fun isAvailable(): Boolean
        = authenticationManager.getUser()?.run {
            authenticationManager.userState == UserState.VERIFIED
                    && isComplete
        } == true

    // The check sits inside the flow builder, so it runs only on collection, on IO, and its
    // exception reaches the collector.
    override fun requestOfferAccess(offerId: String): Flow<OfferAccessResponse> = flow {
        ensureUserVerified()

        emitAll(accessRequestManager.requestOffer(offerId))
    }.flowOn(Dispatchers.IO)

    override fun requestAccess(subdomain: String, channel: Channel?, allowDefault: Boolean) : Observable<AccessResponse> {
        // Unlike the offer path, this check runs at call time, so a missing or unverified user
        // throws before any scope or Observable exists.
        ensureUserVerified()

        // The manifest lookup runs as a coroutine; the Single starts, cancels and completes it with its subscription
        return when (channel) {
            // Only INSTORE uses the in-store key; a null channel or any other value takes the
            // online branch.
            Channel.INSTORE -> accessRequestManager
                    .run {
                        // Each call gets its own scope; coroutineContext[Job] below is this
                        // SupervisorJob, which the Rx callbacks complete or fail.
                        CoroutineScope(Dispatchers.IO + SupervisorJob(Job())).run {
                            val job = async { manifestManager.fetchUrl(ManifestUrlKey.ACCESS_INSTORE) }

                            // doOnError and doOnCompleted come before flatMap, so they end the
                            // scope's job with the URL stage; the URL string then goes to the
                            // mapper.
                            Observable.fromCallable(InstoreDeferredCallable(job))
                                    .doOnSubscribe(DeferredStarter(job))
                                    .doOnUnsubscribe(DeferredCanceller(job))
                                    .doOnError(JobFailer(coroutineContext[Job] as CompletableJob))
                                    .doOnCompleted(JobCompleter(coroutineContext[Job] as CompletableJob))
                                    .flatMap(AccessRequestMapper(accessRequestManager, subdomain, allowDefault) as rx.functions.Func1<String, Observable<AccessResponse>>)
                        }
                    }

            else -> accessRequestManager
                    .run {
                        CoroutineScope(Dispatchers.IO + SupervisorJob(Job())).run {
                            val job = async { manifestManager.fetchUrl(ManifestUrlKey.ACCESS_ONLINE) }

                            Observable.fromCallable(OnlineDeferredCallable(job))
                                    .doOnSubscribe(OnlineDeferredStarter(job))
                                    .doOnUnsubscribe(OnlineDeferredCanceller(job))
                                    .doOnError(OnlineJobFailer(coroutineContext[Job] as CompletableJob))
                                    .doOnCompleted(OnlineJobCompleter(coroutineContext[Job] as CompletableJob))
                                    .flatMap(InstoreAccessRequestMapper(accessRequestManager, subdomain, allowDefault) as rx.functions.Func1<String, Observable<AccessResponse>>)
                        }
                    }
        }
    }

    // Throws UserNotLoggedInException without a user and UserNotVerifiedException when not
    // VERIFIED or incomplete; otherwise run yields Unit and the elvis is skipped.
    fun ensureUserVerified() {
        authenticationManager.getUser()?.run {
            if (authenticationManager.userState != UserState.VERIFIED || !isComplete)
                throw UserNotVerifiedException()
        } ?: throw UserNotLoggedInException()
    }
}
