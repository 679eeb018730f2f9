/*
 * Serves Firebase Remote Config values through FeatureProvider.
 */
package app.features

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class FirebaseFeaturesProvider(
  private val remoteConfig: FirebaseRemoteConfig
) : FeatureProvider {

  override fun getKeys(): Set<String> {
    // An empty prefix matches every key, so this returns all keys.
    return remoteConfig.getKeysByPrefix("")
  }

  override fun getValue(
    key: String
  ): String {
    return remoteConfig.getString(key)
  }
}
