/*
 * Implements an RxJava 1 Func1 whose integer kind picks one of eight unrelated mappings. They
 * range from wrapping an access response in a deferred Observable to partner-id predicates and
 * side-effect callbacks. The target given at construction supplies each branch's context object,
 * which call casts to the type that branch expects. Kind 0 and the default branch return
 * Observables; kind 1 returns a String; kinds 2 to 6 return Booleans.
 */
package app.access

import account.EmailOptInConfig
import com.beldevel.categories.models.Category
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.partners.models.IPartnerFollowItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.partner4.PartnerDetailsViewModel
import partnerinfo.PartnerInfoMapper
import partner.inbox.sync.updatePartnerInfo
import app.ui.util.ErrorHandlerFunction
import partner.inbox.sync.CompletableCompleteAction
import partner.inbox.sync.CompletableExceptionHandler
import partner.inbox.sync.DeferredBlockingCallable
import partner.inbox.sync.DeferredCancelAction
import partner.inbox.sync.DeferredStartAction
import partner.inbox.sync.PartnerInfoUpdateDelegate
import app.perk.access.BaseAccessCallback
import app.push.registration.PushRegistrationJob
import retrofit2.Response
import rx.Observable
import access.ui.AccessTask
import app.ui.util.LambdaMapper
import rx.functions.Func1
/**
 * Bundles several mapping functions in one class; [kind] selects the one that [call] runs.
 */
class ResultMapper(val target: Any?, val kind: Int) : Func1<Any?, Any?> {
    /**
     * Each branch casts `in` and target to its own types, so a mismatched pair throws
     * ClassCastException.
     */
    override fun call(`in`: Any?): Any? {
        // Any kind outside 0..6, including negative values, falls to the else branch and is
        // treated as a partner info update.
        when (kind) {
            0 -> {
                // A null response is rejected here, before any Observable exists, so the exception
                // reaches the caller of call rather than a subscriber.
                val instoreCode = `in` as Response<*>?
                        ?: throw IllegalStateException("Instore code response is not defined")
                // fromCallable defers running the AccessTask until the returned Observable is
                // subscribed.
                return Observable.fromCallable(AccessTask<Any>(instoreCode, target as InstoreAccessUseCase, 0))
            }
            1 -> {
                val urlString = `in` as String
                // Every placeholder occurrence is replaced, e.g. ".../{cultureCode}/optin" with
                // culture code "en-GB" gives ".../en-GB/optin".
                return urlString.replace("{cultureCode}", (target as EmailOptInConfig).userLocaleInfo.getCultureCode())
            }
            2 -> {
                // True only for a non-null category with at least one non-empty list among
                // sections, showcases and grid items; a null list counts as empty.
                val category = `in` as Category?
                return category != null && (!category.getSections().isNullOrEmpty() || !category.getShowcases().isNullOrEmpty()
                        || !category.getGridItems().isNullOrEmpty())
            }
            3 -> {
                val it = `in` as Pair<*, *>
                // target must be a non-null String, so a null first element or partnerId never
                // matches.
                return (it.first as IPartnerFollowItem?)?.partnerId == (target as String)
            }
            4 -> {
                val callback = target as BaseAccessCallback<*>
                // The error callback, if set, is told only when the access service is unavailable;
                // the result is true either way.
                if (!callback.accessService.isAvailable()) {
                    callback.errorCallback?.onUserUnableToRedeemPerks()
                }
                return true
            }
            5 -> {
                // The token update is logged as a side effect, and the result is always true.
                val pushRegistrationJob = target as PushRegistrationJob
                pushRegistrationJob.logTokenUpdate()
                return true
            }
            6 -> {
                // A null partner gives a null id, which matches only if getPartnerId also returns
                // null.
                val it = `in` as IPartner?
                return it?.id == (target as PartnerDetailsViewModel).getPartnerId()
            }
            else -> {
                val delegate = target as PartnerInfoUpdateDelegate
                val partners = `in` as List<*>
                // Non-String entries are dropped without error, so a mixed list yields only its
                // String ids.
                val partnerIds = partners.filterIsInstance<String>()
                // The job is handed to the error and completion handlers below, so it is tied to
                // how the chain ends.
                val job = SupervisorJob(Job())
                // async is lazy, so the update begins on Dispatchers.IO only when the returned
                // chain is subscribed.
                val deferred = CoroutineScope(job + Dispatchers.IO)
                        .async(start = CoroutineStart.LAZY) { updatePartnerInfo(delegate, partnerIds) }
                // Subscribing runs DeferredStartAction and unsubscribing runs
                // DeferredCancelAction, both on the same deferred. Each emitted item then passes
                // through two flatMap stages built on delegate and ends as the value
                // ErrorHandlerFunction.ALWAYS_TRUE returns.
                return Observable.fromCallable(DeferredBlockingCallable(deferred))
                        .doOnSubscribe(DeferredStartAction(deferred))
                        .doOnUnsubscribe(DeferredCancelAction(deferred))
                        .doOnError(CompletableExceptionHandler<Any>(job))
                        .doOnCompleted(CompletableCompleteAction(job))
                        .flatMap(PartnerInfoMapper(delegate, 2))
                        .flatMap { LambdaMapper(delegate, 2).call(it) as Observable<*> }
                        .map { ErrorHandlerFunction.ALWAYS_TRUE.call(it) }
            }
        }
    }
}
