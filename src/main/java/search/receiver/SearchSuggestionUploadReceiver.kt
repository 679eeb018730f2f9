/*
 * On the suggestion upload broadcast, enqueues a one-time suggestion upload work request that
 * needs a network connection. onReceive first injects the receiver through the app injector. The
 * app component extension at the end then copies the work manager from the app services.
 */
package search.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.beldevel.search.work.SearchSuggestionsWorker
import app.AppComponent
import app.di.AppInjector
import logging.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Enqueues the search suggestion upload work when the upload broadcast is received.
 */
class SearchSuggestionUploadReceiver : BroadcastReceiver() {
    @Inject
    internal lateinit var workManager: WorkManager

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Injection has to run before workManager is read. A RuntimeException here is logged
            // rather than rethrown.
            AppInjector.from(context).inject(this)
        } catch (exception: RuntimeException) {
            Logger.e(exception, "Context was not from our application during Search Suggestion Launch Receiver Setup")
        }
        // Other intent actions are ignored.
        if (intent.action == "com.beldevel.work.SEARCH_SUGGESTION_UPLOAD") {
            // Under the linear backoff policy, retries wait 2000 ms times the attempt count, which
            // gives 2 s, then 4 s, then 6 s.
            workManager.enqueue(
                OneTimeWorkRequestBuilder<SearchSuggestionsWorker>()
                    .addTag("search_suggestion_upload")
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 2000, TimeUnit.MILLISECONDS)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
            )
        }
    }
}

/** Members injection of the receiver: the app's work manager. */
fun AppComponent.inject(target: SearchSuggestionUploadReceiver) {
    target.workManager = appServices.workManager
}
