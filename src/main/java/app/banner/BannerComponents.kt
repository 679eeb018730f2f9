package app.banner

import a4.w_2
import androidx.compose.ui.platform.s1_2
import app.ui.button.ButtonSize
import buttons.Buttons
import com.bumptech.glide.h_2
import components.ImageComponents
import components.SurfaceComponents
import app.input.h2_2
import g0.r3_2
import g0.w3_2
import h2.k_2
import ib.d1_2
import j0.f2_2
import j0.g_2
import j0.p0_2
import text.o
import theme.AppTheme
import theme.AppTypography
import u0.f_2
import y.f1_2
import y.n_2
import y.p_2
import y.s0_2
import y.z0_2

fun ShowBodyText(scope: p_2, density: h2.b_2, text: String, parentComposer: g_2, changed: Int) {
    val composer = parentComposer.q(1659564348)
    var dirty = changed
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.P(scope)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.P(density)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.P(text)) 256 else 128
    }
    // Each parameter has a 3-bit slot. The body is skipped only when every slot has 2 in its low
    // two bits and composer.u() is true.
    if (((dirty and 0x2db) xor 0x92) == 0 && composer.u()) {
        composer.A()
    } else {
        composer.e(-3687241)
        var rememberedLines = composer.f()
        val empty = g_2.a_2.b
        if (rememberedLines === empty) {
            // The line limit starts at 5. The state is created only when composer.f() returns the
            // empty marker, so later passes keep the reduced value.
            rememberedLines = com.bumptech.glide.e_2.r(5)
            composer.H(rememberedLines)
        }
        composer.M()
        val maxLines = rememberedLines as p0_2<Int>
        val style = AppTypography.body(composer.C(w3_2.a_8))
        composer.e(-3687241)
        var rememberedSize = composer.f()
        if (rememberedSize === empty) {
            // The size starts at the body style's size and is kept between passes, so each shrink
            // builds on the last one.
            rememberedSize = com.bumptech.glide.e_2.r(k_2(style.b))
            composer.H(rememberedSize)
        }
        composer.M()
        val fontSize = rememberedSize as p0_2<k_2>
        val paddedModifier = scope.a(androidx.appcompat.widget.e_2.e0(s1_2.a(f_2.a_2.e, "body"), 0.0f, 16f, 0.0f, 24f, 5))
        // Reserve room for at least three lines of the body style
        val modifier = z0_2.j(paddedModifier, density.B(style.q) * 3, 0.0f, 2)
        val lines = maxLines.value
        val size = fontSize.value.a
        val textAlign = c2.c_2(3)
        composer.e(-3686552)
        // The callback is rebuilt when either state object changes or when none is stored yet.
        // Otherwise the stored lambda is reused.
        val invalid = composer.P(maxLines) or composer.P(fontSize)
        var onTextLayout = composer.f()
        if (invalid || onTextLayout === empty) {
            // On overflow first drop lines down to three, then shrink the font by 10% per layout
            onTextLayout = { layout: o ->
                if (layout.d()) {
                    if (maxLines.value == 3) {
                        val current = fontSize.value.a
                        w_2.d(current)
                        // Each overflow at three lines takes 10% off the current size, so 20
                        // becomes 18, then 16.2. There is no lower bound here, unlike in the
                        // title.
                        val smaller = w_2.r(k_2.b(current), k_2.d(current) * 0.9f)
                        fontSize.value = k_2(smaller)
                    } else {
                        val fewer = maxLines.value - 1
                        // The line count never drops below 3. From the starting 5 it goes 5, 4, 3
                        // on successive overflows, and only then does the font start shrinking.
                        maxLines.value = if (fewer >= 3) fewer else 3
                    }
                }
            }
            composer.H(onTextLayout)
        }
        composer.M()
        // Shifting right by 6 moves text's slot (0x380) into the first slot, which matches text as
        // the first argument.
        r3_2.b(text, modifier, 0L, size, null, null, null, 0L, null, textAlign, 0L, 1, false, lines, onTextLayout as (o) -> Unit, style, composer, (dirty shr 6) and 0xe, 48, 5620)
    }
    // The restart reruns with the same arguments and with bit 0 of changed set.
    composer.x()?.a { restartComposer: g_2, _: Int ->
        ShowBodyText(scope, density, text, restartComposer, changed or 1)
    }
}

