/*
 * Static helpers that attach Android text spans for color, font size and locale to a Spannable,
 * plus one that writes comma-separated "?" placeholders. Each span helper turns its input into a
 * platform span and routes it through setSpan. Sentinel or null inputs add nothing. As an
 * ObjectConstructor, the class produces a new, empty LinkedHashSet on each call.
 */
package app.network

import android.os.Build
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import app.text.LocaleSpans
import com.bumptech.glide.g_2
import com.google.android.play.core.assetpacks.v_2
import com.google.gson.internal.ObjectConstructor
import graphics.ColorValues
import helpers.UserIdHelper
import intl.SystemLocale
import intl.SystemLocales
import intl.TextLocale
import intl.TextLocaleList
import units.ScreenDensity
import units.TextSizes
import units.TextUnitTypes
import java.util.LinkedHashSet

class SpanStyler : ObjectConstructor<Any> {

    @Suppress("FunctionName")
    companion object {

        fun setSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not
            // covered by the span.
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * A count of 3 gives "?,?,?". A count of 0 or less appends nothing. The comma is skipped
         * after the last mark.
         */
        fun appendPlaceholders(builder: StringBuilder, count: Int) {
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        fun setForegroundColor(spannable: Spannable, color: Long, start: Int, end: Int) {
            // ColorValues.UNSPECIFIED means no color, so no span is added.
            if (color != ColorValues.UNSPECIFIED) {
                val colorSpan = ForegroundColorSpan(UserIdHelper.toArgb(color))
                setSpan(spannable, colorSpan, start, end)
            }
        }

        fun setBackgroundColor(spannable: Spannable, color: Long, start: Int, end: Int) {
            // The same sentinel check as for the foreground color.
            if (color != ColorValues.UNSPECIFIED) {
                val colorSpan = BackgroundColorSpan(UserIdHelper.toArgb(color))
                setSpan(spannable, colorSpan, start, end)
            }
        }

        fun setFontSize(spannable: Spannable, fontSize: Long, density: ScreenDensity, start: Int, end: Int) {
            // Only two unit types produce a span: an absolute pixel size computed through density,
            // or a size relative to the surrounding text. Any other type leaves the range
            // unstyled.
            val unitType = TextSizes.type(fontSize)
            if (TextUnitTypes.isSame(unitType, 4294967296L)) {
                val fontPx = density.toPixels(fontSize)
                val absoluteSpan = AbsoluteSizeSpan(v_2.h(fontPx), false)
                setSpan(spannable, absoluteSpan, start, end)
            } else if (TextUnitTypes.isSame(unitType, 8589934592L)) {
                val relativeSpan = RelativeSizeSpan(TextSizes.value(fontSize))
                setSpan(spannable, relativeSpan, start, end)
            }
        }

        fun setLocaleSpan(spannable: Spannable, localeList: TextLocaleList?, start: Int, end: Int) {
            if (localeList != null) {
                val localeSpan: Any
                // From API 24 the span can carry the whole locale list. Older LocaleSpan takes one
                // locale, so the first entry is used, or the system's current first locale when
                // the list is empty.
                if (Build.VERSION.SDK_INT >= 24) {
                    localeSpan = LocaleSpans.instance.toLocaleSpan(localeList)
                } else {
                    val locale: TextLocale = if (localeList.isEmpty()) {
                        TextLocale(SystemLocales.delegate.current()[0] as SystemLocale)
                    } else {
                        localeList.first()
                    }
                    localeSpan = LocaleSpan(g_2.D(locale))
                }
                setSpan(spannable, localeSpan, start, end)
            }
        }
    }

    /**
     * Returns a new set on every call, so callers never share one instance.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any>()
    }
}
