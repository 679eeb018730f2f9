/*
 * Builds the discovery tooltip from a remote feature config and keeps per-id seen flags in shared
 * preferences. observeTooltip gates on the feature flag and a verified user, reads and parses the
 * JSON config, then maps it to TooltipData. markSeen records an id once and reports whether it
 * did.
 */
package app.tooltip

import account.AccountInfo as UserStateProvider
import android.graphics.Color
import android.content.SharedPreferences
import androidx.core.content.edit
import com.beldevel.R
import com.beldevel.account.models.UserState
import com.google.gson.Gson
import com.beldevel.features.models.Feature
import app.features.FeatureManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tooltip.TooltipData
import tooltip.TooltipText

class TooltipRepositoryImpl(
    private val featureManager: FeatureManager,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
    private val userStateProvider: UserStateProvider
) : TooltipRepository {

    /**
     * Emits a single value; the flag and user state are read when this is called, not on
     * collection. Null means hidden or no config.
     */
    override fun observeTooltip(): Flow<TooltipData?> =
        flowOf(
            featureManager.isFeatureEnabled(Feature.DiscoveryTooltip) &&
                    userStateProvider.userState == UserState.VERIFIED
        )
            .map { isEnabled ->
                if (!isEnabled) return@map null
                // A failing read or an empty string (the default) both yield null, meaning no
                // config.
                runCatching {
                    featureManager.getString(DISCOVERY_TOOLTIP_CONFIG, "").ifEmpty { null }
                }.getOrNull()
            }.map { configJson ->
                configJson?.let {
                    gson.fromJson(configJson, TooltipRemoteConfig::class.java)
                }
            }.map { config ->
                config?.let {
                    // Parse errors above and any missing field, bad color or unknown view name
                    // here throw through to the collector instead of yielding null.
                    TooltipData(
                        id = requireNotNull(it.id),
                        title = tooltipText(requireNotNull(it.titleCopy), requireNotNull(it.titleCopyColor)),
                        body = tooltipText(requireNotNull(it.bodyCopy), requireNotNull(it.bodyCopyColor)),
                        analyticsLabel = requireNotNull(it.analyticsLabel),
                        displayLocationViewRes = viewIdNamed(requireNotNull(it.displayLocation)),
                        backgroundStartColor = Color.parseColor(requireNotNull(it.backgroundStartColor)),
                        backgroundEndColor = Color.parseColor(requireNotNull(it.backgroundEndColor))
                    )
                }
            }

    /**
     * True only on the first call for an id, after storing it; e.g. id intro writes key
     * tooltip_intro_seen.
     */
    override fun markSeen(id: String): Boolean =
        !isSeen(id = id).also { seen ->
            if (!seen) {
                sharedPreferences.edit {
                    putBoolean(SEEN_STATE_FORMAT.format(id), true)
                }
            }
        }

    private fun tooltipText(text: String, color: String) = TooltipText().apply {
        this.text = text
        this.color = Color.parseColor(color)
    }

    // The config names the view the tooltip points at by its id name.
    private fun viewIdNamed(name: String): Int = R.id::class.java.getField(name).getInt(null)

    private fun isSeen(id: String) = sharedPreferences.getBoolean(SEEN_STATE_FORMAT.format(id), false)

    private companion object {
        private const val DISCOVERY_TOOLTIP_CONFIG = "discovery_tool_tip_config"
        // Filled with the tooltip id to form the preference key.
        private const val SEEN_STATE_FORMAT = "tooltip_%s_seen"
    }
}
