/*
 * Resolves feature flags and remote config values across a non-empty set of providers. Providers
 * are sorted once by descending priority. Each lookup uses the first provider that can resolve the
 * key; if none can, the caller's default is used. isFeatureEnabled also gates features on verified
 * state and user types. It writes each result to the local provider, if there is one, and
 * publishes it on a subject. Listeners registered with addListener receive those results 100 ms
 * later. syncConfig runs every provider's sync flow in a private scope and re-syncs user
 * properties after each emission.
 */
package app.features

import account.AccountInfo
import account.UserTypesProvider
import com.beldevel.account.models.UserState
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.Feature
import com.beldevel.features.models.FirebaseExperimentList
import com.beldevel.features.models.LinkBehaviourConfigLists
import com.beldevel.features.models.acceptsUserType
import com.beldevel.features.models.requiresVerified
import com.beldevel.features.providers.IFeaturesProvider
import com.beldevel.features.providers.ILocalFeaturesProvider
import settings2.AppSettings
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import logging.Logger
import rx.Subscription
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

@ExperimentalCoroutinesApi
class CompositeFeaturesProvider(
    private val providers: Set<IFeaturesProvider<out AbstractFeature>>,
    private val userPreferences: AppSettings,
    private val userStateProvider: AccountInfo,
    private val memberTargetsProvider: UserTypesProvider,
    override val coroutineContext: CoroutineContext
) : FeatureManager, CoroutineScope {

    private val scope = CoroutineScope(SupervisorJob() + CoroutineName(CompositeFeaturesProvider::class.java.simpleName))

    init {
        // An empty set throws IllegalStateException at construction.
        check(providers.isNotEmpty())
    }

    private val featureUpdateSubject = PublishSubject.create<Pair<AbstractFeature, Boolean>>()

    /**
     * Built on first use, highest priority first. sortedWith is stable, so providers of equal
     * priority keep the set's iteration order.
     */
    private val providersLazy = lazy { providers.sortedWith(PriorityComparator()).toTypedArray() }
    /**
     * The first provider that is an ILocalFeaturesProvider, or null. isFeatureEnabled writes every
     * resolved value to it.
     */
    private val localProviderLazy = lazy {
        providers.filterIsInstance(ILocalFeaturesProvider::class.java).firstOrNull()
    }

    /**
     * The key is fixed to link_behaviour_lists. The argument is passed to the provider and is also
     * the fallback when no provider resolves that key.
     */
    override fun updateLinkBehaviour(linkBehaviour: LinkBehaviourConfigLists): LinkBehaviourConfigLists {
        return getProviders().let {
            if ("link_behaviour_lists".isNotBlank() && it.isNotEmpty())
                it.firstOrNull { provider -> provider.canResolveKey("link_behaviour_lists") }?.getLinkBehaviourConfigLists(
                    "link_behaviour_lists",
                    linkBehaviour
                ) ?: linkBehaviour
            else
                linkBehaviour
        }
    }

    /**
     * Parameter s is not used; the lookup key is always access_internal_redirect.
     */
    override fun getAccessInternalRedirect(
        s: String,
        accessInternalRedirect: AccessInternalRedirect
    ): AccessInternalRedirect {
        return getProviders().let {
            if ("access_internal_redirect".isNotBlank() && it.isNotEmpty())
                it.firstOrNull { provider -> provider.canResolveKey("access_internal_redirect") }
                    ?.getAccessInternalRedirect("access_internal_redirect", accessInternalRedirect)
                    ?: accessInternalRedirect
            else
                accessInternalRedirect
        }
    }

    /**
     * Returns default for a blank key or when no provider resolves it. The resolving provider is
     * also given default as its fallback.
     */
    override fun getBoolean(key: String, default: Boolean): Boolean {
        return getProviders().let {
            if (key.isNotBlank() && it.isNotEmpty())
                it.firstOrNull { provider -> provider.canResolveKey(key) }?.getBoolean(
                    key,
                    default
                ) ?: default
            else
                default
        }
    }

    /**
     * Parameter key is not used; the lookup is always for android_experiments.
     */
    override fun getExperiments(key: String, default: FirebaseExperimentList): FirebaseExperimentList {
        return getProviders().let {
            if ("android_experiments".isNotBlank() && it.isNotEmpty())
                it.firstOrNull { provider -> provider.canResolveKey("android_experiments") }?.getExperiments(
                    "android_experiments",
                    default
                ) ?: default
            else
                default
        }
    }

    /**
     * Uses the same first-resolving-provider rule as getBoolean.
     */
    override fun getInt(key: String, default: Int): Int {
        return getProviders().let {
            if (key.isNotBlank() && it.isNotEmpty())
                it.firstOrNull { provider -> provider.canResolveKey(key) }?.getInt(
                    key,
                    default
                ) ?: default
            else
                default
        }
    }

    /**
     * Gives default when no provider resolves the key.
     */
    override fun getString(key: String, default: String): String {
        return getProviders().let {
            if (key.isNotBlank() && it.isNotEmpty())
                it.firstOrNull { provider -> provider.canResolveKey(key) }?.getString(
                    key,
                    default
                ) ?: default
            else
                default
        }
    }

    @OptIn(ExperimentalTime::class)
    override fun isFeatureEnabled(feature: AbstractFeature): Boolean {
        val timeMark = TimeSource.Monotonic.markNow()
        val verifiedRequirementsMet =
            !feature.requiresVerified() || userStateProvider.userState == UserState.VERIFIED
        // all() is true for an empty userTypes, so a user with no types passes this check.
        val includedByDefault = verifiedRequirementsMet &&
            memberTargetsProvider.userTypes.all { feature.acceptsUserType(it) }
        val enabled = when {
            !includedByDefault -> false
            // Forced on while notifications are enabled, so no provider is asked.
            feature is Feature.PartnerProgrammeSplitEnabled && userPreferences.isNotificationsEnabled() -> true
            else -> {
                // Destructures the feature into its keys and its default value.
                val (keys, defaultValue) = feature
                // Enabled as soon as any key resolves to true
                keys.any { key ->
                    getProviders().let {
                        // A blank key, or a key no provider resolves, falls back to defaultValue.
                        // Example: keys a and b with defaultValue false; a is unresolved and b's
                        // provider returns true, so the result is true. The resolving provider is
                        // asked about the whole feature, not the single key.
                        if (key.isNotBlank() && it.isNotEmpty())
                            it.firstOrNull { provider -> provider.canResolveKey(key) }?.isFeatureEnabled(
                                feature
                            )
                        else
                            null
                    } ?: defaultValue
                }
            }
        }
        // Runs on every call, even when gating forced false. Repeated calls publish the same pair
        // again.
        localProviderLazy.value?.updateFeature(feature, enabled)
        featureUpdateSubject.onNext(feature to enabled)
        val elapsed = timeMark.elapsedNow()
        // Resolutions taking 500 ms or more are logged as warnings; faster ones are logged at
        // debug level.
        if (elapsed.toDouble(DurationUnit.MILLISECONDS) >= 500.0) {
            Logger.warn("Resolved $feature=$enabled in ${elapsed.toDouble(DurationUnit.MILLISECONDS)}ms")
        } else {
            Logger.debug("Resolved $feature=$enabled in ${elapsed.toDouble(DurationUnit.MILLISECONDS)}ms")
        }
        return enabled
    }

    override fun removeListener(listener: FeatureStore) {
        // Does nothing for a listener that was never added.
        activeListeners.remove(listener)?.unsubscribe()
    }

    override fun addListener(listener: FeatureStore) {
        // Clears any earlier subscription first, so adding the same listener twice still gives one
        // delivery per update.
        removeListener(listener)
        // distinctUntilChanged suppresses repeats of the same feature and value.
        val subscription = featureUpdateSubject
            .delay(100, TimeUnit.MILLISECONDS) // Updates reach listeners 100 ms late
            .distinctUntilChanged()
            .subscribe({ (feature, enabled) -> listener.setOverride(feature, enabled) }, { it.printStackTrace() })

        activeListeners[listener] = subscription
    }

    override fun setup() {
        getProviders().forEach { provider -> provider.setup() }
    }

    override fun syncConfig() {
        // Errors in each provider's flow are caught and printed, so one failing flow does not end
        // the merged flow. Each emission from any provider re-runs syncUserProperties on every
        // provider. The work runs in the private SupervisorJob scope, not in coroutineContext.
        getProviders().map { provider ->
            provider.syncConfig().catch { it.printStackTrace() }
        }.merge().map { syncUserProperties() }.catch { it.printStackTrace() }.launchIn(scope)
    }

    override fun syncUserProperties() {
        getProviders().forEach { provider -> provider.syncUserProperties() }
    }

    /**
     * Returns the sorted array, built on the first call.
     */
    fun getProviders() = providersLazy.value

    companion object {

        /**
         * Lives in the companion, so it is shared by every instance. Adding a listener through one
         * instance replaces that listener's subscription made through another.
         */
        private val activeListeners = linkedMapOf<FeatureStore, Subscription>()
    }
}
