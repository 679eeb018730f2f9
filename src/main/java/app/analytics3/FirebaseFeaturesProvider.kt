package app.analytics3

import android.util.Log
import app.features2.AbstractFeaturesProvider
import app.ui.util.toProvider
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
import events.EventTracker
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

class FirebaseFeaturesProvider(
    firebaseAnalyticsLazy: kn.a_2<FirebaseAnalytics>,
    firebaseRemoteConfigLazy: kn.a_2<cb.c_2>,
    firebaseRemoteConfigSettingsLazy: kn.a_2<cb.d_2>,
    firebasePerformanceLazy: kn.a_2<oa.a_2>,
    override val featureGroup: FeatureGroup<Feature.Firebase>,
    private val featuresUserObservable: tr.g_2<FeaturesUser>,
    override val coroutineContext: CoroutineContext,
    private val busManager: EventTracker
) : AbstractFeaturesProvider<Feature.Firebase>() {
    private val firebaseAnalytics by firebaseAnalyticsLazy.toProvider()
    private val remoteConfigLazy by firebaseRemoteConfigLazy.toProvider()
    private val remoteConfigSettings by firebaseRemoteConfigSettingsLazy.toProvider()
    private val performance by firebasePerformanceLazy.toProvider()

    val remoteConfig: cb.c_2
        get() = remoteConfigLazy

    override fun canResolveKey(key: String): Boolean {
        // Blank keys are never resolvable. Otherwise the key must be known to remote config or
        // listed in the feature group.
        if (key.isBlank()) return false
        if (remoteConfig.c(key).contains(key)) return true
        if (featureGroup.keys.contains(key)) return true
        return false
    }

    override fun getAccessInternalRedirect(key: String, defaultValue: AccessInternalRedirect): AccessInternalRedirect {
        // Only this getter logs a read or parse failure before falling back.
        return runCatching {
            val gsonFeature = remoteConfig.d(key)
            Gson().fromJson(gsonFeature, AccessInternalRedirect::class.java)
        }.onFailure { failure ->
            Log.e("getAccessInternalRedirect", "Failed to get key", failure)
        }.getOrDefault(defaultValue)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return runCatching {
            // A missing key and any read failure both yield default.
            if (remoteConfig.c(key).contains(key)) {
                val itemByKey = remoteConfig.h.f(key)
                itemByKey.e()
            } else {
                default
            }
        }.getOrDefault(default)
    }

    override fun getExperiments(key: String, defaultValue: FirebaseExperimentList): FirebaseExperimentList {
        return runCatching {
        val experiments = remoteConfig.d(key)
        GsonBuilder().create().fromJson(experiments, FirebaseExperimentList::class.java)
        }.getOrDefault(defaultValue)
    }

    override fun getInt(key: String, default: Int): Int {
        return runCatching {
            if (remoteConfig.c(key).contains(key)) {
                val itemByKey = remoteConfig.h.f(key)
                itemByKey.b().toInt()
            } else {
                default
            }
        }.getOrDefault(default)
    }

    override fun getLinkBehaviourConfigLists(key: String, defaultValue: LinkBehaviourConfigLists): LinkBehaviourConfigLists {
        return runCatching {
            val gsonFeature = remoteConfig.d(key)
            Gson().fromJson(gsonFeature, LinkBehaviourConfigLists::class.java)
        }.getOrDefault(defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        return runCatching {
            if (remoteConfig.c(key).contains(key)) {
                remoteConfig.d(key)
            } else
                defaultValue
        }.getOrDefault(defaultValue)
    }

    override fun isFeatureEnabled(feature: AbstractFeature): Boolean {
        val (keys, default) = feature
        // The feature is enabled if any key reads true. An empty key list gives false regardless
        // of default.
        return keys.any { key ->
            getBoolean(key, default)
        }
    }

    override fun setup() {
        with(remoteConfig) {
            // This covers only launching the two coroutines; exceptions thrown inside them are not
            // caught here.
            try {
                // The settings coroutine and the defaults coroutine run independently, with no
                // ordering between them.
                launch(Dispatchers.IO) {
                    // apply the config settings on the remote config executor
                    a8.k_2.c(c, cb.b_2(this@with, remoteConfigSettings)).await()
                }

                launch(Dispatchers.IO) {
                    // read the defaults XML into a key/value map
                    val map = HashMap<String, String>()
                    try {
                        val resources = a.resources
                        if (resources == null) {
                            Log.e(
                                "FirebaseRemoteConfig",
                                "Could not find the resources of the current context while trying to set defaults from an XML."
                            )
                        } else {
                            val parser = resources.getXml(R.xml.remote_config_defaults)
                            var tagName: String? = null
                            var key: String? = null
                            var value: String? = null
                            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                                when (parser.eventType) {
                                    XmlPullParser.START_TAG -> {
                                        tagName = parser.name
                                    }
                                    XmlPullParser.END_TAG -> {
                                        if (parser.name == "entry") {
                                            if (key != null && value != null) {
                                                // A repeated key overwrites the value from the
                                                // earlier entry.
                                                map[key] = value
                                            } else {
                                                Log.w(
                                                    "FirebaseRemoteConfig",
                                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                                )
                                            }
                                            // Reset after every entry so that a half-filled entry
                                            // never carries into the next one.
                                            key = null
                                            value = null
                                        }
                                        // Clearing the tag on every end tag means whitespace text
                                        // between elements skips the key/value handling.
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
                                // Advance on every iteration, including for unhandled event types,
                                // or the loop would never end.
                                parser.next()
                            }
                        }
                    } catch (e: Exception) {
                        if (e is XmlPullParserException || e is IOException) {
                            Log.e(
                                "FirebaseRemoteConfig",
                                "Encountered an error while parsing the defaults XML file.",
                                e
                            )
                        } else {
                            // Only XML and IO errors are logged and swallowed; anything else
                            // propagates out of the coroutine. After a logged error, entries
                            // already parsed into the map are still applied.
                            throw e
                        }
                    }
                    val container = try {
                        db.f_2(JSONObject(map), db.f_2.f, JSONArray(), JSONObject())
                    } catch (e: JSONException) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "The provided defaults map could not be processed.",
                            e
                        )
                        null
                    }
                    // Without a container, an already-completed task is awaited and no defaults
                    // are set.
                    val defaultsTask = if (container != null) f.c(container).o(m6.w_2.R) else a8.k_2.e(null)
                    defaultsTask.await()
                }
            } catch (e: Throwable) {
                ms.a_2.j(e, "There was an error setting up Firebase")
            }
        }
    }

    override fun syncConfig(): Flow<Boolean> = flow {
        val config = remoteConfig
        val settings = remoteConfigSettings
        // settings.a is treated as seconds, so 60 gives a 60,000 ms limit. On expiry the
        // TimeoutCancellationException leaves the flow and true is not emitted.
        withTimeout(settings.a * 1000L) {
            // fetch with the configured minimum interval, then activate
            val minimumFetchInterval = settings.b
            val fetchHandler = config.g
            fetchHandler.e.b()
                .h(fetchHandler.c, db.g_2(fetchHandler, minimumFetchInterval))
                .o(m6.l_2.e)
                .b(FetchCompleteListener(this@FirebaseFeaturesProvider))
                .await()
            // Activation starts only after the fetch task has completed.
            config.a().await()
        }
        // A failure while updating performance collection is swallowed so that the sync still
        // reports success.
        runCatching {
            setPerformanceCollectionEnabled(isFeatureEnabled(Feature.Firebase.PerformanceMonitoring))
        }

        emit(true)
    }

    // Only changes the performance collection state when it differs from the current one
    private fun setPerformanceCollectionEnabled(enabled: Boolean) {
        val perf = performance
        val current = perf.c
        // A null cached state falls back to the value read through c9.d_2, so the work below runs
        // only when the effective state differs from the requested one.
        if ((current ?: c9.d_2.c().g()) != enabled) {
            val requested: Boolean? = enabled
            synchronized(perf) {
                try {
                    c9.d_2.c()
                } catch (e: IllegalStateException) {
                    // If that lookup throws IllegalStateException, return without touching the
                    // collection state.
                    return
                }
                // When this check holds, the collection state is left unchanged.
                if (perf.b.f()) {
                    oa.a_2.g.e()
                } else {
                    perf.b.t(requested)
                    // requested always holds enabled here, so perf.c ends up equal to enabled and
                    // the fallback read is not reached.
                    perf.c = requested ?: perf.b.g()
                    if (perf.c == true) {
                        oa.a_2.g.e()
                    } else if (perf.c == false) {
                        oa.a_2.g.e()
                    }
                }
            }
        }
    }

    override fun syncUserProperties() {
        launch(Dispatchers.IO) {
            // if null, there are no user properties to sync
            val model = runCatching {
                val observable = featuresUserObservable
                val defaultUser: FeaturesUser? = null
                val retries = 0L
                // fail after 2 mins of trying to get the FeaturesUser
                val timeout = 2 * 60 * 1000L
                val scheduler = `is`.a_2.c()
                val suspendFunction: suspend () -> FeaturesUser? = {
                    suspendCancellableCoroutine { continuation ->
                        var subscription: tr.q_2? = null
                        var source = observable
                            .k { throwable: Throwable ->
                                if (defaultUser == null) {
                                    ms.a_2.e(throwable, "Error in source observable")
                                    throw throwable
                                }
                            }
                            .T(timeout, TimeUnit.MILLISECONDS)
                        if (retries > 0L) {
                            source = source.G(retries)
                        }
                        // Null users are filtered out, so the continuation resumes only with a
                        // non-null user.
                        val pipeline = (if (defaultUser != null) source.f(defaultUser).E { _: Throwable -> defaultUser } else source)
                            .r { user: FeaturesUser? -> user != null }
                            .k { throwable: Throwable ->
                                ms.a_2.e(throwable, "Error subscribing for observable value")
                                if (defaultUser == null) {
                                    throw throwable
                                }
                            }
                            .m { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                        subscription = (if (scheduler != null) pipeline.P(scheduler) else pipeline)
                            .O(
                                { user: FeaturesUser -> continuation.resume(user) },
                                { error: Throwable -> continuation.resumeWithException(error) },
                                {}
                            )
                    }
                }
                // With no default user, the timeout throws, and runCatching turns that and any
                // source error into a null model.
                supervisorScope {
                    if (defaultUser == null) {
                        withTimeout(timeout) { suspendFunction() }
                    } else {
                        withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultUser
                    }
                }
            }.getOrNull()

            // Each entry is set through its own analytics call.
            model?.apply {
                mapOf(
                    "unidaysCultureCode" to cultureCode,
                    "countryOfStudyRegionCode" to regionCode,
                    "earlyAccessOptIn" to earlyAccess.toString(),
                    "memberTargets" to memberTargets
                ).forEach { (id, value) ->
                    ms.a_2.f("Setting user property %s to %s", id, value)
                    val measurement = firebaseAnalytics.a
                    measurement.b(r7.a2_2(measurement, null, id, value, false))
                }
            }
        }
    }
}
