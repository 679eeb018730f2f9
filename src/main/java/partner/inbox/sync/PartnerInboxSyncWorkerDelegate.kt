package partner.inbox.sync

import account.UserAccountStore
import android.content.Context
import app.connectivity.ConnectivityChecker
import app.partner2.PartnerInboxRepository
import app.partner4.PartnerApi
import app.partner4.PartnerFollowService
import app.partner4.PartnerPageRequestManager
import app.partner4.PartnerRequestManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import settings2.AppSettings
import rx.Observable

/** The worker's delegate is the same object as the partner info update delegate the Java callers name. */
typealias PartnerInboxSyncWorkerDelegate = PartnerInfoUpdateDelegate

/**
 * Holds the managers and context used by partner inbox sync; the constructor stores them and does
 * no work.
 */
class PartnerInfoUpdateDelegate(val userStoreManager: PartnerInboxRepository,
                                     val partnerRequestManager: PartnerRequestManager,
                                     val partnerPageRequestManager: PartnerPageRequestManager,
                                     val partnerDataManager: PartnerApi,
                                     val partnerFollowsManager: PartnerFollowService,
                                     val localBroadcastManager: LocalBroadcastManager,
                                     val userPreferences: AppSettings,
                                     val authenticationManager: UserAccountStore,
                                     val context: Context,
                                     val networkConnectivityManager: ConnectivityChecker): PartnerPostRequester {

    /**
     * Each call builds a new RequestPartnerPostsCallable from this delegate, the requested ids and
     * the delay, and hands it to Observable.g.
     */
    override fun requestPartnerPosts(requestedPartnerIds: List<String>, delay: Long) = Observable.defer<Result<Unit>>(RequestPartnerPostsCallable(this, requestedPartnerIds, delay))

}
