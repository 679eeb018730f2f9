package manifest.work

import androidx.work.ListenableWorker
import com.beldevel.manifest.work.UrlManifestWorker
import com.beldevel.manifest.work.UrlManifestWorkerException
import app.manifest.UrlManifestRequestManager
import ms.a_2
import platform.work.WorkerDelegate

/**
 * Manifest source work delegate.
 */
class UrlManifestWorkerDelegate(private val manifestSource: UrlManifestRequestManager) : WorkerDelegate() {
    /**
     * Returns `true` if the fetched manifest is not empty.
     */
    override suspend fun doWork(): Boolean = !manifestSource.fetchManifest().isEmpty()

    /**
     * Checks that the worker is a [UrlManifestWorker].
     */
    override fun setWorker(worker: ListenableWorker) {
        // The cast result is discarded. It exists only to throw ClassCastException when a
        // different worker type is attached.
        worker as UrlManifestWorker
    }

    /**
     * Handles failures.
     */
    override fun onFailure(e: Throwable) {
        // The cause is wrapped in UrlManifestWorkerException before it is passed on.
        a_2.d(UrlManifestWorkerException(e))
    }
}
