/*
 * Loads a partner by id for a details screen and hands it to a single listener. The id must be set
 * before attach is called. If the held partner already has that id, attach reuses it. Otherwise
 * attach runs a coroutine request wrapped in an Rx Observable, whose subscription is kept in
 * disposables, and stores the result for later calls.
 */
package app.partner4

import account.AccountInfo
import com.beldevel.components.BaseViewModel
import com.beldevel.san.api.models.IPartner
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import rx.Observable

class PartnerDetailsViewModel(
        private val partnerRequestManager: PartnerRequestManager,
        private val accountInfo: AccountInfo) : BaseViewModel(), PartnerPresenter {
    private var partnerId: String? = null
    private var isLoading = false

    override fun getPartnerId(): String = partnerId.orEmpty()

    override fun setPartnerId(partnerId: String) {
        this.partnerId = partnerId
    }
    @JvmField var partner: IPartner? = null
    @JvmField var listener: PartnerPresenter.PartnerListener? = null

    override fun attach() {
        val partner = partner
        if (partner != null && partner.id == partnerId) {
            listener?.onPartnerLoaded(partner)
            return
        }
        // With no id set, attach does nothing and the listener is never called.
        val partnerId = partnerId ?: return
        // The suspending request runs on the IO dispatcher and is exposed as an Rx stream
        val parentJob = Job()
        val dispatcher = Dispatchers.IO
        val job = SupervisorJob(parentJob)
        // async starts the request at once; the Observable below only waits for the result,
        // blocking an Rx io thread inside runBlocking.
        val deferred = CoroutineScope(job + dispatcher).async {
            partnerRequestManager.getPartner(partnerId)
        }
        // Unsubscribing cancels the coroutine, and completion or error completes the supervisor
        // job; a failed load leaves the listener uncalled.
        disposables.add(
                Observable.fromCallable(Callable { runBlocking { deferred.await() } })
                        .doOnSubscribe { deferred.start() }
                        .doOnUnsubscribe { deferred.cancel() }
                        .doOnError { throwable: Throwable -> job.completeExceptionally(throwable) }
                        .doOnCompleted { job.complete() }
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe { isLoading = true }
                        .doAfterTerminate { isLoading = false }
                        .subscribe({ loadedPartner ->
                            this.partner = loadedPartner
                            // A null result clears the stored partner without notifying the
                            // listener.
                            loadedPartner?.let { listener?.onPartnerLoaded(it) }
                        }, { }))
    }

    override fun addPartnerListener(listener: PartnerPresenter.PartnerListener) {
        this.listener = listener
    }
}
