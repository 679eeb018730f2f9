package manifest.work

import com.beldevel.manifest.work.UrlManifestWorker
import com.beldevel.manifest.work.UrlManifestWorkerException
import app.manifest.UrlManifestRequestManager
import platform.work.WorkerDelegate
import timber.log.Timber

/**
 * Manifest source work delegate.
 */
class UrlManifestWorkerDelegate(private val manifestSource: UrlManifestRequestManager) : WorkerDelegate<UrlManifestWorker>() {
    /**
     * Returns `true` if the fetched manifest is not empty.
     */
    override suspend fun doWork(): Boolean = !manifestSource.fetchManifest().isEmpty()

    /**
     * Checks that the worker is a [UrlManifestWorker].
     */
    override fun handleWorker(worker: UrlManifestWorker) {
        // The cast result is discarded. It exists only to throw ClassCastException when a
        // different worker type is attached.
        worker as UrlManifestWorker
    }

    /**
     * Handles failures.
     */
    override fun onFailure(e: Throwable?) {
        // The cause is wrapped in UrlManifestWorkerException before it is passed on.
        Timber.e(UrlManifestWorkerException(e))
    }
}
