package app.compose

import app.ui.theme.LocalColorPalette
import app.ui.theme2.ColorPalette
import g0.w2_2
import v.j_2
import v.t0_2
import v.v0_2
import x.l_2
import x.m_2
import z0.f0_2
import z0.k0_2

/**
 * Thirteen parameters need two state ints. changed holds onClick through enabled in 3-bit slots
 * from bit 1 (0xe, 0x70 … 0x70000000), and changed1 holds onClickLabel, role and content. defaults
 * bits 1 through 0x1000 mark each parameter as omitted, in the same order.
 */
fun ClickableSurface(
    onClick: () -> Unit,
    modifier: u0.f_2?,
    shape: k0_2?,
    color: Long,
    contentColor: Long,
    border: j_2?,
    elevation: Float,
    indication: l_2?,
    interactionSource: t0_2?,
    enabled: Boolean,
    onClickLabel: String?,
    role: r1.h_2?,
    content: (j0.g_2, Int) -> Unit,
    composer: j0.g_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var dirty = changed
    var dirty1 = changed1
    val restartComposer = composer.q(1997614218)
    // In each slot, 4 records a changed value, 2 an unchanged one and 6 a defaulted one. A slot
    // already non-zero in changed is kept as given.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.P(onClick)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.P(modifier)) 32 else 16)
    }
    val shapeDefault = defaults and 4
    if (shapeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.P(shape)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        // A defaulted color, content color or interaction source reads as unchanged (1024, 8192,
        // 33554432) until its default is resolved below, which then clears the slot to 0.
        dirty = dirty or (if ((defaults and 8) == 0 && restartComposer.j(color)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && restartComposer.j(contentColor)) 16384 else 8192)
    }
    val borderDefault = defaults and 0x20
    if (borderDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (restartComposer.P(border)) 131072 else 65536)
    }
    val elevationDefault = defaults and 0x40
    if (elevationDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (restartComposer.g(elevation)) 1048576 else 524288)
    }
    val indicationDefault = defaults and 0x80
    if (indicationDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (restartComposer.P(indication)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && restartComposer.P(interactionSource)) 67108864 else 33554432)
    }
    val enabledDefault = defaults and 0x200
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (restartComposer.c(enabled)) 536870912 else 268435456)
    }
    val onClickLabelDefault = defaults and 0x400
    if (onClickLabelDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (restartComposer.P(onClickLabel)) 4 else 2)
    }
    val roleDefault = defaults and 0x800
    if (roleDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (restartComposer.P(role)) 32 else 16)
    }
    if ((defaults and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (restartComposer.P(content)) 256 else 128)
    }
    val actualModifier: u0.f_2?
    val actualShape: k0_2?
    val actualBorder: j_2?
    val actualInteractionSource: t0_2?
    val actualOnClickLabel: String?
    val actualRole: r1.h_2?
    val actualIndication: l_2?
    var actualColor = color
    var actualContentColor = contentColor
    var actualElevation = elevation
    var actualEnabled = enabled
    // Skip only when every slot has bit 1 set and bit 3 clear, and bit 0 is clear. Bit 2 is not
    // examined, so 2 and 6 both allow skipping. The rerun sets bit 0 of changed and dirty keeps
    // it, so a rerun never takes this path.
    if (((0x5b6db6db and dirty) xor 0x12492492) == 0 && ((dirty1 and 0x2db) xor 0x92) == 0 && restartComposer.u()) {
        restartComposer.A()
        actualModifier = modifier
        actualShape = shape
        actualBorder = border
        actualInteractionSource = interactionSource
        actualOnClickLabel = onClickLabel
        actualRole = role
        actualIndication = indication
    } else {
        restartComposer.p()
        // Bit 0 of changed with F() false keeps the arguments as given, since the rerun passes
        // values already resolved. The color and interaction-source slots are still cleared when
        // defaulted.
        if ((changed and 1) != 0 && !restartComposer.F()) {
            restartComposer.A()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xe000000.inv()
            }
            actualModifier = modifier
            actualShape = shape
            actualBorder = border
            actualIndication = indication
            actualInteractionSource = interactionSource
            actualOnClickLabel = onClickLabel
            actualRole = role
        } else {
            actualModifier = if (modifierDefault != 0) u0.f_2.a_2.e else modifier
            actualShape = if (shapeDefault != 0) f0_2.a else shape
            if ((defaults and 8) != 0) {
                // The default content color is derived from actualColor, so color must be resolved
                // first.
                actualColor = (restartComposer.C(LocalColorPalette) as ColorPalette).onSurface
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                actualContentColor = s7.b_2.j(actualColor, restartComposer)
                dirty = dirty and 0xe000.inv()
            }
            actualBorder = if (borderDefault != 0) null else border
            actualElevation = if (elevationDefault != 0) 0f else elevation
            if (indicationDefault != 0) {
                // A default indication is one m_2 instance, built only while nothing is stored
                // yet.
                restartComposer.e(-3687241)
                var remembered = restartComposer.f()
                if (remembered === j0.g_2.a_2.b) {
                    remembered = m_2()
                    restartComposer.H(remembered)
                }
                restartComposer.M()
                actualIndication = remembered as l_2
            } else {
                actualIndication = indication
            }
            if ((defaults and 0x100) != 0) {
                actualInteractionSource = restartComposer.C(v0_2.a_8) as t0_2
                dirty = dirty and 0xe000000.inv()
            } else {
                actualInteractionSource = interactionSource
            }
            actualEnabled = if (enabledDefault != 0) true else enabled
            actualRole = if (roleDefault != 0) null else role
            actualOnClickLabel = if (onClickLabelDefault != 0) null else onClickLabel
        }
        restartComposer.O()
        // Slots are forwarded one by one. Bit 0 is never passed on, and the defaults mask is 0
        // because every default is already filled in.
        w2_2.a(
            onClick, actualModifier, actualShape, actualColor, actualContentColor, actualBorder, actualElevation,
            actualIndication, actualInteractionSource, actualEnabled, actualOnClickLabel, actualRole, content,
            restartComposer,
            (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000) or
                (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000) or (dirty and 0xe000000) or
                (dirty and 0x70000000),
            (dirty1 and 0xe) or (dirty1 and 0x70) or (dirty1 and 0x380),
            0,
        )
    }
    val scope = restartComposer.x()
    if (scope != null) {
        val finalColor = actualColor
        val finalContentColor = actualContentColor
        val finalElevation = actualElevation
        val finalEnabled = actualEnabled
        scope.a { nextComposer: j0.g_2, _: Int ->
            ClickableSurface(
                onClick, actualModifier, actualShape, finalColor, finalContentColor, actualBorder, finalElevation,
                actualIndication, actualInteractionSource, finalEnabled, actualOnClickLabel, actualRole, content,
                nextComposer, changed or 1, changed1, defaults,
            )
        }
    }
}

