/*
 * Builds a single Competition screen model for one benefit and emits it to a flow collector.
 * emitTo first gathers four inputs one after another: the partner, whether the end date has
 * passed, the user's stored entry (waited for on a separate IO scope) and the user's entry state.
 * Most lookup failures become null or a default rather than ending the call.
 * CompetitionPageState.from reduces these inputs to one page state, and a when over that state
 * fills in the title, body, button, countdown flag and image, while copying the remaining fields
 * from the benefit.
 */
package competition

import app.ui.util.getStringSafe
import app.ui.util.getStringWithArgs
import com.beldevel.R
import com.beldevel.competitions.data.models.CompetitionEntry
import com.beldevel.san.api.models.CompetitionBenefit
import com.beldevel.san.api.models.UserCompetitionEntryState
import com.beldevel.san.competition.models.Competition
import com.beldevel.san.competition.models.CompetitionButton
import com.beldevel.san.competition.models.CompetitionButtonState
import com.beldevel.san.competition.models.CompetitionPageState
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime

/**
 * Holds only the benefit and the manager, so each emitTo call fetches everything again and shares
 * no state with earlier calls.
 */
class CreateCompetitionFlow(
        private val benefit: CompetitionBenefit,
        private val manager: CompetitionManagerImpl
) {

    /**
     * Suspends through each lookup in turn, which can include up to two minutes waiting for the
     * entry, and then emits exactly one Competition. A throw before the emit means nothing is
     * emitted.
     */
    suspend fun emitTo(collector: FlowCollector<Competition>) {
        // A null partnerId throws IllegalArgumentException out of emitTo before any fetch starts,
        // because this line is not wrapped in runCatching.
        val partnerId = requireNotNull(benefit.partnerId)

        // runCatching turns any failure here into a null partner, and later
        // partner?.name.orEmpty() turns that into "". runCatching also swallows a
        // CancellationException, which is why the ensureActive check further down is needed.
        val partner = runCatching { manager.partnerManager.getPartner(partnerId) }.getOrNull()

        // With no end date this is false, so the competition never counts as ended. For example,
        // an endDate one second in the past gives true.
        val hasCompetitionEnded = benefit.endDate?.let { DateTime.now() > it } ?: false

        // Waits on a detached IO scope for the first non-null entry, giving up after two minutes
        val competitionEntry = runCatching {
            // A null userId throws here, inside runCatching, so it only makes competitionEntry
            // null and the page state is derived without an entry.
            val entryObservable = manager.competitionDataManager.getEntry(benefit.id, manager.userSession.userId!!)
            // The scope is built on a fresh Job, not on the caller's job, so cancelling the caller
            // does not reach this work by itself; the finally block below cancels it instead.
            val deferred = CoroutineScope(SupervisorJob(Job()) + Dispatchers.IO).async {
                // These three values are fixed: no retry operator is added, the paths for a null
                // defaultValue are taken, and the subscription runs on the Rx io scheduler.
                val retries = 0L
                val defaultValue: CompetitionEntry? = null
                val scheduler: rx.Scheduler? = rx.schedulers.Schedulers.io()
                val suspendFunction: suspend () -> CompetitionEntry = {
                    suspendCancellableCoroutine { continuation ->
                        var subscription: rx.Subscription? = null
                        // The Rx timeout of 120000 ms and the coroutine withTimeout below use the
                        // same limit, so whichever fires first ends the wait; either failure
                        // leaves competitionEntry null.
                        var source = entryObservable
                                .doOnError { throwable: Throwable ->
                                    if (defaultValue == null) {
                                        // An error from the source is logged here and again by the
                                        // later doOnError, under a different message.
                                        timber.log.Timber.e(throwable, "Error in source observable")
                                        throw throwable
                                    }
                                }
                                .timeout(120000L, TimeUnit.MILLISECONDS)
                        if (retries > 0L) {
                            source = source.retry(retries)
                        }
                        // Because defaultValue is null, the source is used unchanged. The filter
                        // drops null items, so only the first non-null entry resumes the
                        // continuation.
                        val filtered = (if (defaultValue != null) source.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else source)
                                .filter { it != null }
                                .doOnError { throwable: Throwable ->
                                    timber.log.Timber.e(throwable, "Error subscribing for observable value")
                                    if (defaultValue == null) {
                                        throw throwable
                                    }
                                }
                                .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                        // The subscription is kept in a var so the cancellation hook registered
                        // just above can reach it. If cancellation comes before this assignment,
                        // the hook sees null and unsubscribes nothing. A source that completes
                        // with no entry (none stored) ends the wait with NoSuchElementException.
                        subscription = (if (scheduler != null) filtered.subscribeOn(scheduler) else filtered)
                                .subscribe(
                                        { t: CompetitionEntry -> continuation.resume(t) },
                                        { error: Throwable -> continuation.resumeWithException(error) },
                                        { if (continuation.isActive) continuation.resumeWithException(NoSuchElementException()) }
                                )
                    }
                }
                supervisorScope {
                    // With defaultValue null, this branch always runs. After 120000 ms withTimeout
                    // throws TimeoutCancellationException, and runCatching turns that into a null
                    // entry.
                    if (defaultValue == null) {
                        withTimeout(120000L) { suspendFunction() }
                    } else {
                        // This path would return defaultValue on timeout instead of failing.
                        withTimeoutOrNull(120000L) { suspendFunction() } ?: defaultValue
                    }
                }
            }
            deferred.start()
            // await rethrows any failure from the async block. runCatching then maps every
            // failure, the timeout included, to competitionEntry == null, and
            // CompetitionPageState.from must accept that. A cancelled caller is rethrown below.
            try {
                deferred.await()
            } finally {
                // Cancelling in finally stops the detached IO work on every exit, including a
                // cancelled await. Through invokeOnCancellation it also unsubscribes the Rx
                // subscription, so nothing keeps waiting for up to two minutes after emitTo has
                // left.
                deferred.cancel()
            }
        }.getOrNull()
        // This check also catches a cancellation that arrived during the partner lookup, so a
        // cancelled caller stops here and never builds or emits a page.
        currentCoroutineContext().ensureActive()

        // This call is outside runCatching, so anything it throws leaves emitTo and nothing is
        // emitted. Its result only picks the button text in the OPEN_NOT_ENTERED branch.
        val hasJustFollowed = manager.isFollowingPartner(partnerId)
        // A failed request or a missing userId falls back to NOT_ENTERED, so the page can still be
        // built without a server answer.
        val competitionEntryState = runCatching { manager.competitionRequestManager.getUserEntryState(benefit.id, manager.userSession.userId!!) }.getOrDefault(UserCompetitionEntryState.NOT_ENTERED)

        // The when below is used as an expression with no else branch, so it must cover every
        // value. Adding a CompetitionPageState value means adding a branch here before the code
        // compiles.
        val competitionPageState = CompetitionPageState.from(hasCompetitionEnded, competitionEntryState, competitionEntry)
        // with makes the context the implicit receiver, so the imported getStringSafe and
        // getStringWithArgs helpers resolve against it.
        val competiton = with(manager.context) {
            when (competitionPageState) {
                CompetitionPageState.OPEN_NOT_ENTERED -> {
                    // hasJustFollowed only changes which string resource the not-entered button
                    // shows.
                    val followButtonText = if (hasJustFollowed) {
                        getStringSafe(2131888020)
                    } else {
                        getStringSafe(2131888032)
                    }

                    // All six branches copy the same benefit fields: header is always
                    // benefit.title, entries is numberOfEntries as text, and a missing start or
                    // end date becomes DateTime() at build time. A change to this shared mapping
                    // must be repeated in every branch. Only this branch uses benefit.title as the
                    // title, and only it builds a NOT_ENTERED button.
                    Competition(
                            id = benefit.id,
                            header = benefit.title,
                            title = benefit.title,
                            body = benefit.description,
                            prizeDescription = benefit.prizeDescription,
                            partnerId = partnerId,
                            partnerName = partner?.name.orEmpty(),
                            backgroundImageUrl = benefit.imageUrl,
                            terms = benefit.termsAndConditions.orEmpty(),
                            entries = benefit.numberOfEntries.toString(),
                            numberOfWinners = benefit.numberOfWinners,
                            startDate = benefit.startDate ?: DateTime(),
                            endDate = benefit.endDate ?: DateTime(),
                            isCompetitionEnded = false,
                            countdownTimerVisible = false,
                            competitionState = competitionPageState,
                            button = CompetitionButton("", true, followButtonText, CompetitionButtonState.NOT_ENTERED),
                            submittedText = benefit.enteredCompetitionText,
                            additionalContentType = benefit.additionalContentType,
                            additionalContentLink = benefit.additionalContentLink,
                            additionalContentButtonText = benefit.additionalContentButtonText,
                            additionalContentImageUrl = benefit.additionalContentImageUrl,
                            image = null
                    )
                }

                CompetitionPageState.OPEN_ENTERED -> {
                    // The partner name fills the format argument, and an empty string is passed
                    // when the partner lookup failed.
                    val title = getStringWithArgs(2131888069, partner?.name
                            ?: "")
                    // This is the same string resource as the CLOSED_ENTERED body, so both entered
                    // states show the same description.
                    val description = getStringSafe(2131888021)

                    // This is the only branch with countdownTimerVisible = true. All closed branches set
                    // it to false, even after an entry.
                    Competition(
                            id = benefit.id,
                            header = benefit.title,
                            title = title,
                            body = description,
                            prizeDescription = benefit.prizeDescription,
                            partnerId = partnerId,
                            partnerName = partner?.name.orEmpty(),
                            backgroundImageUrl = benefit.imageUrl,
                            terms = benefit.termsAndConditions.orEmpty(),
                            entries = benefit.numberOfEntries.toString(),
                            numberOfWinners = benefit.numberOfWinners,
                            startDate = benefit.startDate ?: DateTime(),
                            endDate = benefit.endDate ?: DateTime(),
                            isCompetitionEnded = false,
                            countdownTimerVisible = true,
                            competitionState = competitionPageState,
                            button = CompetitionButton(),
                            submittedText = benefit.enteredCompetitionText,
                            additionalContentType = benefit.additionalContentType,
                            additionalContentLink = benefit.additionalContentLink,
                            additionalContentButtonText = benefit.additionalContentButtonText,
                            additionalContentImageUrl = benefit.additionalContentImageUrl,
                            image = null
                    )
                }

                // Only this branch passes a URL to the button, successfulCallToActionUrl with the
                // WON state, and shows the medal image.
                CompetitionPageState.CLOSED_WON -> {
                    val successTitle = getStringSafe(2131888037)
                    val successDescription = getStringSafe(2131888036)
                    val successResultButtonText = getStringSafe(2131888035)

                    Competition(
                            id = benefit.id,
                            header = benefit.title,
                            title = successTitle,
                            body = successDescription,
                            prizeDescription = benefit.prizeDescription,
                            partnerId = partnerId,
                            partnerName = partner?.name.orEmpty(),
                            backgroundImageUrl = benefit.imageUrl,
                            terms = benefit.termsAndConditions.orEmpty(),
                            entries = benefit.numberOfEntries.toString(),
                            numberOfWinners = benefit.numberOfWinners,
                            startDate = benefit.startDate ?: DateTime(),
                            endDate = benefit.endDate ?: DateTime(),
                            isCompetitionEnded = true,
                            countdownTimerVisible = false,
                            competitionState = competitionPageState,
                            button = CompetitionButton(benefit.successfulCallToActionUrl, true, successResultButtonText, CompetitionButtonState.WON),
                            submittedText = benefit.enteredCompetitionText,
                            additionalContentType = benefit.additionalContentType,
                            additionalContentLink = benefit.additionalContentLink,
                            additionalContentButtonText = benefit.additionalContentButtonText,
                            additionalContentImageUrl = benefit.additionalContentImageUrl,
                            image = R.drawable.ic_medal
                    )
                }

                // CLOSED_LOST uses the same title and body resources as CLOSED_NOT_ENTERED. They
                // differ only in the button, a default CompetitionButton here versus a DISABLED
                // one there, and in the image.
                CompetitionPageState.CLOSED_LOST -> {
                    val failureTitle = getStringSafe(2131888039)
                    val failureDescription = getStringSafe(2131888038)

                    Competition(
                            id = benefit.id,
                            header = benefit.title,
                            title = failureTitle,
                            body = failureDescription,
                            prizeDescription = benefit.prizeDescription,
                            partnerId = partnerId,
                            partnerName = partner?.name.orEmpty(),
                            backgroundImageUrl = benefit.imageUrl,
                            terms = benefit.termsAndConditions.orEmpty(),
                            entries = benefit.numberOfEntries.toString(),
                            numberOfWinners = benefit.numberOfWinners,
                            startDate = benefit.startDate ?: DateTime(),
                            endDate = benefit.endDate ?: DateTime(),
                            isCompetitionEnded = true,
                            countdownTimerVisible = false,
                            competitionState = competitionPageState,
                            button = CompetitionButton(),
                            submittedText = benefit.enteredCompetitionText,
                            additionalContentType = benefit.additionalContentType,
                            additionalContentLink = benefit.additionalContentLink,
                            additionalContentButtonText = benefit.additionalContentButtonText,
                            additionalContentImageUrl = benefit.additionalContentImageUrl,
                            image = R.drawable.ic_fistpump
                    )
                }

                // The user entered a competition that has closed with no result shown. The button
                // is the default one and there is no image.
                CompetitionPageState.CLOSED_ENTERED -> {
                    val title = getStringSafe(2131888022)
                    val description = getStringSafe(2131888021)

                    Competition(
                            id = benefit.id,
                            header = benefit.title,
                            title = title,
                            body = description,
                            prizeDescription = benefit.prizeDescription,
                            partnerId = partnerId,
                            partnerName = partner?.name.orEmpty(),
                            backgroundImageUrl = benefit.imageUrl,
                            terms = benefit.termsAndConditions.orEmpty(),
                            entries = benefit.numberOfEntries.toString(),
                            numberOfWinners = benefit.numberOfWinners,
                            startDate = benefit.startDate ?: DateTime(),
                            endDate = benefit.endDate ?: DateTime(),
                            isCompetitionEnded = true,
                            countdownTimerVisible = false,
                            competitionState = competitionPageState,
                            button = CompetitionButton(),
                            submittedText = benefit.enteredCompetitionText,
                            additionalContentType = benefit.additionalContentType,
                            additionalContentLink = benefit.additionalContentLink,
                            additionalContentButtonText = benefit.additionalContentButtonText,
                            additionalContentImageUrl = benefit.additionalContentImageUrl,
                            image = null
                    )
                }

                // The button is DISABLED with empty text and an empty URL, and isCompetitionEnded
                // is true like every CLOSED branch.
                CompetitionPageState.CLOSED_NOT_ENTERED -> {
                    val failureTitle = getStringSafe(2131888039)
                    val failureDescription = getStringSafe(2131888038)

                    Competition(
                            id = benefit.id,
                            header = benefit.title,
                            title = failureTitle,
                            body = failureDescription,
                            prizeDescription = benefit.prizeDescription,
                            partnerId = partnerId,
                            partnerName = partner?.name.orEmpty(),
                            backgroundImageUrl = benefit.imageUrl,
                            terms = benefit.termsAndConditions.orEmpty(),
                            entries = benefit.numberOfEntries.toString(),
                            numberOfWinners = benefit.numberOfWinners,
                            startDate = benefit.startDate ?: DateTime(),
                            endDate = benefit.endDate ?: DateTime(),
                            isCompetitionEnded = true,
                            countdownTimerVisible = false,
                            competitionState = competitionPageState,
                            button = CompetitionButton("", true, "", CompetitionButtonState.DISABLED),
                            submittedText = benefit.enteredCompetitionText,
                            additionalContentType = benefit.additionalContentType,
                            additionalContentLink = benefit.additionalContentLink,
                            additionalContentButtonText = benefit.additionalContentButtonText,
                            additionalContentImageUrl = benefit.additionalContentImageUrl,
                            image = null
                    )
                }
            }
        }
        // This is the only emission. It runs in the caller's coroutine, so anything the collector
        // throws propagates out of emitTo.
        collector.emit(competiton)
    }
}
