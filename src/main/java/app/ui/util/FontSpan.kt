package app.ui.util

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Draws the spanned text in the font resource [fontRes]; a font that can't be loaded leaves the
 * text's own typeface.
 */
class FontSpan(context: Context, @FontRes fontRes: Int) : MetricAffectingSpan() {

    private val typeface: Typeface? = runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
