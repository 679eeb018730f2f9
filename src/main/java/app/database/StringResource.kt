/*
 * Holds a config key paired with a local string resource id.
 */
package app.database

import androidx.annotation.StringRes

data class StringResource(val firebaseConfigKey: String, @StringRes val localResourceId: Int)
