package app.compose

import androidx.compose.ui.platform.s0_2
import app.ui.theme.LocalColorPalette
import app.ui.theme2.BaseColors
import app.ui.theme2.ColorPalette
import gn.q_2
import ib.d1_2
import j0.p0_2
import y.z0_2

@Suppress("UNCHECKED_CAST")
fun FadeImage(
    imageModel: Any,
    contentDescription: String?,
    modifier: u0.f_2?,
    placeholder: Any?,
    alpha: Float,
    composer: j0.g_2,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.q(-1187507760)
    // defaults bit 4 falls back to the shared modifier, 8 to no placeholder, and 0x10 to an alpha
    // of 0.
    val actualModifier: u0.f_2? = if ((defaults and 4) != 0) u0.f_2.a_2.e else modifier
    val actualPlaceholder: Any? = if ((defaults and 8) != 0) null else placeholder
    val actualAlpha = if ((defaults and 0x10) != 0) 0f else alpha
    // Remembered value, updated from the measured size of the surface
    restartComposer.e(-3687241)
    var rememberedState = restartComposer.f()
    val empty = j0.g_2.a_2.b
    if (rememberedState === empty) {
        // Built only while nothing is stored yet, starting at 0.
        rememberedState = com.bumptech.glide.e_2.r(0)
        restartComposer.H(rememberedState)
    }
    restartComposer.M()
    val loadedAlpha = rememberedState as p0_2<Int>
    restartComposer.e(-3686930)
    val stateChanged = restartComposer.P(loadedAlpha)
    var onSizeChanged = restartComposer.f()
    // Rebuilt when P reports a different state object or nothing is stored yet; otherwise the
    // stored lambda is reused.
    if (stateChanged || onSizeChanged === empty) {
        onSizeChanged = { size: h2.i_2 -> loadedAlpha.value = h2.i_2.b(size.a) }
        restartComposer.H(onSizeChanged)
    }
    restartComposer.M()
    val alphaState = r8.e_2.v(actualModifier, onSizeChanged as (h2.i_2) -> Unit)
    val shape = d0.g_2.a
    val content = com.bumptech.glide.h_2.e(
        restartComposer,
        -819892709,
        { innerComposer: j0.g_2, innerChanged: Int ->
            if (((innerChanged and 0xb) xor 2) == 0 && innerComposer.u()) {
                innerComposer.A()
            } else {
                // Shifting changed left by 3 moves contentDescription's slot from 0x70 to 0x380,
                // its position in ImageWithFade.
                ImageWithFade(
                    loadedAlpha.value, imageModel, contentDescription, actualPlaceholder, false, innerComposer,
                    ((changed shl 3) and 0x380) or 0x1040, 16,
                )
            }
        },
    )
    // actualAlpha fills the elevation position, so its state bits move from 0xe000 to 0x70000.
    // Mask 28 (4|8|0x10) makes the 0L colors and the null border take Surface defaults.
    Surface(
        alphaState, shape, 0L, 0L, null, actualAlpha, content as (j0.g_2, Int) -> Unit, restartComposer,
        (0x70000 and (changed shl 3)) or 0x180000, 28,
    )
    val scope = restartComposer.x()
    if (scope != null) {
        scope.a { nextComposer: j0.g_2, _: Int ->
            FadeImage(
                imageModel, contentDescription, actualModifier, actualPlaceholder, actualAlpha, nextComposer,
                changed or 1, defaults,
            )
        }
    }
}

private fun ImageWithFade(
    resourceId: Int,
    imageModel: Any,
    contentDescription: String?,
    placeholder: Any?,
    crossfade: Boolean,
    composer: j0.g_2,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.q(-666755633)
    // Only defaults bit 0x10 forces crossfade off. FadeImage passes 16, so that call never
    // crossfades.
    val actualCrossfade = if ((defaults and 0x10) != 0) false else crossfade
    val density = restartComposer.C(s0_2.e_5) as h2.b_2
    val contentScale = l1.d_2.a_2.c
    val sizedModifier = z0_2.k(
        u0.f_2.a_2.e,
        density.Q(resourceId),
    )
    val paletteLocal = LocalColorPalette
    val shimmer = q_2(
        (restartComposer.C(paletteLocal) as ColorPalette).onSurface,
        d1_2.R((restartComposer.C(paletteLocal) as ColorPalette).onSurface, BaseColors.highlight, 0.1f),
    )
    AsyncImage(
        imageModel,
        contentDescription,
        sizedModifier,
        null,
        if (actualCrossfade) gn.a_2(250) else null,
        contentScale,
        shimmer,
        placeholder,
        restartComposer,
        0x1030008 or ((changed shr 3) and 0x70) or 0x8000 or 0,
        8,
    )
    val scope = restartComposer.x()
    if (scope != null) {
        scope.a { nextComposer: j0.g_2, _: Int ->
            ImageWithFade(
                resourceId, imageModel, contentDescription, placeholder, actualCrossfade, nextComposer,
                changed or 1, defaults,
            )
        }
    }
}
