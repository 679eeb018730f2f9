/*
 * Serves feature flags and typed settings from Firebase Remote Config, and pushes user data into
 * Firebase Analytics. The typed getters check for an exact key, parse or convert the stored value,
 * and fall back to the caller's default when the key is absent or reading fails. setup starts
 * background coroutines that apply the fetch settings and load default values from an XML
 * resource. syncConfig fetches and activates remote values, then switches performance collection
 * to match a flag. syncUserProperties waits for the first user from an Rx stream and copies its
 * fields into Analytics user properties.
 */
package app.analytics3

import android.util.Log
import app.features2.AbstractFeaturesProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.beldevel.R
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.Feature
import com.beldevel.features.models.FeatureGroup
import com.beldevel.features.models.FeaturesUser
import com.beldevel.features.models.FirebaseExperimentList
import com.beldevel.features.models.LinkBehaviourConfigLists
import eventbus.EventTracker
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Lazy
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Every launch and flow below runs in the supplied coroutineContext. Keys listed in featureGroup
 * count as resolvable even when Remote Config does not hold them.
 */
class FirebaseFeaturesProvider(
    firebaseAnalyticsLazy: Lazy<FirebaseAnalytics>,
    firebaseRemoteConfigLazy: Lazy<FirebaseRemoteConfig>,
    firebaseRemoteConfigSettingsLazy: Lazy<FirebaseRemoteConfigSettings>,
    firebasePerformanceLazy: Lazy<FirebasePerformance>,
    override val featureGroup: FeatureGroup<Feature.Firebase>,
    private val featuresUserObservable: Observable<FeaturesUser>,
    override val coroutineContext: CoroutineContext,
    @JvmField val busManager: EventTracker
) : AbstractFeaturesProvider<Feature.Firebase>() {
    /**
     * Each Firebase dependency is taken from its dagger Lazy only on first access, so building the
     * provider does not touch Firebase.
     */
    private val firebaseAnalytics by lazy { firebaseAnalyticsLazy.get() }
    private val remoteConfigLazy by lazy { firebaseRemoteConfigLazy.get() }
    private val remoteConfigSettings by lazy { firebaseRemoteConfigSettingsLazy.get() }
    private val performance by lazy { firebasePerformanceLazy.get() }

    val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy

    /**
     * getKeysByPrefix returns every key that starts with the given text, so the contains check
     * keeps only an exact match. For example, "promo" with only "promo_banner" stored fails that
     * check and falls through to featureGroup.
     */
    override fun canResolveKey(key: String): Boolean {
        if (key.isBlank()) return false
        if (remoteConfig.getKeysByPrefix(key).contains(key)) return true
        if (featureGroup.keys.contains(key)) return true
        return false
    }

    /**
     * The stored string is parsed as JSON with Gson. Any exception is logged and the default is
     * returned instead.
     */
    override fun getAccessInternalRedirect(key: String, defaultValue: AccessInternalRedirect): AccessInternalRedirect {
        return runCatching {
            val gsonFeature = remoteConfig.getString(key)
            Gson().fromJson(gsonFeature, AccessInternalRedirect::class.java)
        }.onFailure { failure ->
            Log.e("getAccessInternalRedirect", "Failed to get key", failure)
        }.getOrDefault(defaultValue)
    }

    /**
     * The exact-key check returns the caller's default for absent keys instead of Remote Config's
     * own fallback value. Text that asBoolean cannot convert throws, and runCatching turns that
     * into the default.
     */
    override fun getBoolean(key: String, default: Boolean): Boolean {
        return runCatching {
            if (remoteConfig.getKeysByPrefix(key).contains(key)) {
                val itemByKey = remoteConfig.getValue(key)
                itemByKey.asBoolean()
            } else {
                default
            }
        }.getOrDefault(default)
    }

    /**
     * There is no key-presence check and no logging here, so a missing key or bad JSON only shows
     * up as defaultValue.
     */
    override fun getExperiments(key: String, defaultValue: FirebaseExperimentList): FirebaseExperimentList {
        return runCatching {
        val experiments = remoteConfig.getString(key)
        GsonBuilder().create().fromJson(experiments, FirebaseExperimentList::class.java)
        }.getOrDefault(defaultValue)
    }

    /**
     * The value is read as a Long and then truncated by toInt. For example, 4294967297 (2^32 + 1)
     * becomes 1.
     */
    override fun getInt(key: String, default: Int): Int {
        return runCatching {
            if (remoteConfig.getKeysByPrefix(key).contains(key)) {
                val itemByKey = remoteConfig.getValue(key)
                itemByKey.asLong().toInt()
            } else {
                default
            }
        }.getOrDefault(default)
    }

    override fun getLinkBehaviourConfigLists(key: String, defaultValue: LinkBehaviourConfigLists): LinkBehaviourConfigLists {
        return runCatching {
            val gsonFeature = remoteConfig.getString(key)
            Gson().fromJson(gsonFeature, LinkBehaviourConfigLists::class.java)
        }.getOrDefault(defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        return runCatching {
            if (remoteConfig.getKeysByPrefix(key).contains(key)) {
                remoteConfig.getString(key)
            } else
                defaultValue
        }.getOrDefault(defaultValue)
    }

    /**
     * The feature destructures into its keys and one default that is shared by all of them. The
     * result is true if any key reads true, and an empty key list gives false.
     */
    override fun isFeatureEnabled(feature: AbstractFeature): Boolean {
        val (keys, default) = feature
        return keys.any { key ->
            getBoolean(key, default)
        }
    }

    override fun setup() {
        with(remoteConfig) {
            // This try only covers starting the two coroutines. Failures inside them go to the
            // coroutineContext's handling, not to the catch below.
            try {
                launch(Dispatchers.IO) {
                    // apply the config settings on the remote config executor
                    setConfigSettingsAsync(remoteConfigSettings).await()
                }

                // This runs alongside the settings coroutine with no ordering between the two. It
                // collects <entry> pairs of <key> and <value> text into the map.
                launch(Dispatchers.IO) {
                    // read the defaults XML into a key/value map
                    val map = HashMap<String, Any>()
                    try {
                        val resources = com.google.firebase.FirebaseApp.getInstance().applicationContext.resources
                        if (resources == null) {
                            Log.e(
                                "FirebaseRemoteConfig",
                                "Could not find the resources of the current context while trying to set defaults from an XML."
                            )
                        } else {
                            val parser = resources.getXml(R.xml.remote_config_defaults)
                            try {
                            var tagName: String? = null
                            var key: String? = null
                            var value: String? = null
                            // START_TAG remembers the tag name and TEXT stores the text as the key
                            // or value. The entry's END_TAG commits the pair. Every END_TAG clears
                            // tagName, so whitespace text between tags is ignored.
                            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                                when (parser.eventType) {
                                    XmlPullParser.START_TAG -> {
                                        tagName = parser.name
                                    }
                                    XmlPullParser.END_TAG -> {
                                        if (parser.name == "entry") {
                                            if (key != null && value != null) {
                                                map[key] = value
                                            } else {
                                                Log.w(
                                                    "FirebaseRemoteConfig",
                                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                                )
                                            }
                                            // The pair is reset after each entry, so an entry
                                            // missing its key or value cannot reuse one from the
                                            // entry before it.
                                            key = null
                                            value = null
                                        }
                                        tagName = null
                                    }
                                    XmlPullParser.TEXT -> {
                                        if (tagName != null) {
                                            when (tagName) {
                                                "key" -> {
                                                    key = parser.text
                                                }
                                                "value" -> {
                                                    value = parser.text
                                                }
                                                else -> {
                                                    Log.w(
                                                        "FirebaseRemoteConfig",
                                                        "Encountered an unexpected tag while parsing the defaults XML."
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                parser.next()
                            }
                            } finally {
                                // The parser is closed even when parsing throws.
                                parser.close()
                            }
                        }
                    } catch (e: Exception) {
                        // Only XML and IO errors are swallowed. Any other exception is rethrown
                        // out of the coroutine.
                        if (e is XmlPullParserException || e is IOException) {
                            Log.e(
                                "FirebaseRemoteConfig",
                                "Encountered an error while parsing the defaults XML file.",
                                e
                            )
                        } else {
                            throw e
                        }
                    }
                    // Defaults are applied even after a parse error, using whatever entries were
                    // collected. That may be an empty map.
                    setDefaultsAsync(map).await()
                }
            } catch (e: Throwable) {
                timber.log.Timber.w(e, "There was an error setting up Firebase")
            }
        }
    }

    /**
     * The flow is cold, so nothing is fetched until it is collected. It emits true only if fetch
     * and activate finish inside the timeout.
     */
    override fun syncConfig(): Flow<Boolean> = flow {
        val config = remoteConfig
        val settings = remoteConfigSettings
        // The setting is in seconds and withTimeout takes milliseconds. For example, 60 becomes
        // 60000. On expiry the timeout exception reaches the collector and nothing is emitted.
        withTimeout(settings.fetchTimeoutInSeconds * 1000L) {
            // fetch with the configured minimum interval, then activate
            val minimumFetchInterval = settings.minimumFetchIntervalInSeconds
            // Remote Config reuses cached values when the last fetch was more recent than this
            // interval.
            config.fetch(minimumFetchInterval)
                .addOnCompleteListener(FeatureCompleteListener(this@FirebaseFeaturesProvider))
                .await()
            // Activation makes the fetched values visible to the getters above, and the flag read
            // just after depends on it.
            config.activate().await()
        }
        // Failures while toggling performance collection are ignored, and true is still emitted.
        runCatching {
            setPerformanceCollectionEnabled(isFeatureEnabled(Feature.Firebase.PerformanceMonitoring))
        }

        emit(true)
    }

    // Only changes the performance collection state when it differs from the current one
    private fun setPerformanceCollectionEnabled(enabled: Boolean) {
        val perf = performance
        if (perf.isPerformanceCollectionEnabled != enabled) {
            perf.isPerformanceCollectionEnabled = enabled
        }
    }

    override fun syncUserProperties() {
        // The whole wait runs on the IO dispatcher, so callers return at once.
        launch(Dispatchers.IO) {
            // if null, there are no user properties to sync
            val model = runCatching {
                val observable = featuresUserObservable
                val defaultUser: FeaturesUser? = null
                val retries = 0L
                // fail after 2 mins of trying to get the FeaturesUser
                val timeout = 2 * 60 * 1000L
                val scheduler = Schedulers.io()
                // This bridges the Rx stream into a suspend call. The first non-null user resumes
                // the continuation, an Rx error resumes it with that exception, and cancelling the
                // coroutine unsubscribes.
                val suspendFunction: suspend () -> FeaturesUser? = {
                    suspendCancellableCoroutine { continuation ->
                        var subscription: Subscription? = null
                        var source = observable
                            .doOnError { throwable: Throwable ->
                                if (defaultUser == null) {
                                    timber.log.Timber.e(throwable, "Error in source observable")
                                    throw throwable
                                }
                            }
                            .timeout(timeout, TimeUnit.MILLISECONDS)
                        if (retries > 0L) {
                            source = source.retry(retries)
                        }
                        // take(1) makes sure the continuation is resumed at most once, since a
                        // second resume would throw.
                        val pipeline = (if (defaultUser != null) source.defaultIfEmpty(defaultUser).onErrorReturn { _: Throwable -> defaultUser } else source)
                            .filter { user: FeaturesUser? -> user != null }
                            .take(1)
                            .doOnError { throwable: Throwable ->
                                timber.log.Timber.e(throwable, "Error subscribing for observable value")
                                if (defaultUser == null) {
                                    throw throwable
                                }
                            }
                            .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                        // Subscription runs on the Rx IO scheduler. If the source completes
                        // without a user, the empty completion callback leaves the continuation
                        // pending until the 120000 ms withTimeout cancels it.
                        subscription = (if (scheduler != null) pipeline.subscribeOn(scheduler) else pipeline)
                            .subscribe(
                                { user: FeaturesUser -> continuation.resume(user) },
                                { error: Throwable -> continuation.resumeWithException(error) },
                                {}
                            )
                    }
                }
                // supervisorScope keeps a failure in this wait from cancelling the parent scope's
                // other children, and the exception still reaches runCatching.
                supervisorScope {
                    if (defaultUser == null) {
                        withTimeout(timeout) { suspendFunction() }
                    } else {
                        withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultUser
                    }
                }
            }.getOrNull()

            // The Analytics property names differ from the user field names. earlyAccess is turned
            // into a string because setUserProperty takes string values.
            model?.apply {
                mapOf(
                    "unidaysCultureCode" to cultureCode,
                    "countryOfStudyRegionCode" to regionCode,
                    "earlyAccessOptIn" to earlyAccess.toString(),
                    "memberTargets" to memberTargets
                ).forEach { (id, value) ->
                    timber.log.Timber.i("Setting user property %s to %s", id, value)
                    firebaseAnalytics.setUserProperty(id, value)
                }
            }
        }
    }
}
