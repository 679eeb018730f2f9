package app.database

import android.content.Context
import app.features.FeatureManager

/**
 * Provides string resources that may be obtained from a [FeatureManager] or in the context of an Application
 * @param context the application context
 * @param featureManager list of available feature flags
 */
class StringResourceProvider(
    private val context: Context,
    private val featureManager: FeatureManager
) {

    /**
     * Get the string associated with the input stringResource
     * @param identifier the resource key
     * @return A string
     */
    fun getString(identifier: StringResource): String {
        // An empty remote value, or the default when no value is set, falls back to the bundled
        // string resource.
        return featureManager.getString(identifier.firebaseConfigKey, "").takeIf { it.isNotEmpty() }
            ?: context.getString(identifier.localResourceId)
    }
}
