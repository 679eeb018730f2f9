/*
 * Each call builds a fresh Observable that syncs partner posts, taking one of three paths checked
 * in order. When offline, it waits three seconds and maps the tick with
 * ContentFunction.noInternetError. When logged in, it gathers local inbox partner ids, remotely
 * followed ids fetched on a coroutine, and the requested ids, then deduplicates, filters and
 * time-boxes them. The collected list goes to a mapper, and the count of its output feeds a second
 * mapper, wrapped in a flag toggle and a timeout and ending in one Result. Otherwise it refreshes
 * the partner inboxes from the user store.
 */
package partner.inbox.sync

import app.content2.ContentFunction
import app.content2.DisableFlagAction
import app.content2.EnableFlagAction
import app.ui.util.ResultMapper
import com.beldevel.san.userstore.models.PartnerInbox
import app.work.WorkResultMapper
import com.beldevel.components.MapFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import rx.Observable
import java.util.concurrent.TimeUnit
import rx.functions.Func0
import rx.schedulers.Schedulers

class RequestPartnerPostsCallable(
        private val delegate: PartnerInboxSyncWorkerDelegate,
        private val requestedPartnerIds: List<String>,
        private val timeout: Long
) : Func0<Observable<Result<Unit>>> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Observable<Result<Unit>> = when {
        // Connectivity is checked first, so an offline device takes this path even when logged in.
        // The 3-second timer emits once, and that tick is mapped into the result.
        !delegate.networkConnectivityManager.isConnected() -> Observable.timer(
                3L,
                TimeUnit.SECONDS
        ).map(ContentFunction.noInternetError) as Observable<Result<Unit>>
        delegate.authenticationManager.isLoggedIn() -> {
                // Starts with an empty string ahead of the inbox partner ids; the later NON_BLANK
                // filter sees it like any other id.
                val localSubscribedPartners =
                        Observable.just("")
                                .concatWith(
                                    delegate.userStoreManager
                                    .getPartnerInboxes()
                                    .flatMapIterable { ResultMapper.LIST_AS_ITERABLE.call(it) as Iterable<PartnerInbox> }
                                    .map { ResultMapper.PARTNER_ID.call(it) as String }
                                )

                        // SupervisorJob with a fresh Job as parent; the Rx callbacks below
                        // complete or fail it, not the end of a scope.
                        val supervisorJob = SupervisorJob(Job())

                        // With the default start, async begins the fetch on Dispatchers.IO as soon
                        // as call() runs, before anything subscribes.
                        val remoteSubscribedPartnersTask =
                                CoroutineScope(supervisorJob + Dispatchers.IO).async {
                                    delegate.partnerFollowsManager.getFollowedPartnerIds()
                                }

                        // Bridges the Deferred into Rx. fromCallable blocks the subscribing thread
                        // until the follows arrive, and unsubscribing cancels the Deferred. An
                        // error in the stream fails supervisorJob, and completion completes it.
                        val futureTask
                                = Observable.fromCallable(
                                RemoteFollowsAwaitCallable<List<String>>(remoteSubscribedPartnersTask)
                        )
                                .doOnSubscribe(
                                    StartDeferredTask(remoteSubscribedPartnersTask)
                                )
                                .doOnUnsubscribe(
                                    CancelDeferredTask(remoteSubscribedPartnersTask)
                                )
                                .doOnError(
                                    FailCompletableTaskConsumer<Any>(supervisorJob)
                                )
                                .doOnCompleted(
                                    CompleteJobTask(supervisorJob)
                                )
                                .map { ResultMapper.LIST_UNCHANGED.call(it) as List<String> }

                        // concatWith subscribes to the remote part only after the local inbox
                        // stream completes, so local ids always come first.
                        val allPartners
                                = localSubscribedPartners.concatWith(
                            futureTask.flatMapIterable { it }
                        )

                // Requested ids come last, and distinct keeps first occurrences only, so an id
                // present in several sources is emitted once. take closes the window after 80% of
                // timeout seconds (timeout 30 gives 24, timeout 1 truncates to 0), and toList
                // emits whatever was gathered by then.
                val partnerPosts = allPartners.concatWith(Observable.from(requestedPartnerIds))
                        .distinct()
                        .filter { ResultMapper.NON_BLANK.call(it) as Boolean }
                        .take(
                                        (timeout * 0.8).toLong(),
                                        TimeUnit.SECONDS,
                                        Schedulers.computation()
                        )

                        .toList()
                        .flatMap { app.access.ResultMapper(delegate, 7).call(it) as Observable<*> }

                // count emits how many items partnerPosts produced. Flag 1 is enabled on subscribe
                // and disabled after onCompleted or onError. The whole chain is subscribed on the
                // io scheduler and bounded by the full timeout.
                partnerPosts.count()
                        .flatMap { count ->
                                app.analytics.ResultMapper(
                                        delegate,
                                        5
                                ).call(count) as Observable<*>
                        }
                        .doOnSubscribe(
                                EnableFlagAction(
                                        delegate,
                                        1
                                )
                        )
                        .doAfterTerminate(
                                DisableFlagAction(
                                        delegate,
                                        1
                                )
                        )

                        .timeout(timeout, TimeUnit.SECONDS)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .all {
                            // all emits a single Boolean once upstream completes (true for an
                            // empty stream), and WRAP_RESULT turns it into the Result<Unit>.
                            WorkResultMapper
                                    .ALWAYS_TRUE.call(it) as Boolean
                        }
                        .map {
                                MapFunction.WRAP_RESULT.call(it) as Result<Unit>
                        }
                }
                else -> {

                    // Not logged in: refresh inboxes and map the response with
                    // PARTNER_INBOX_SYNC_RESULT.
                    delegate
                            .userStoreManager
                            .refreshPartnerInboxes()
                            .map(
                                app.callbacks2.ResponseMapper
                                        .PARTNER_INBOX_SYNC_RESULT
                            ) as Observable<Result<Unit>>
                }
    }
}
