/*
 * Callable that retries by triggering the fragment's delayed content refresh.
 */
package settings

class RefreshFailRetryCoroutine constructor(
    private val settingsFragment: SettingsFragment
) {
    suspend operator fun invoke() {
        settingsFragment.refreshContentDelayed()
    }
}
