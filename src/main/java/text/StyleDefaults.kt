/*
 * Fills every unset field of a Compose TextStyle with a concrete default and returns a new style.
 * Nullable fields fall back with the elvis operator. Fields of the inline Color and TextUnit types
 * use Unspecified where other fields use null, so they are compared against Unspecified instead.
 * The layout direction is needed only to settle the text direction. Locales fall back to the ones
 * the platform reports when resolve is called.
 */
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.platformLocaleDelegate
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

internal object StyleDefaults {

  val defaultFontSize = 14.sp
  val defaultLetterSpacing = 0.sp
  /**
   * resolve uses this as the fallback for an unspecified background, so unset backgrounds become
   * transparent.
   */
  val defaultLineHeight = Color.Transparent
  /**
   * resolve uses this as the lineHeight fallback, so an unspecified line height stays unspecified
   * after resolving.
   */
  val defaultBaselineShift = TextUnit.Unspecified
  val defaultColor = Color.Black
  val defaultIndex = 0

  fun resolve(style: TextStyle, direction: LayoutDirection): TextStyle {
    // Color is an inline value class with no null state, so "unset" is detected by equality with
    // Color.Unspecified.
    val newColor = if (style.color == Color.Unspecified) {
      defaultColor
    } else {
      style.color
    }

    val newFontSize = if (!style.fontSize.isUnspecified) {
      style.fontSize
    } else {
      defaultFontSize
    }

    val newFontWeight = style.fontWeight ?: FontWeight.Normal

    val newFontStyle = style.fontStyle ?: FontStyle.Normal

    // With FontSynthesis.All, the platform may fake bold and italic when the font family has no
    // matching face.
    val newFontSynthesis = style.fontSynthesis ?: FontSynthesis.All

    val newFontFamily = style.fontFamily ?: FontFamily.Default

    val newFontFeatureSettings = style.fontFeatureSettings ?: ""

    val newLetterSpacing = if (!style.letterSpacing.isUnspecified) {
      style.letterSpacing
    } else {
      defaultLetterSpacing
    }

    val newBaselineShift = style.baselineShift ?: BaselineShift.None

    val newTextGeometricTransform = style.textGeometricTransform ?: TextGeometricTransform.None

    // Falls back to the locales currently reported by the platform
    val newLocaleList = style.localeList ?: run {
      // Each platform locale is wrapped in order, so the first, preferred locale stays first; the
      // list is presized to the platform count.
      val platformLocales = platformLocaleDelegate.current
      val locales = ArrayList<Locale>(platformLocales.size)
      for (i in 0 until platformLocales.size) {
        locales.add(Locale(platformLocales[i]))
      }
      LocaleList(locales)
    }

    val newBackground = if (style.background == Color.Unspecified) {
      defaultLineHeight
    } else {
      style.background
    }

    val newTextDecoration = style.textDecoration ?: TextDecoration.None

    val newShadow = style.shadow ?: Shadow.None

    val newTextAlign = style.textAlign ?: TextAlign.Start

    // Content is narrowed by layout direction, for example Content with Rtl becomes ContentOrRtl.
    // Null takes the layout direction, for example Ltr. Any explicit value such as Rtl passes
    // through even under an Ltr layout.
    val resolvedTextDirection = when (style.textDirection) {
      TextDirection.Content -> {
        when (direction) {
          LayoutDirection.Ltr -> TextDirection.ContentOrLtr
          LayoutDirection.Rtl -> TextDirection.ContentOrRtl
        }
      }
      null -> {
        when (direction) {
          LayoutDirection.Ltr -> TextDirection.Ltr
          LayoutDirection.Rtl -> TextDirection.Rtl
        }
      }
      else -> style.textDirection
    }

    val newLineHeight = if (!style.lineHeight.isUnspecified) {
      style.lineHeight
    } else {
      defaultBaselineShift
    }

    val newTextIndent = style.textIndent ?: TextIndent.None

    val result = TextStyle(
        color = newColor,
        fontSize = newFontSize,
        fontWeight = newFontWeight,
        textAlign = newTextAlign,
        lineHeight = newLineHeight,
        fontFamily = newFontFamily,
        textDecoration = newTextDecoration,
        shadow = newShadow,
        fontStyle = newFontStyle,
        fontSynthesis = newFontSynthesis,
        fontFeatureSettings = newFontFeatureSettings,
        letterSpacing = newLetterSpacing,
        textGeometricTransform = newTextGeometricTransform,
        localeList = newLocaleList,
        background = newBackground,
        textIndent = newTextIndent,
        baselineShift = newBaselineShift,
        textDirection = resolvedTextDirection
    )

    return result
  }
}
