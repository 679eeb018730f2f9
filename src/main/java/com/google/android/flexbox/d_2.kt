/*
 * Logs AppsFlyer attribution and conversion callbacks through Timber under AppsflyerIntegration
 * tags, and also acts as a Gson ObjectConstructor that returns a fresh TreeMap on each call.
 * Instances keep no state, so the callbacks can arrive in any order. The companion holds two
 * attribute-id arrays for flex container and flex item attributes, two separate instances, a
 * Compose helper that remembers a fixed PaddingValues inside its own replaceable groups, and a
 * Mutex extension that releases a held lock and swallows any failure.
 */
package com.google.android.flexbox

import com.appsflyer.AppsFlyerConversionListener
import com.google.gson.internal.ObjectConstructor
import com.beldevel.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber as Logger
import java.util.TreeMap

class d_2 : ObjectConstructor<Any>,
    AppsFlyerConversionListener {

    override fun onAppOpenAttribution(map: Map<String, String>) {
        for (key in map.keys) {
            Logger.tag("AppsflyerIntegration").d("attribute: $key = " + map[key])
        }
    }

    /**
     * For each entry this logs the pair and then a newly built summary of the af_status,
     * media_source, click_time and install_time entries, so a map with three entries logs the
     * summary three times. Keys absent from the map are appended as "null", and an empty map logs
     * nothing.
     */
    override fun onConversionDataSuccess(map: Map<String, Any>) {
        for (key in map.keys) {
            Logger.tag("AppsflyerIntegration").d("attribute: $key = " + map[key])
            Logger.tag("AppsflyerIntegration").d("conversion data: ${StringBuilder().apply {
                append("callbackType: ")
                append("Conversion Data\n")
                append("Install Type: ")
                append(map["af_status"])
                append("\n")
                append("Media Source: ")
                append(map["media_source"])
                append("\n")
                append("Click Time(GMT): ")
                append(map["click_time"])
                append("\n")
                append("Install Time(GMT): ")
                append(map["install_time"])
                append("\n")
            }}")
        }
    }

    /**
     * Each call returns a new, empty TreeMap, so entries put into it later are kept sorted by key
     * and the keys must be mutually comparable.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

    /**
     * errorMessage.toString() logs "null" for a null message instead of throwing;
     * onConversionDataFail handles null the same way.
     */
    override fun onAttributionFailure(errorMessage: String?) {
        Logger.tag("AppsflyerIntegration onAttributionFailure").d(errorMessage.toString())
    }

    override fun onConversionDataFail(errorMessage: String?) {
        Logger.tag("AppsflyerIntegration onConversionDataFail").d(errorMessage.toString())
    }

    companion object {
        const val y = 0

        /**
         * Attribute values read against this array are found by position, so reordering its
         * entries changes which index refers to which attribute.
         */
        @JvmField
        val e = intArrayOf(
            R.attr.alignContent,
            R.attr.alignItems,
            R.attr.dividerDrawable,
            R.attr.dividerDrawableHorizontal,
            R.attr.dividerDrawableVertical,
            R.attr.flexDirection,
            R.attr.flexWrap,
            R.attr.justifyContent,
            R.attr.maxLine,
            R.attr.showDivider,
            R.attr.showDividerHorizontal,
            R.attr.showDividerVertical
        )

        /**
         * The same positional rule as e applies, here for per-item attributes such as
         * layout_flexGrow and layout_order.
         */
        @JvmField
        val x = intArrayOf(
            R.attr.layout_alignSelf,
            R.attr.layout_flexBasisPercent,
            R.attr.layout_flexGrow,
            R.attr.layout_flexShrink,
            R.attr.layout_maxHeight,
            R.attr.layout_maxWidth,
            R.attr.layout_minHeight,
            R.attr.layout_minWidth,
            R.attr.layout_order,
            R.attr.layout_wrapBefore
        )

        /**
         * P and Q are two distinct instances, not aliases of one object.
         */
        @JvmField
        val P = d_2()

        @JvmField
        val Q = d_2()

        // Remembers the padding for the four given sizes, recreating it only when a key changes.
        @JvmStatic
        fun a(composer: Composer): PaddingValues {
            // The group keys are fixed constants and must stay the same across recompositions so
            // that the remembered slot lines up with this call.
            composer.startReplaceableGroup(795787729)
            val start = 6f
            val top = 12f
            val end = 8f
            val bottom = 8f
            // The keys are Dp(6), Dp(12), Dp(8) and Dp(8). Because they never vary, changed stays
            // false after the first composition, and the padding is built only while the slot is
            // still empty.
            val keys = arrayOf<Any>(
                Dp(start),
                Dp(top),
                Dp(end),
                Dp(bottom),
            )
            composer.startReplaceableGroup(-3685570)
            var changed = false
            for (key in keys) {
                // Uses `or` rather than `||`, so composer.changed sees every key even after an earlier
                // one reported a change.
                changed = changed or composer.changed(key)
            }
            var value = composer.rememberedValue()
            // Also recreates the padding when the slot still holds Composer.Empty.
            if (changed || value === Composer.Empty) {
                value = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
                composer.updateRememberedValue(value)
            }
            // Each startReplaceableGroup above is matched by one endReplaceableGroup; the two must stay paired.
            composer.endReplaceableGroup()
            // The cast holds because this slot only ever stores a PaddingValues.
            val padding = value as PaddingValues
            composer.endReplaceableGroup()
            return padding
        }

        @JvmStatic
        fun Mutex.b() {
            // If another caller unlocks between the isLocked check and the unlock, the exception
            // that unlock throws is discarded by runCatching.
            runCatching {
                if (isLocked) {
                    unlock()
                }
            }
        }
    }

}
