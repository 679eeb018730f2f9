package app.ui.util

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat

/**
 * Span that applies a font resource [Typeface] and the
 * subpixel text flag to the [TextPaint].
 *
 * @property typeface as the styled [TextPaint] [Typeface].
 * @param withContext [Context] for Typeface resource id.
 * @param withFontId [Int] resource id for [Typeface].
 */
class TypefaceSpan(withContext: Context?,
    withFontId: Int) : MetricAffectingSpan() {

    /**
     * The styled [TextPaint] [Typeface].
     */
    private val typeface: Typeface?

    /**
     * Initializes the receiver's [Typeface] property with a
     * [Context] font resource as [Typeface].
     */
    init {
        // no [Context] means no [Typeface]
        typeface = if (withContext == null) null else withContext.let {
            // returns the [Typeface] for the font id
            ResourcesCompat.getFont(it, withFontId)
        }
    }

    /**
     * Updates the [TextPaint] [Typeface].
     */
    override fun updateDrawState(tp: TextPaint) {
        // sets the [TextPaint] [Typeface]
        tp.typeface = typeface
        // ORing keeps the flags already on the paint. A null typeface, when there was no Context,
        // resets the paint to its default typeface.
        tp.flags = (tp.flags or TextPaint.SUBPIXEL_TEXT_FLAG)
    }

    /**
     * Updates the [TextPaint] [Typeface].
     */
    override fun updateMeasureState(p: TextPaint) {
        // sets the [TextPaint] [Typeface]
        p.typeface = typeface
        // Measuring must use the same typeface and flag as drawing, or measured widths would not
        // match the drawn text.
        p.flags = (p.flags or TextPaint.SUBPIXEL_TEXT_FLAG)
    }

}
