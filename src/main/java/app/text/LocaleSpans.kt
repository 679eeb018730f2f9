package app.text

import a2.c_2
import android.os.LocaleList
import android.text.style.LocaleSpan
import com.bumptech.glide.g_2
import z1.d_2

object LocaleSpans
{
    /**
     * Creates an Android [LocaleSpan] from [localeList].
     */
    fun toLocaleSpan(localeList: d_2): Any
    {
        // Order is kept; LocaleList rejects repeated locales with IllegalArgumentException.
        val locales = localeList.map { g_2.D(it) }.toTypedArray()
        return LocaleSpan(LocaleList(*locales))
    }

    /**
     * Applies the locales of [localeList] to [textPaint].
     */
    fun applyLocales(textPaint: c_2, localeList: d_2)
    {
        // Same conversion as toLocaleSpan, written straight onto the paint.
        textPaint.textLocales = LocaleList(*localeList.map { g_2.D(it) }.toTypedArray())
    }
}
