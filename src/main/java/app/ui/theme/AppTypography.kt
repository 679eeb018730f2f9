/*
 * Builds the text styles once, on first access to the object, from three single-font families and
 * a few base styles. It then maps them into the Material Typography that AppTheme installs. The
 * extension properties below give role names to Typography slots. headline, body and title are
 * also exposed directly, outside the Typography.
 */
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import app.ui.theme2.AppColors

import com.beldevel.R

object AppTypography {
    val HeavyFontFamily = FontFamily(listOf(Font(R.font.unidayspro_heavy)))

    val DemiFontFamily = FontFamily(listOf(Font(R.font.unidayspro_demi)))

    val BookFontFamily = FontFamily(listOf(Font(R.font.unidayspro_book)))

    val headline: TextStyle
    val body: TextStyle
    val title: TextStyle
    val typography: Typography

    /**
     * Base sizes step down through 24, 20, 16, 14 and 12 sp, with line heights of 34, 28, 22, 20
     * and 16 sp. The heavier variants are copies that change only the font family.
     */
    init {
        val defaultTextStyle = TextStyle(
            fontSize = 24.sp,
            fontFamily = DemiFontFamily,
            lineHeight = 34.sp
        )
        headline = defaultTextStyle.copy(
            fontFamily = HeavyFontFamily
        )
        defaultTextStyle.copy(
            color = AppColors.headingColor,
            fontFamily = HeavyFontFamily
        )

        // body keeps the 24sp size and 34sp line height of the base style. It therefore differs
        // from the 14sp body1 that the Typography.body extension returns.
        body = defaultTextStyle.copy(
            fontFamily = BookFontFamily
        )

        val subtitle = TextStyle(
            fontSize = 20.sp,
            fontFamily = DemiFontFamily,
            lineHeight = 28.sp
        )

        subtitle.copy(
            fontFamily = HeavyFontFamily
        )
        subtitle.copy(
            color = AppColors.headingColor,
            fontFamily = HeavyFontFamily
        )

        val defaultTextStyle3 = TextStyle(
            fontSize = 16.sp,
            fontFamily = DemiFontFamily,
            lineHeight = 22.sp
        )
        title = defaultTextStyle3.copy(
            fontFamily = HeavyFontFamily
        )
        defaultTextStyle3.copy(
            color = AppColors.headingColor,
            fontFamily = HeavyFontFamily
        )

        val defaultFamilyTextStyle = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily.Default,
            lineHeight = 20.sp
        )
        val demiTextStyle = TextStyle(
            fontSize = 14.sp,
            fontFamily = DemiFontFamily,
            lineHeight = 20.sp
        )
        val bookTextStyle = TextStyle(
            fontSize = 14.sp,
            fontFamily = BookFontFamily,
            lineHeight = 20.sp
        )
        // Caption carries its own color, unlike the other base styles. Those leave color
        // unspecified, so Material Text takes it from the surrounding content color.
        val captionTextStyle = TextStyle(
            color = AppColors.captionColor,
            fontSize = 12.sp,
            fontFamily = FontFamily.Default,
            lineHeight = 16.sp
        )

        bookTextStyle.copy(
            fontSize = 10.sp,
            letterSpacing = (-0.5).sp,
            lineHeight = (11.72).sp
        )
        bookTextStyle.copy(
            fontSize = 10.sp,
            fontFamily = HeavyFontFamily
        )
        bookTextStyle.copy(
            fontSize = 10.sp,
            fontFamily = BookFontFamily
        )

        // h5, h6, subtitle2 and body2 get a style with every attribute unspecified, so text in
        // those slots gets no size, weight or line height from the theme. button and overline are
        // not passed, so they keep Material's defaults.
        typography = Typography(
            h1 = defaultTextStyle,
            h2 = subtitle,
            h3 = defaultTextStyle3,
            h4 = defaultFamilyTextStyle,
            h5 = TextStyle(background = Color.Unspecified),
            h6 = TextStyle(background = Color.Unspecified),
            subtitle1 = demiTextStyle,
            subtitle2 = TextStyle(background = Color.Unspecified),
            body1 = bookTextStyle,
            body2 = TextStyle(background = Color.Unspecified),
            caption = captionTextStyle
        )
    }
}

val Typography.caption: TextStyle
    get() = caption

/**
 * label maps to subtitle1, the 14sp demi style.
 */
val Typography.label: TextStyle
    get() = subtitle1

/** The label style of buttons. */
fun buttonTextStyle(typography: Typography): TextStyle = typography.label

/**
 * Ignores its receiver: any Typography yields AppTypography.title, which is 16sp heavy.
 */
val Typography.title: TextStyle
    get() = AppTypography.title

val Typography.subtitle: TextStyle
    get() = h2

val Typography.keyPoint: TextStyle
    get() = body1

val Typography.smallLabel: TextStyle
    get() = caption

val Typography.body: TextStyle
    get() = body1