fun ShowTitle(text: String, parentComposer: g_2, changed: Int) {
    val composer = parentComposer.q(-1687783665)
    val dirty = if ((changed and 0xe) == 0) (if (composer.P(text)) 4 else 2) or changed else changed
    if (((dirty and 0xb) xor 2) == 0 && composer.u()) {
        composer.A()
    } else {
        val typography = w3_2.a_8
        composer.C(typography)
        val leadingStyle = AppTypography.titleLeading
        // The font never shrinks below this size
        val minFontSize = composer.C(typography).c.b
        composer.e(-3687241)
        var rememberedSize = composer.f()
        val empty = g_2.a_2.b
        if (rememberedSize === empty) {
            rememberedSize = com.bumptech.glide.e_2.r(k_2(leadingStyle.b))
            composer.H(rememberedSize)
        }
        composer.M()
        val fontSize = rememberedSize as p0_2<k_2>
        val words = text.split(" ")
        val verticalAlignment = u0.a_2.a_3.g
        composer.e(-1989997165)
        val modifier = f_2.a_2.e
        val measurePolicy = s0_2.a(y.c_2.b, verticalAlignment, composer)
        composer.e(1376089394)
        val density = composer.C(androidx.compose.ui.platform.s0_2.e_5)
        val layoutDirection = composer.C(androidx.compose.ui.platform.s0_2.j_3)
        val viewConfiguration = composer.C(androidx.compose.ui.platform.s0_2.n_4)
        val factory = n1.a_2.a_3.b_6
        val materializer = l1.o.a(modifier)
        // The layout steps below run only when composer.w() is a j0.d_2. Otherwise the call ends
        // with a NullPointerException.
        if (composer.w() !is j0.d_2) {
            d1_2.O()
            throw NullPointerException()
        }
        composer.t()
        if (composer.m()) {
            composer.I(factory)
        } else {
            composer.G()
        }
        composer.v()
        f2_2.a(composer, measurePolicy, n1.a_2.a_3.e_5)
        f2_2.a(composer, density, n1.a_2.a_3.d_5)
        f2_2.a(composer, layoutDirection, n1.a_2.a_3.f)
        val updater = android.support.v4.media.b_2.b(composer, viewConfiguration, n1.a_2.a_3.g, composer)
        materializer(updater, composer, 0)
        composer.e(2058660585)
        composer.e(-326682362)
        val leadingModifier = s1_2.a(modifier, "title-h1s")
        // split(" ") always returns at least one element, so words[0] is safe even for an empty
        // title, where it is "".
        val firstWord = words[0]
        // The leading and trailing texts read the same fontSize state, so a shrink set off by
        // either line also resizes the other.
        val leadingSize = readStateLong(fontSize)
        val leadingAlign = c2.c_2(3)
        val leadingMinSize = k_2(minFontSize)
        composer.e(-3686552)
        val leadingInvalid = composer.P(fontSize) or composer.P(leadingMinSize)
        var onLeadingLayout = composer.f()
        if (leadingInvalid || onLeadingLayout === empty) {
            // Shrink the font by 10% on overflow while it stays above the minimum
            onLeadingLayout = { layout: o ->
                if (layout.d()) {
                    val current = fontSize.value.a
                    w_2.d(current)
                    val smaller = w_2.r(k_2.b(current), k_2.d(current) * 0.9f)
                    w_2.e(smaller, minFontSize)
                    // A smaller size is stored only if it stays strictly above minFontSize. With a
                    // minimum of 12 and a current size of 13, 11.7 is dropped, so the size stays
                    // at 13 and the text may still overflow.
                    if (k_2.d(smaller).compareTo(k_2.d(minFontSize)) > 0) {
                        fontSize.value = k_2(smaller)
                    }
                }
            }
            composer.H(onLeadingLayout)
        }
        composer.M()
        r3_2.b(firstWord, leadingModifier, 0L, leadingSize, null, null, null, 0L, null, leadingAlign, 0L, 2, false, 1, onLeadingLayout as (o) -> Unit, leadingStyle, composer, 48, 3120, 5620)
        // The prefix " " keeps a space between the two parts. "Big summer sale" gives "Big" and "
        // summer sale". With one word the result is just " ", which is blank, so the trailing text
        // becomes "".
        val joined = words.subList(1, words.size).joinToString(" ", " ")
        // A title with no words after the first yields null here, which is then shown as an empty
        // string.
        val rest: String? = if (joined.isBlank()) null else joined
        val trailingModifier = s1_2.a(modifier, "title-h1b")
        val trailingText = rest ?: ""
        composer.C(typography)
        val trailingStyle = AppTypography.titleTrailing
        val trailingSize = fontSize.value.a
        val trailingAlign = c2.c_2(3)
        val trailingMinSize = k_2(minFontSize)
        composer.e(-3686552)
        val trailingInvalid = composer.P(fontSize) or composer.P(trailingMinSize)
        var onTrailingLayout = composer.f()
        if (trailingInvalid || onTrailingLayout === empty) {
            onTrailingLayout = { layout: o ->
                if (layout.d()) {
                    val current = fontSize.value.a
                    w_2.d(current)
                    val smaller = w_2.r(k_2.b(current), k_2.d(current) * 0.9f)
                    w_2.e(smaller, minFontSize)
                    if (k_2.d(smaller).compareTo(k_2.d(minFontSize)) > 0) {
                        fontSize.value = k_2(smaller)
                    }
                }
            }
            composer.H(onTrailingLayout)
        }
        composer.M()
        r3_2.b(trailingText, trailingModifier, 0L, trailingSize, null, null, null, 0L, null, trailingAlign, 0L, 2, false, 1, onTrailingLayout as (o) -> Unit, trailingStyle, composer, 48, 3120, 5620)
        cb.i_2.d(composer)
    }
    composer.x()?.a { restartComposer: g_2, _: Int ->
        ShowTitle(text, restartComposer, changed or 1)
    }
}

