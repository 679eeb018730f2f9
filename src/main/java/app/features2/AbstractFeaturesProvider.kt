/*
 * Base for feature providers that resolve only their own group's keys and supply no values of
 * their own. Each of the three getters returns the caller's default, syncing user properties does
 * nothing, and config sync emits false once. Subclasses supply the feature group, and they inherit
 * priority 0 and an IO-dispatched coroutine scope.
 */
package app.features2

import com.beldevel.features.models.Feature
import com.beldevel.features.models.FeatureGroup
import com.beldevel.features.providers.IFeaturesProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class AbstractFeaturesProvider<T : Feature> : IFeaturesProvider<T>,
    CoroutineScope {
    abstract val featureGroup: FeatureGroup<T>
    final override val priority: Int
        get() = 0

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return defaultValue
    }

    override fun getString(key: String, defaultValue: String): String {
        return defaultValue
    }

    override fun syncUserProperties() {
    }

    override fun syncConfig(): Flow<Boolean> {
        return flow {
            emit(false)
        }
    }

    override fun canResolveKey(key: String): Boolean {
        return featureGroup.keys.contains(key)
    }

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO + CoroutineName(this::class.java.simpleName)
}
