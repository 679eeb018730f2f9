package app.ui.theme

import a4.w_2

import androidx.preference.i_2

import app.ui.theme2.AppColors

import com.beldevel.R

import g0.v3_2

import text.q_2

import xn.m_2

import z0.s_2

object AppTypography {
    /**
     * These font families are declared above init so they are already assigned when init reads
     * them.
     */
    val HeavyFontFamily = x1.e_2(m_2.u(arrayOf(i_2.g(R.font.unidayspro_heavy))))

    val DemiFontFamily = x1.e_2(m_2.u(arrayOf(i_2.g(R.font.unidayspro_demi))))

    val BookFontFamily = x1.e_2(m_2.u(arrayOf(i_2.g(R.font.unidayspro_book))))

    val headline: q_2
    val body: q_2
    val title: q_2
    val typography: v3_2

    init {
        // The sizes pair with line heights: 24/34, 20/28, 16/22, 14/20 and 12/16.
        val defaultTextStyle = q_2(
            fontSize = w_2.j(24),
            fontFamily = DemiFontFamily,
            lineHeight = w_2.j(34)
        )
        // headline, body and title are each assigned exactly once here. typography uses the Demi
        // styles for h1 to h3, not these variants.
        headline = defaultTextStyle.a(
            fontFamily = HeavyFontFamily
        )
        defaultTextStyle.a(
            color = AppColors.headingColor,
            fontFamily = HeavyFontFamily
        )

        body = defaultTextStyle.a(
            fontFamily = BookFontFamily
        )

        val subtitle = q_2(
            fontSize = w_2.j(20),
            fontFamily = DemiFontFamily,
            lineHeight = w_2.j(28)
        )

        subtitle.a(
            fontFamily = HeavyFontFamily
        )
        subtitle.a(
            color = AppColors.headingColor,
            fontFamily = HeavyFontFamily
        )

        val defaultTextStyle3 = q_2(
            fontSize = w_2.j(16),
            fontFamily = DemiFontFamily,
            lineHeight = w_2.j(22)
        )
        title = defaultTextStyle3.a(
            fontFamily = HeavyFontFamily
        )
        defaultTextStyle3.a(
            color = AppColors.headingColor,
            fontFamily = HeavyFontFamily
        )

        val defaultFamilyTextStyle = q_2(
            fontSize = w_2.j(14),
            fontFamily = x1.d_2.y,
            lineHeight = w_2.j(20)
        )
        val demiTextStyle = q_2(
            fontSize = w_2.j(14),
            fontFamily = DemiFontFamily,
            lineHeight = w_2.j(20)
        )
        val bookTextStyle = q_2(
            fontSize = w_2.j(14),
            fontFamily = BookFontFamily,
            lineHeight = w_2.j(20)
        )
        // This is the only style here that sets a color.
        val captionTextStyle = q_2(
            color = AppColors.captionColor,
            fontSize = w_2.j(12),
            fontFamily = x1.d_2.y,
            lineHeight = w_2.j(16)
        )

        bookTextStyle.a(
            fontSize = w_2.j(10),
            letterSpacing = w_2.i(-0.5),
            lineHeight = w_2.i(11.72)
        )
        bookTextStyle.a(
            fontSize = w_2.j(10),
            fontFamily = HeavyFontFamily
        )
        bookTextStyle.a(
            fontSize = w_2.j(10),
            fontFamily = BookFontFamily
        )

        // h5, h6, subtitle2 and body2 set only a background and take no size or font from these
        // styles.
        typography = v3_2(
            h1 = defaultTextStyle,
            h2 = subtitle,
            h3 = defaultTextStyle3,
            h4 = defaultFamilyTextStyle,
            h5 = q_2(background = s_2.h),
            h6 = q_2(background = s_2.h),
            subtitle1 = demiTextStyle,
            subtitle2 = q_2(background = s_2.h),
            body1 = bookTextStyle,
            body2 = q_2(background = s_2.h),
            caption = captionTextStyle
        )
    }
}

val v3_2.caption: q_2
    get() = i

val v3_2.label: q_2
    get() = g