/**
 * Uses the same slot scheme as ClickableSurface in one int: modifier 0xe, shape 0x70, color 0x380,
 * content color 0x1c00, border 0xe000, elevation 0x70000, content 0x380000. defaultsMask bits 1 to
 * 0x40 follow that order.
 */
fun Surface(
    modifier: u0.f_2?,
    shape: k0_2?,
    color: Long,
    contentColor: Long,
    border: j_2?,
    elevation: Float,
    content: (j0.g_2, Int) -> Unit,
    composer: j0.g_2,
    changed: Int,
    defaultsMask: Int,
) {
    var dirty = changed
    val restartComposer = composer.q(1997613678)
    val modifierDefault = defaultsMask and 1
    var actualModifier: u0.f_2? = modifier
    if (modifierDefault != 0) {
        // Example: with modifier and shape both defaulted, dirty = changed | 6 | 0x30.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.P(modifier)) 4 else 2) or changed
    }
    val shapeDefault = defaultsMask and 2
    var actualShape: k0_2? = shape
    if (shapeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.P(shape)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if ((defaultsMask and 4) == 0 && restartComposer.j(color)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if ((defaultsMask and 8) == 0 && restartComposer.j(contentColor)) 2048 else 1024)
    }
    val borderDefault = defaultsMask and 0x10
    var actualBorder: j_2? = border
    if (borderDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restartComposer.P(border)) 16384 else 8192)
    }
    val elevationDefault = defaultsMask and 0x20
    if (elevationDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (restartComposer.g(elevation)) 131072 else 65536)
    }
    if ((defaultsMask and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (restartComposer.P(content)) 1048576 else 524288)
    }
    var actualColor = color
    var actualContentColor = contentColor
    var actualElevation = elevation
    // 0x2db6db tests bits 0, 1 and 3 of every slot against 0x92492, which expects only bit 1 set
    // per slot.
    if (((dirty and 0x2db6db) xor 0x92492) == 0 && restartComposer.u()) {
        restartComposer.A()
    } else {
        restartComposer.p()
        if ((changed and 1) != 0 && !restartComposer.F()) {
            restartComposer.A()
            if ((defaultsMask and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaultsMask and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                actualModifier = u0.f_2.a_2.e
            }
            if (shapeDefault != 0) {
                actualShape = f0_2.a
            }
            if ((defaultsMask and 4) != 0) {
                actualColor = (restartComposer.C(LocalColorPalette) as ColorPalette).onSurface
                dirty = dirty and 0x380.inv()
            }
            if ((defaultsMask and 8) != 0) {
                actualContentColor = s7.b_2.j(actualColor, restartComposer)
                dirty = dirty and 0x1c00.inv()
            }
            if (borderDefault != 0) {
                actualBorder = null
            }
            if (elevationDefault != 0) {
                actualElevation = 0f
            }
        }
        restartComposer.O()
        w2_2.b(
            actualModifier, actualShape, actualColor, actualContentColor, actualBorder, actualElevation, content,
            restartComposer,
            (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty) or
                (dirty and 0x70000) or (dirty and 0x380000),
            0,
        )
    }
    val scope = restartComposer.x()
    if (scope != null) {
        val finalModifier = actualModifier
        val finalShape = actualShape
        val finalColor = actualColor
        val finalContentColor = actualContentColor
        val finalBorder = actualBorder
        val finalElevation = actualElevation
        // The rerun captures resolved values. With bit 0 of changed set and F() false, they are
        // kept rather than replaced by defaults again.
        scope.a { nextComposer: j0.g_2, _: Int ->
            Surface(
                finalModifier, finalShape, finalColor, finalContentColor, finalBorder, finalElevation, content,
                nextComposer, changed or 1, defaultsMask,
            )
        }
    }
}
