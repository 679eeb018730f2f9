package app.ui.button

import androidx.compose.ui.platform.d2_2
import androidx.compose.ui.platform.s0_2
import androidx.compose.ui.platform.s1_2

import da.h_2

import g0.b2_2
import g0.c2_2
import g0.r3_2
import g0.v3_2
import g0.w3_2

import j0.f2_2
import j0.g_2

import l1.o

import text.q_2

import v.j_2

import y.n0_2
import y.u0_2
import y.z0_2

import z0.k0_2
import z0.s_2

import app.ui.theme.LocalColors
import app.ui.theme.LocalDarkMode
import app.ui.theme.buttonTextStyle
import app.ui.theme2.ColorPalette
import app.ui.theme2.InactiveBorderColor

fun OutlinedButton(
    buttonSize: ButtonSize,
    onClick: () -> Unit,
    label: String,
    modifier: u0.f_2?,
    buttonState: ButtonState?,
    shape: k0_2?,
    border: j_2?,
    elevation: g0.c_2?,
    colors: g0.a_2?,
    contentPadding: n0_2?,
    textStyle: q_2?,
    composer: g_2,
    changed: Int,
    changed1: Int,
    defaultsFlags: Int,
) {
    // The restart scope re-invokes this function with the flags it was called with.
    val changedArg = changed
    val changed1Arg = changed1
    var modifier = modifier
    var buttonState = buttonState
    var shape = shape
    var border = border
    var elevation = elevation
    var colors = colors
    var contentPadding = contentPadding
    var textStyle = textStyle
    var changed = changed
    var changed1 = changed1
    var composer = composer.q(-1983797003)
    // Bit n of defaultsFlags marks parameter n as omitted. Each parameter uses a 3-bit slot in
    // changed: 4 means it differs from the last call, 2 means it is the same, and 6 means it is
    // static.
    if (defaultsFlags and 1 != 0) {
        changed = changed or 6
    } else if (changed and 14 == 0) {
        changed = changed or if (composer.P(buttonSize)) 4 else 2
    }
    if (defaultsFlags and 2 != 0) {
        changed = changed or 48
    } else if (changed and 112 == 0) {
        changed = changed or if (composer.P(onClick)) 32 else 16
    }
    if (defaultsFlags and 4 != 0) {
        changed = changed or 384
    } else if (changed and 896 == 0) {
        changed = changed or if (composer.P(label)) 256 else 128
    }
    if (defaultsFlags and 8 != 0) {
        changed = changed or 3072
    } else if (changed and 7168 == 0) {
        changed = changed or if (composer.P(modifier)) 2048 else 1024
    }
    if (defaultsFlags and 16 != 0) {
        changed = changed or 24576
    } else if (changed and 57344 == 0) {
        changed = changed or if (composer.P(buttonState)) 16384 else 8192
    }
    // From shape onward, an omitted parameter is always counted as differing (for example 65536).
    // Its default comes from composition locals, and its slot is cleared once the default is
    // computed.
    if (changed and 458752 == 0) {
        changed = changed or if (defaultsFlags and 32 == 0 && composer.P(shape)) 131072 else 65536
    }
    if (changed and 3670016 == 0) {
        changed = changed or if (defaultsFlags and 64 == 0 && composer.P(border)) 1048576 else 524288
    }
    if (changed and 29360128 == 0) {
        changed = changed or if (defaultsFlags and 128 == 0 && composer.P(elevation)) 8388608 else 4194304
    }
    if (changed and 234881024 == 0) {
        changed = changed or if (defaultsFlags and 256 == 0 && composer.P(colors)) 67108864 else 33554432
    }
    if (changed and 1879048192 == 0) {
        changed = changed or if (defaultsFlags and 512 == 0 && composer.P(contentPadding)) 536870912 else 268435456
    }
    if (changed1 and 14 == 0) {
        val i8 = if (defaultsFlags and 1024 == 0 && composer.P(textStyle)) 4 else 2
        changed1 = changed1 or i8
    }
    // Skips when no argument changed and the composer allows skipping.
    if (changed and 1533916891 xor 306783378 == 0 && changed1 and 11 xor 2 == 0 && composer.u()) {
        composer.A()
    } else {
        composer.p()
        // Defaults are computed on the first call or when F() is true. On a restart, bit 0 is set
        // and the values captured by the restart lambda are reused instead.
        if (changed and 1 == 0 || composer.F()) {
            if (defaultsFlags and 8 != 0) {
                modifier = u0.f_2.a_2.e
            }
            if (defaultsFlags and 16 != 0) {
                buttonState = ButtonState.Active
            }
            if (defaultsFlags and 32 != 0) {
                shape = (composer.C(c2_2.a_8) as b2_2).a
                // Clearing the slot leaves its state unknown, so a callee given this value
                // compares it itself.
                changed = changed and 458752.inv()
            }
            if (defaultsFlags and 64 != 0) {
                // The default border reads buttonState, so it relies on buttonState's default
                // being resolved a few lines above.
                val isActive = buttonState == ButtonState.Active
                changed = changed and 3670016.inv()
                composer.e(341325198)
                val borderColor = if (isActive) {
                    (composer.C(LocalColors) as ColorPalette).primary
                } else {
                    InactiveBorderColor
                }
                border = androidx.appcompat.widget.e_2.a(
                    ButtonDefaults.borderWidth,
                    borderColor
                )
                composer.M()
            }
            if (defaultsFlags and 128 != 0) {
                elevation = ButtonDefaults.elevation(composer)
                changed = changed and 29360128.inv()
            }
            if (defaultsFlags and 256 != 0) {
                composer.e(1469272010)
                val backgroundColor = s_2.j
                // Each branch opens its own group so that the two colour paths keep separate group
                // keys.
                val contentColor = if (composer.C(LocalDarkMode) as Boolean) {
                    composer.e(1469272153)
                    (composer.C(LocalColors) as ColorPalette).text
                } else {
                    composer.e(1469272183)
                    (composer.C(LocalColors) as ColorPalette).primary
                }
                composer.M()
                val disabledContentColor = s_2.b((composer.C(LocalColors) as ColorPalette).text, h_2.F(composer, 8))
                colors = g0.b_2.a.c(
                    backgroundColor,
                    contentColor,
                    disabledContentColor,
                    composer,
                    0
                )
                composer.M()
                changed = changed and 234881024.inv()
            }
            if (defaultsFlags and 512 != 0) {
                changed = changed and 1879048192.inv()
                contentPadding = ButtonDefaults.buttonPadding(buttonSize, buttonState, false, composer, 4)
            }
            if (defaultsFlags and 1024 != 0) {
                textStyle = buttonTextStyle(composer.C(w3_2.a_8) as v3_2)
                changed1 = changed1 and 14.inv()
            }
        } else {
            // Defaults are not recomputed here, but the slots are still cleared so the flags
            // passed on match the call that computed them.
            composer.A()
            if (defaultsFlags and 32 != 0) {
                changed = changed and 458752.inv()
            }
            if (defaultsFlags and 64 != 0) {
                changed = changed and 3670016.inv()
            }
            if (defaultsFlags and 128 != 0) {
                changed = changed and 29360128.inv()
            }
            if (defaultsFlags and 256 != 0) {
                changed = changed and 234881024.inv()
            }
            if (defaultsFlags and 512 != 0) {
                changed = changed and 1879048192.inv()
            }
            if (defaultsFlags and 1024 != 0) {
                changed1 = changed1 and 14.inv()
            }
        }
        composer.O()
        // MobileSmall passes 104 and 32 to z0_2.d, and every other size passes 206 and 44.
        val z = buttonSize == ButtonSize.MobileSmall
        val sizedModifier = s1_2.a(
            z0_2.d(
                modifier,
                if (z) 104 else 206,
                if (z) 32 else 44
            ),
            "button",
        )
        val isActive = buttonState == ButtonState.Active
        val content = com.bumptech.glide.h_2.e(composer, -819892717) { _: u0_2, innerComposer: g_2, innerChanged: Int ->
            if (innerChanged and 81 xor 16 == 0 && innerComposer.u()) {
                innerComposer.A()
            } else {
                // MobileLarge passes 42 to z0_2.i, and every other size passes 30.
                val modifierForChildren = if (buttonSize == ButtonSize.MobileLarge) z0_2.i(u0.f_2.a_2.e, 42) else z0_2.i(u0.f_2.a_2.e, 30)
                val alignment = u0.a_2.a_3.d
                innerComposer.e(-1990474327)
                val measurePolicy = y.f_2.d(alignment, false, innerComposer)
                innerComposer.e(1376089394)
                val densityBox = innerComposer.C(s0_2.e_5) as h2.b_2
                val layoutDirection = innerComposer.C(s0_2.j_3) as h2.j_2
                val viewConfiguration = innerComposer.C(s0_2.n_4) as d2_2
                val unitFactory = n1.a_2.a_3.b_6
                val materializedModifier = o.a(modifierForChildren)
                if (innerComposer.w() !is j0.d_2) {
                    ib.d1_2.O()
                }
                innerComposer.t()
                if (innerComposer.m()) {
                    innerComposer.I(unitFactory)
                } else {
                    innerComposer.G()
                }
                innerComposer.v()
                f2_2.a(innerComposer, measurePolicy, n1.a_2.a_3.e_5)
                f2_2.a(innerComposer, densityBox, n1.a_2.a_3.d_5)
                f2_2.a(innerComposer, layoutDirection, n1.a_2.a_3.f)
                val updater = android.support.v4.media.b_2.b(
                    innerComposer,
                    viewConfiguration,
                    n1.a_2.a_3.g,
                    innerComposer
                )
                materializedModifier.invoke(updater, innerComposer, 0)
                innerComposer.e(2058660585)
                innerComposer.e(-1253629305)
                r3_2.b(
                    label,
                    s1_2.a(u0.f_2.a_2.e, "buttonLabel"),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    textStyle,
                    innerComposer,
                    (changed shr 6 and 14) or 48,
                    changed1 shl 15 and 458752,
                    32764
                )
                cb.i_2.d(innerComposer)
            }
        }
        g0.f_2.b(
            onClick,
            sizedModifier,
            isActive,
            null, elevation, shape, border, colors, contentPadding,
            content,
            composer,
            805306368 or (changed shr 3 and 14) or (changed shr 9 and 57344) or (changed and 458752) or (changed and 3670016) or (changed shr 3 and 29360128) or (changed shr 3 and 234881024),
            8
        )
    }
    val restartScope = composer.x()
    if (restartScope != null) {
        // The lambda captures the reassigned locals, so defaults already resolved here are passed
        // back on a restart, while defaultsFlags stays the same.
        restartScope.a { ui: g_2, _: Int ->
            OutlinedButton(
                buttonSize, onClick, label, modifier, buttonState,
                shape, border, elevation, colors, contentPadding, textStyle,
                ui, changedArg or 1, changed1Arg, defaultsFlags
            )
        }
    }
}
