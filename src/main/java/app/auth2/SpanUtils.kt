/*
 * Static helpers for Android text: styling the first occurrence of a substring, parsing HTML into
 * a Spanned on old and new API levels, and normalizing strings for comparison.
 */
package app.auth2

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle

object SpanUtils {
    @JvmStatic
    fun applySpan(
            builder: SpannableStringBuilder,
            toSubstring: String,
            style: CharacterStyle): SpannableStringBuilder {
        val startIndex = builder
                .toString()
                .indexOf(toSubstring)
        val endIndex = startIndex + toSubstring.length

        // indexOf gives -1 when the substring is missing, so nothing is set. Only the first match
        // is styled; for example, "abcbc" with "bc" spans 1 to 3.
        if (startIndex >= 0 && startIndex <= endIndex && endIndex <= builder.length) builder.setSpan(
                style,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    @JvmStatic
    fun toHtmlSpanned(html: String): Spanned {
        // API 24 and later use the flags overload in legacy mode, and earlier releases fall back
        // to the deprecated one-argument form.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }

        return spanned
    }

    @JvmStatic
    fun normalizeText(text: String?): String {
        // Null gives an empty string, and " A B " becomes "a b". Lowercasing follows the default
        // locale, so results can differ between locales.
        return text
                ?.lowercase(java.util.Locale.getDefault())
                ?.trim()
                .orEmpty()
    }
}
