package app.compose

import app.input.h2_2
import gn.q_2
import v.s0_2

// Painters are drawn directly; any other model goes through one of two loading calls,
// depending on whether a placeholder is given.
fun AsyncImage(
    imageModel: Any,
    contentDescription: String?,
    modifier: u0.f_2?,
    alignment: u0.a_2?,
    crossfade: gn.a_2?,
    contentScale: l1.d_2?,
    placeholder: q_2?,
    colorFilter: Any?,
    composer: j0.g_2,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.q(-611231474)
    // Each set bit of defaults replaces one argument: 4 modifier, 8 alignment, 0x10 crossfade,
    // 0x20 content scale, 0x40 placeholder, 0x80 color filter. Bits 1 and 2 are never read, so
    // imageModel and contentDescription have no fallback.
    val actualModifier: u0.f_2? = if ((defaults and 4) != 0) u0.f_2.a_2.e else modifier
    val actualAlignment: u0.a_2? = if ((defaults and 8) != 0) u0.a_2.a_3.d else alignment
    val actualCrossfade: gn.a_2? = if ((defaults and 0x10) != 0) null else crossfade
    val actualContentScale: l1.d_2? = if ((defaults and 0x20) != 0) l1.d_2.a_2.b else contentScale
    val actualPlaceholder: q_2? = if ((defaults and 0x40) != 0) null else placeholder
    val actualColorFilter: Any? = if ((defaults and 0x80) != 0) null else colorFilter
    if (imageModel is c1.c_2) {
        restartComposer.e(-611231110)
        s0_2.a(
            imageModel, contentDescription, actualModifier, actualAlignment, actualContentScale, 0.0f, null,
            restartComposer,
            (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and (changed shr 3)),
            96,
        )
        restartComposer.M()
    } else if (actualPlaceholder == null) {
        // A null placeholder, whether passed or forced by bit 0x40, selects h2_2.e, which receives
        // null where h2_2.d receives the placeholder.
        restartComposer.e(-611230816)
        h2_2.e(
            imageModel, actualModifier, null, null, null, actualAlignment, actualContentScale, contentDescription,
            0.0f, null, actualCrossfade, null, actualColorFilter, 0, restartComposer,
            (0x380000 and (changed shl 3)) or ((0x70000 and (changed shl 6)) or (((changed shr 3) and 0x70) or 8)) or
                (0x1c00000 and (changed shl 18)),
            ((changed shr 12) and 0xe) or 0x1008,
            23324,
        )
        restartComposer.M()
    } else {
        restartComposer.e(-611230451)
        val shiftedChanged = changed shr 12
        h2_2.d(
            imageModel, actualModifier, null, null, null, actualAlignment, actualContentScale, contentDescription,
            0.0f, null, actualCrossfade, actualPlaceholder, actualColorFilter, 0, restartComposer,
            (0x380000 and (changed shl 3)) or ((0x70000 and (changed shl 6)) or (((changed shr 3) and 0x70) or 8)) or
                (0x1c00000 and (changed shl 18)),
            (shiftedChanged and 0xe) or 0x1008 or 0 or (shiftedChanged and 0x380),
            19228,
        )
        restartComposer.M()
    }
    val scope = restartComposer.x()
    if (scope != null) {
        // The rerun passes the already-resolved arguments, with bit 0 of changed set and the same
        // defaults mask.
        scope.a { nextComposer: j0.g_2, _: Int ->
            AsyncImage(
                imageModel, contentDescription, actualModifier, actualAlignment, actualCrossfade,
                actualContentScale, actualPlaceholder, actualColorFilter, nextComposer, changed or 1, defaults,
            )
        }
    }
}
