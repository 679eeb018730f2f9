/*
 * Stores feature flags and typed settings in SharedPreferences, with each key namespaced by the
 * current features user. syncConfig waits for the first non-null user from the injected observable
 * and pushes it into a BehaviorSubject. prefixKey reads that subject on every lookup, so reads and
 * writes made before syncConfig finishes use keys built from null. Flag writes keep only values
 * that differ from a feature's default, and flag reads fall back to that default.
 */
package features.local

import android.content.SharedPreferences
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.FeaturesUser
import com.beldevel.features.models.FirebaseExperimentList
import com.beldevel.features.models.LinkBehaviourConfigLists
import com.beldevel.features.providers.ILocalFeaturesProvider
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public class LocalFeaturesProvider(
        private val featuresUserObservable: Observable<FeaturesUser>,
        private val preferences: SharedPreferences
) : ILocalFeaturesProvider, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO + CoroutineName(LocalFeaturesProvider::class.java.simpleName)

    /**
     * Holds the latest user and hands it to prefixKey through value; stays empty until syncConfig
     * stores a user.
     */
    private val userSubject: BehaviorSubject<FeaturesUser> = BehaviorSubject.create<FeaturesUser>()

    /**
     * Reads and writes go through userSubject.
     */
    private var featuresUser: FeaturesUser?
        get() = userSubject.value
        set(value) = userSubject.onNext(value)

    init {
        userSubject.hasValue()
    }

    override fun setup() {}

    override val priority: Int = -10

    override fun syncUserProperties() {}

    // Waits for the first non-null user from the source observable and stores it in the subject
    override fun syncConfig(): Flow<Boolean> = flow {
        // With count 0 and defaultValue null, there is no retry and no fallback value, so errors
        // and timeouts propagate; timeout is 30000 × 4 = 120000 ms.
        val source = featuresUserObservable
        val count = 0L
        val defaultValue: FeaturesUser? = null
        val timeout = 30000L * 4
        val scheduler: Scheduler? = Schedulers.io()
        val suspendFunction: suspend () -> FeaturesUser? = {
            suspendCancellableCoroutine<FeaturesUser?> { continuation ->
                var subscription: Subscription? = null
                // Logs source errors; timeout makes the Rx stream fail if no item arrives within
                // 120000 ms.
                var observable = source
                        .doOnError { throwable ->
                            if (defaultValue == null) {
                                Logger.e(throwable, "Error in source observable")
                                throw throwable
                            }
                        }
                        .timeout(timeout, TimeUnit.MILLISECONDS)
                if (count > 0L) {
                    observable = observable.retry(count)
                }
                // Because defaultValue is null the raw stream is used; filter drops null users and
                // take(1) stops after the first real one.
                val filtered = (if (defaultValue != null) observable.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else observable)
                        .filter { it != null }
                        .take(1)
                        .doOnError { throwable ->
                            Logger.e(throwable, "Error subscribing for observable value")
                            if (defaultValue == null) {
                                throw throwable
                            }
                        }
                        .doOnSubscribe {
                            // Cancelling the coroutine unsubscribes; the lambda reads subscription
                            // at cancel time, after it has been assigned.
                            continuation.invokeOnCancellation { subscription?.unsubscribe() }
                        }
                // The first user resumes the continuation and an error resumes it with that
                // exception; completing without an item leaves it waiting until withTimeout fires.
                subscription = (if (scheduler != null) filtered.subscribeOn(scheduler) else filtered).subscribe(
                        { t -> continuation.resume(t) },
                        { error -> continuation.resumeWithException(error) },
                        {}
                )
            }
        }
        // withTimeout throws after 120000 ms, so the flow fails without emitting; otherwise the
        // setter pushes the user into userSubject.
        featuresUser = supervisorScope {
            if (defaultValue == null) {
                withTimeout(timeout) { suspendFunction() }
            } else {
                withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultValue
            }
        }
        // Emitted only after the user is stored, so collectors see true once keys carry the user
        // prefix.
        emit(true)
    }

    /**
     * True if any key reads true; missing keys use feature.defaultValue, so keys [a, b] with
     * default false and only a stored as true gives true, and empty keys give false.
     */
    override fun isFeatureEnabled(feature: AbstractFeature): Boolean =
            feature.keys.any { key -> preferences.getBoolean(prefixKey(key), feature.defaultValue) }

    override fun updateFeature(feature: AbstractFeature, isEnabled: Boolean): Boolean {
        // Values equal to the default are removed instead of stored, so an absent key always means
        // default.
        val isDefaultValue: Boolean = isEnabled == feature.defaultValue
        feature.keys.forEach { key ->
            val prefixedKey = prefixKey(key)
            if (!isDefaultValue) {
                preferences.edit().putBoolean(prefixedKey, isEnabled).apply()
            } else {
                preferences.edit().remove(prefixedKey).apply()
            }
        }
        // Example: default true with isEnabled true removes each key and returns false; isEnabled
        // false stores false and returns true.
        return !isDefaultValue
    }

    /**
     * True only for values explicitly stored under the current user's prefix.
     */
    override fun canResolveKey(key: String): Boolean = preferences.contains(prefixKey(key))

    override fun getString(key: String, defaultValue: String): String =
            preferences.getString(prefixKey(key), defaultValue) ?: defaultValue

    override fun getBoolean(key: String, default: Boolean): Boolean =
            preferences.getBoolean(prefixKey(key), default)

    override fun getInt(key: String, default: Int): Int =
            preferences.getInt(prefixKey(key), default)

    /**
     * Returns a new empty instance; key and defaultValue are not read.
     */
    override fun getAccessInternalRedirect(key: String, defaultValue: AccessInternalRedirect): AccessInternalRedirect =
           AccessInternalRedirect(ArrayList())

    override fun getLinkBehaviourConfigLists(key: String, defaultValue: LinkBehaviourConfigLists): LinkBehaviourConfigLists =
            LinkBehaviourConfigLists(ArrayList())

    override fun getExperiments(key: String, defaultValue: FirebaseExperimentList): FirebaseExperimentList =
            FirebaseExperimentList(ArrayList())

    /**
     * The user is inserted through the string template, so it is the text null before syncConfig;
     * key x becomes feature_<user>_x.
     */
    private fun prefixKey(key: String): String {
        return "feature_${userSubject.value}_$key"
    }
}
