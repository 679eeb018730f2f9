/*
 * Callable that reacts to a refresh failure by closing the settings fragment.
 */
package settings

import navigation.FragmentNavigation

class ShowRefreshFailCoroutine constructor(
    private val settingsFragment: SettingsFragment
) {
    suspend operator fun invoke() {
        FragmentNavigation.close(settingsFragment)
    }
}
