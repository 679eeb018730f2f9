package migration

import app.lifecycle.CacheClearer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings2.AppSettings
import kotlin.coroutines.CoroutineContext

@SuppressWarnings("WeakerAccess")
class MigrationManager(
        private val settings: AppSettings,
        private val cacheClearer: CacheClearer,
        private val dispatchContext: CoroutineContext
) : Migrator, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = dispatchContext

    override fun attemptMigrations() {
        // Dispatchers.IO replaces any dispatcher in dispatchContext; the scope's Job still
        // controls cancellation.
        launch(Dispatchers.IO) {
            // Exact string match: only a stored version of 9.2.8 skips both steps. getDeviceId
            // reads the version markFirstLaunchDone stores (last_http_cache_clear_version).
            if (settings.getDeviceId() == "9.2.8") {
                // Do Nothing
            } else {
                settings.markFirstLaunchDone()
                // Soft clear (hard = false) after marking the first launch as done.
                cacheClearer.clear(clearCachedResources = false)
            }
        }
    }

}
