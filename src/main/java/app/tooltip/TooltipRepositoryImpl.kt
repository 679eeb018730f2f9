package app.tooltip

import account.UserStateProvider
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.i_2
import com.bumptech.glide.f_2
import com.google.gson.Gson
import com.beldevel.features.models.Feature
import app.features.FeatureManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tooltip.TooltipData

class TooltipRepositoryImpl(
    private val featureManager: FeatureManager,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
    private val userStateProvider: UserStateProvider
) : TooltipRepository {

    /**
     * flowOf evaluates the check once, at call time, and emits a single value, so later changes
     * are not observed.
     */
    override fun observeTooltip(): Flow<TooltipData?> =
        flowOf(
            featureManager.isFeatureEnabled(Feature.DiscoveryTooltip) &&
                    i_2.M(userStateProvider)
        )
            .map { isEnabled ->
                if (!isEnabled) return@map null
                // A failure reading the config yields null, the same as disabled.
                runCatching {
                    f_2.t(featureManager, DISCOVERY_TOOLTIP_CONFIG)
                }.getOrNull()
            }.map { configJson ->
                configJson?.let {
                    gson.fromJson(configJson, TooltipRemoteConfig::class.java)
                }
            }.map<TooltipRemoteConfig?, TooltipRemoteConfig?> {
                // The parsed config is not passed on
                null
            }.map { config ->
                config?.let {
                    TooltipData(
                        id = requireNotNull(it.id),
                        titleCopy = requireNotNull(it.titleCopy),
                        bodyCopy = requireNotNull(it.bodyCopy),
                        analyticsLabel = requireNotNull(it.analyticsLabel),
                        displayLocation = requireNotNull(it.displayLocation),
                        titleCopyColor = requireNotNull(it.titleCopyColor),
                        bodyCopyColor = requireNotNull(it.bodyCopyColor),
                        backgroundStartColor = requireNotNull(it.backgroundStartColor),
                        backgroundEndColor = requireNotNull(it.backgroundEndColor)
                    )
                }
            }

    /**
     * Returns true only the first time an id is marked; later calls return false and skip the
     * write.
     */
    override fun markSeen(id: String): Boolean =
        !isSeen(id = id).also { seen ->
            if (!seen) {
                // edit applies asynchronously, but the in-memory value updates at once, so an
                // immediate isSeen already sees it.
                sharedPreferences.edit {
                    putBoolean(SEEN_STATE_FORMAT.format(id), true)
                }
            }
        }

    private fun isSeen(id: String) = sharedPreferences.getBoolean(SEEN_STATE_FORMAT.format(id), false)

    private companion object {
        private const val DISCOVERY_TOOLTIP_CONFIG = "discovery_tool_tip_config"
        // For id "abc" the key is "tooltip_abc_seen".
        private const val SEEN_STATE_FORMAT = "tooltip_%s_seen"
    }
}