fun readStateLong(state: p0_2<k_2>): Long {
    return state.value.a
}

fun ShowCard(data: BannerData, modifier: f_2?, style: BannerStyle?, contentScale: l1.d_2?, onButtonClick: () -> Unit, parentComposer: g_2, changed: Int, defaults: Int) {
    val composer = parentComposer.q(1268168972)
    val actualModifier = if ((defaults and 2) != 0) f_2.a_2.e else modifier
    val actualStyle: BannerStyle?
    val dirty: Int
    if ((defaults and 4) != 0) {
        val scrim = Scrim.Default
        actualStyle = BannerStyle(false, scrim)
        // A defaulted style clears the third parameter slot (0x380), so the caller's bits for the
        // style argument are not passed on.
        dirty = changed and 0x380.inv()
    } else {
        actualStyle = style
        dirty = changed
    }
    val actualContentScale = if ((defaults and 8) != 0) l1.d_2.a_2.b else contentScale
    val density = composer.C(androidx.compose.ui.platform.s0_2.e_5)
    val surfaceModifier = androidx.preference.i_2.o(actualModifier, 1.38f)
    // A null style is allowed only when bit 4 of defaults is set. Otherwise this throws.
    val highlighted = actualStyle!!.highlighted
    val background: Long
    if (highlighted) {
        composer.e(1268169445)
        background = composer.C(AppTheme.LocalColors).highlightBackground()
        composer.M()
    } else {
        if (highlighted) {
            composer.e(1268166768)
            composer.M()
            throw NoWhenBranchMatchedException()
        }
        composer.e(1268169491)
        background = composer.C(AppTheme.LocalColors).background.value.a
        composer.M()
    }
    val content = h_2.e(composer, -819893169) { contentComposer: g_2, contentChanged: Int ->
        if (((contentChanged and 0xb) xor 2) == 0 && contentComposer.u()) {
            contentComposer.A()
        } else {
            val alignment = u0.a_2.a_3.d
            contentComposer.e(-1990474327)
            val boxModifier = f_2.a_2.e
            val measurePolicy = y.f_2.d(alignment, false, contentComposer)
            contentComposer.e(1376089394)
            val boxDensity = contentComposer.C(androidx.compose.ui.platform.s0_2.e_5)
            val layoutDirection = contentComposer.C(androidx.compose.ui.platform.s0_2.j_3)
            val viewConfiguration = contentComposer.C(androidx.compose.ui.platform.s0_2.n_4)
            val factory = n1.a_2.a_3.b_6
            val materializer = l1.o.a(boxModifier)
            if (contentComposer.w() !is j0.d_2) {
                d1_2.O()
                throw NullPointerException()
            }
            contentComposer.t()
            if (contentComposer.m()) {
                contentComposer.I(factory)
            } else {
                contentComposer.G()
            }
            contentComposer.v()
            f2_2.a(contentComposer, measurePolicy, n1.a_2.a_3.e_5)
            f2_2.a(contentComposer, boxDensity, n1.a_2.a_3.d_5)
            f2_2.a(contentComposer, layoutDirection, n1.a_2.a_3.f)
            val updater = android.support.v4.media.b_2.b(contentComposer, viewConfiguration, n1.a_2.a_3.g, contentComposer)
            materializer(updater, contentComposer, 0)
            contentComposer.e(2058660585)
            contentComposer.e(-1253629305)
            val imageModifier = s1_2.a(z0_2.e(boxModifier, 1.0f), "image")
            // Shifting left by 6 moves contentScale's slot (0x1c00) to 0x70000, which is the sixth
            // argument of RemoteImage.
            ImageComponents.RemoteImage(data.image, data.imageDescription, imageModifier, null, null, actualContentScale, null, null, contentComposer, ((dirty shl 6) and 0x70000) or 0x188, 216)
            val scrimModifier = z0_2.e(boxModifier, 1.0f)
            val scrim = actualStyle.scrim
            f1_2.a(h2_2.k(scrimModifier, z0.s_2.b(scrim.colors, scrim.endY)), contentComposer, 0)
            val title = data.title
            val body = data.body
            // Shifting right by 3 moves onButtonClick's slot (0xe000 here) to 0x1c00, which is the
            // fourth parameter of ShowActionBanner.
            ShowActionBanner(title ?: "", density, body ?: "", onButtonClick, data.buttonText, contentComposer, (dirty shr 3) and 0x1c00)
            cb.i_2.d(contentComposer)
        }
    }
    SurfaceComponents.AppSurface(surfaceModifier, null, 0L, background, null, 0.0f, content, composer, 1572864, 54)
    composer.x()?.a { restartComposer: g_2, _: Int ->
        ShowCard(data, actualModifier, actualStyle, actualContentScale, onButtonClick, restartComposer, changed or 1, defaults)
    }
}

