/*
 * Runs the account check on every handled intent, so the choice reflects the session at that
 * moment.
 */
package app.velraro

import account.UserAccountStore
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager as WorkScheduler
import com.beldevel.pages.following.workers.PartnerFollowsSyncWorker
import garrivo.PartnerFollowStore
import app.events2.ErrorMessageAction
import app.schedulers.SchedulerProvider

/**
 * Schedules a partner follows sync when an account is present, otherwise clears the stored follows.
 */
class PartnerFollowsSyncHandler(
    private val scheduler: WorkScheduler,
    private val partnerFollowStore: PartnerFollowStore,
    private val sessionChecker: UserAccountStore
) : IntentHandler {

    override fun handle(context: Context, intent: Intent) {
        if (sessionChecker.hasAccount()) {
            // Unique work under the worker's tag, so repeated intents do not stack duplicate
            // periodic jobs; the worker's policy decides whether existing work is kept or
            // replaced.
            scheduler.enqueueUniquePeriodicWork(PartnerFollowsSyncWorker.tag, PartnerFollowsSyncWorker.existingPeriodicWorkPolicy, PartnerFollowsSyncWorker.periodicWorkSpec)
        } else {
            // Success is ignored; errors reach the favourites error action on the main thread.
            partnerFollowStore.clearFollowItems().observeOn(SchedulerProvider.mainThread()).subscribe( { }, ErrorMessageAction.FAVOURITES )
        }
    }
}
