/*
 * Works as a function over a style and a start and end offset. Missing weight, style and synthesis
 * fall back to h_2.T, 0 and 1 before resolver.a supplies the typeface.
 */
package app.text

import a2.e_2
import android.text.Spannable
import android.text.Spanned
import text.m_2
import w1.j_2
import x1.h_2

/**
 * Applies a typeface span built from a span style's font attributes.
 */
class FontSpanApplier(private val spannable: Spannable, private val resolver: e_2) :
    (m_2, Int, Int) -> Unit
{
    override fun invoke(spanStyle: m_2, start: Int, end: Int)
    {
        val fontFamily = spanStyle.f
        val weight = spanStyle.c ?: h_2.T
        val style = spanStyle.d?.a ?: 0
        val synthesis = spanStyle.e?.a ?: 1
        val typeface = resolver.a(fontFamily, weight, style, synthesis)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
        spannable.setSpan(j_2(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
