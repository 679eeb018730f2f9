/*
 * Pairs the package manager with user preferences; the share sheet reads its package manager for
 * app lookups.
 */
package app.dialogs

import android.content.pm.PackageManager
import com.beldevel.account.preferences.UserPreferencesImpl

class SharingHelper(
    val packageManager: PackageManager,
    val userPreferences: UserPreferencesImpl
) {

}