fun ShowActionBanner(title: String, density: h2.b_2, body: String, onButtonClick: () -> Unit, buttonText: String, parentComposer: g_2, changed: Int) {
    val composer = parentComposer.q(720497455)
    var dirty = if ((changed and 0xe) == 0) (if (composer.P(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.P(density)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.P(body)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer.P(onButtonClick)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (composer.P(buttonText)) 16384 else 8192
    }
    // This is the same skip test across five slots: title, density, body, onButtonClick and
    // buttonText.
    if (((dirty and 0xb6db) xor 0x2492) == 0 && composer.u()) {
        composer.A()
    } else {
        val modifier = androidx.appcompat.widget.e_2.a0(z0_2.e(f_2.a_2.e, 0.8f), 16f)
        val horizontalAlignment = u0.a_2.a_3.i
        val verticalArrangement = y.c_2.f
        composer.e(-1113030915)
        val measurePolicy = n_2.a(verticalArrangement, horizontalAlignment, composer)
        composer.e(1376089394)
        val columnDensity = composer.C(androidx.compose.ui.platform.s0_2.e_5)
        val layoutDirection = composer.C(androidx.compose.ui.platform.s0_2.j_3)
        val viewConfiguration = composer.C(androidx.compose.ui.platform.s0_2.n_4)
        val factory = n1.a_2.a_3.b_6
        val materializer = l1.o.a(modifier)
        if (composer.w() !is j0.d_2) {
            d1_2.O()
            throw NullPointerException()
        }
        composer.t()
        if (composer.m()) {
            composer.I(factory)
        } else {
            composer.G()
        }
        composer.v()
        f2_2.a(composer, measurePolicy, n1.a_2.a_3.e_5)
        f2_2.a(composer, columnDensity, n1.a_2.a_3.d_5)
        f2_2.a(composer, layoutDirection, n1.a_2.a_3.f)
        val updater = android.support.v4.media.b_2.b(composer, viewConfiguration, n1.a_2.a_3.g, composer)
        materializer(updater, composer, 0)
        composer.e(2058660585)
        composer.e(276693625)
        val columnScope = da.h_2.R
        ShowTitle(title, composer, dirty and 0xe)
        // The scope slot is fixed at 6, while the density and body bits are passed on in place.
        ShowBodyText(columnScope, density, body, composer, (dirty and 0x70) or 6 or (dirty and 0x380))
        val buttonSize = ButtonSize.MobileLarge
        val shifted = dirty shr 3
        // After shifting right by 3, onButtonClick's slot (0x1c00) lands at 0x380 and buttonText's
        // (0xe000) lands at 0x1c00. These are the third and fourth arguments of AppButton.
        Buttons.AppButton(false, buttonSize, onButtonClick, buttonText, null, null, null, null, null, null, null, null, composer, (shifted and 0x380) or 0x30 or (shifted and 0x1c00), 0, 4081)
        cb.i_2.d(composer)
    }
    composer.x()?.a { restartComposer: g_2, _: Int ->
        ShowActionBanner(title, density, body, onButtonClick, buttonText, restartComposer, changed or 1)
    }
}
