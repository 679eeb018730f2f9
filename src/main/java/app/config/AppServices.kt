/*
 * Groups a string resource provider, a private shared-preferences manager, a feature manager, a
 * Gson instance and an Android Context as read-only references held together in one object.
 */
package app.config

import android.content.Context
import app.database.StringResourceProvider
import app.features.FeatureManager
import com.google.gson.Gson
import com.beldevel.data.PrivateSharedPreferencesManager

class AppServices(
      val firebaseStringRepository : StringResourceProvider,
      val privateSharedPreferencesManager: PrivateSharedPreferencesManager,
      val featureManager : FeatureManager,
      val gson: Gson,
      val context: Context
)
