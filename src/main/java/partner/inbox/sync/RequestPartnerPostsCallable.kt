package partner.inbox.sync

import app.content2.ContentFunction
import app.content2.DisableFlagAction
import app.content2.EnableFlagAction
import app.follows.RemoteFollowMappers
import app.partners.PartnerIdMappers
import app.posts.CommonPartnerPagePostMappers
import app.subscriptions.CommonSubscribedPartnerMappers
import app.work.WorkResultMapper
import com.beldevel.components.MapFunction
import cs.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import rx.Observable
import yr.h1_2
import yr.k1_2
import yr.x_2
import yr.y0_2
import yr.y1_2
import java.util.concurrent.TimeUnit
import rx.functions.Func0
import `is`.a_2

class RequestPartnerPostsCallable(
        private val delegate: PartnerInboxSyncWorkerDelegate,
        private val requestedPartnerIds: List<String>,
        private val timeout: Long
) : Func0<Observable<*>> {

    /**
     * Connectivity is checked first, so being offline wins even for authenticated users.
     */
    override fun call(): Observable<*> = when {
        // When offline, the result goes through ContentFunction.noInternetError and no partner
        // request is made.
        !delegate.networkConnectivityManager.isConnected() -> Observable.U(
                3L,
                TimeUnit.SECONDS
        ).z(ContentFunction.noInternetError)
        delegate.authenticationManager.isAuthenticated() -> {
                val localSubscribedPartners =
                        i_2("")
                                .B(
                                    delegate.userStoreManager
                                    .getSubscribedPartners()
                                    .t(CommonSubscribedPartnerMappers.SUBSCRIBED_PARTNERS)
                                    .z(PartnerIdMappers.PARTNER_ID)
                                )

                        // Parent of the remote follows fetch. It is handed to CompleteJobTask and
                        // FailCompletableTaskConsumer below, which complete or fail it.
                        val supervisorJob = SupervisorJob(Job())

                        // async uses the default start, so the fetch begins here on
                        // Dispatchers.IO. A later start() call then returns false.
                        val remoteSubscribedPartnersTask =
                                CoroutineScope(supervisorJob + Dispatchers.IO).async {
                                    delegate.partnerFollowsManager.getFollowedPartnerIds()
                                }

                        // Wraps a blocking await of the remote fetch. The attached tasks start or
                        // cancel that fetch, and fail or complete supervisorJob.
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
                                .map(RemoteFollowMappers.FOLLOWED_PARTNERS)

                        // Local subscribed ids are combined with the remote followed ids.
                        val allPartners
                                = localSubscribedPartners.B(
                            futureTask.y(k1_2(h1_2(yr.b_2.e)))
                        )

                // The merged ids plus requestedPartnerIds feed the page-post mapping. The inner
                // stage gets 80% of timeout, truncated: 10 gives 8, and 7 gives 5.
                val partnerPosts = allPartners.B(Observable.create(yr.n_2(requestedPartnerIds)))
                        .y(y0_2.a_2.a)
                        .q(CommonPartnerPagePostMappers.PARTNER_PAGE_POSTS)
                        .y(
                                y1_2(
                                        (timeout * 0.8).toLong(),
                                        a_2.a()
                                )
                        )

                        .V()
                        .s(app.access.ResultMapper(delegate, 7))

                // The outer limit is timeout seconds. Flag 1 is enabled and disabled around the
                // work. WorkResultMapper.ALWAYS_TRUE maps every outcome to true before it is
                // wrapped.
                Observable.create(x_2(partnerPosts, 0))
                        .flatMap(
                                app.analytics.ResultMapper(
                                        delegate,
                                        5
                                )
                        )
                        .doOnSubscribe(
                                EnableFlagAction(
                                        delegate,
                                        1
                                )
                        )
                        .j(
                                DisableFlagAction(
                                        delegate,
                                        1
                                )
                        )

                        .T(timeout, TimeUnit.SECONDS)
                        .P(rx.schedulers.Schedulers.io())
                        .a(
                            WorkResultMapper
                                    .ALWAYS_TRUE
                        )
                        .z(
                                MapFunction.WRAP_RESULT
                        )
                }
                else -> {

                    // When signed out, no network request is made and the user store's local
                    // result is returned.
                    delegate
                            .userStoreManager
                            .localResult()
                            .z(
                                app.callbacks2.ResponseMapper
                                        .LOCAL_RESULT
                            )
                }
    }
}
