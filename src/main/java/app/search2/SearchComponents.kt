/*
 * Three UI functions, a clickable item card, a text label and a full-width button, share one
 * shape. Each calls q on the incoming composer with a fixed key and folds each parameter's P
 * result into bits of the changed word. It then either emits content or calls A(). Finally, when
 * x() returns a scope, it hands a() a lambda that calls the same function again with changed or 1.
 * The card also nests two nodes, built from boxPolicy and columnPolicy, inside the content it
 * gives to g0.g_2.b.
 */
package app.search2

import g0.r3_2
import j0.f2_2
import j0.o1_2
import java.util.Objects
import u4.ItemMetadata

// Helper Composables
fun SearchItemCard(
    metadata: ItemMetadata,
    onClick: (() -> Unit)?,
    composer: j0.g_2,
    changed: Int,
    default: Int
) {
    val localComposer = composer.q(978784878)
    // Default bit 1 sets 6 in bits 1-3 outright; otherwise, if those bits are zero,
    // localComposer.P(metadata) picks 4 when true and 2 when false.
    val realChanged = when {
        (default and 1) != 0 -> changed or 6
        (changed and 14) == 0 -> changed or if (localComposer.P(metadata)) 4 else 2
        else -> changed
    }
    // Bits 4-6 follow the same scheme for onClick: default bit 2 sets 48, otherwise P(onClick)
    // picks 32 or 16.
    val modifiedChanged = if ((default and 2) != 0) realChanged or 48
        else if ((changed and 112) == 0) realChanged or if (localComposer.P(onClick)) 32 else 16
        else realChanged

    var finalOnClick = onClick
    // This parses as ((modifiedChanged and 91) xor 18) != 0. For example, as called from
    // SearchItemLambda: changed 0, default 2 and P(metadata) false give 2, then 2 or 48 = 50.
    // Since 50 and 91 = 18 and 18 xor 18 = 0, only !u() can send control into the content branch.
    if ((modifiedChanged and 91 xor 18 != 0) || !localComposer.u()) {
        // With default bit 2 the passed onClick is dropped, so ClickableModifier receives null,
        // and the restart lambda below reuses that null.
        if ((default and 2) != 0) {
            finalOnClick = null
        }

        // This modifier is applied to the inner column node; the card itself gets
        // clickableModifier.
        val cardModifier = metadataCardModifier(metadata)
        // Composed clickable modifier; it is passed to the card
        val clickableModifier = u0.e_2.b(u0.f_2.a_2.e, ClickableModifier(finalOnClick))

        // The content lambda is created through h_2.e with a fixed key and is handed to g0.g_2.b
        // cast to Function2.
        val cardContent = com.bumptech.glide.h_2.e(localComposer, -819895951, { composer1: j0.g_2, changed1: Int ->
            if ((changed1 and 11 xor 2 != 0) || !composer1.u()) {
                composer1.e(-1990474327)
                // This is the policy for the outer node, whose content is built from u0.f_2.a_2.e
                // rather than from cardModifier.
                val boxPolicy = y.f_2.d(u0.a_2.a_3.b, false, composer1)

                composer1.e(1376089335)
                val density = composer1.C(androidx.compose.ui.platform.s0_2.e_5) as h2.b_2
                val layoutDirection = composer1.C(androidx.compose.ui.platform.s0_2.j_3) as h2.j_2

                val constructorTarget = n1.a_2.a_3.b_6
                val boxContent = l1.o.a(u0.f_2.a_2.e)

                // --- Standard Composable Emit/Apply Pattern ---
                if (composer1.w() !is j0.d_2<*>) {
                    ib.d1_2.O()
                    throw NullPointerException()
                }
                composer1.t()
                // m() selects I(constructorTarget) over G(). The three f2_2.a calls then store the
                // policy, density and direction under n1.a_2.a_3 keys before h() is called and the
                // content runs.
                if (composer1.m()) {
                    composer1.I(constructorTarget)
                } else {
                    composer1.G()
                }
                composer1.v()
                f2_2.a(composer1, boxPolicy, n1.a_2.a_3.e_5)
                f2_2.a(composer1, density, n1.a_2.a_3.d_5)
                f2_2.a(composer1, layoutDirection, n1.a_2.a_3.f)
                composer1.h()
                boxContent.invoke(o1_2<n1.a_2>(composer1), composer1, 0)

                // --- Standard Column Call ---
                composer1.e(2058660585)
                composer1.e(-1253629305)
                composer1.e(-1113031299)
                val columnPolicy = y.n_2.a(y.c_2.d, u0.a_2.a_3.h, composer1)

                composer1.e(1376089335)
                val columnDensity = composer1.C(androidx.compose.ui.platform.s0_2.e_5) as h2.b_2
                val columnLayoutDirection = composer1.C(androidx.compose.ui.platform.s0_2.j_3) as h2.j_2
                // The second node follows the same steps as the first, but its content is built
                // from cardModifier.
                val columnContent = l1.o.a(cardModifier)

                if (composer1.w() !is j0.d_2<*>) {
                    ib.d1_2.O()
                    throw NullPointerException()
                }
                composer1.t()
                if (composer1.m()) {
                    composer1.I(constructorTarget)
                } else {
                    composer1.G()
                }
                composer1.v()
                f2_2.a(composer1, columnPolicy, n1.a_2.a_3.e_5)
                f2_2.a(composer1, columnDensity, n1.a_2.a_3.d_5)
                f2_2.a(composer1, columnLayoutDirection, n1.a_2.a_3.f)
                composer1.h()
                columnContent.invoke(o1_2<n1.a_2>(composer1), composer1, 0)

                composer1.e(2058660585)
                composer1.e(276693241)

                Objects.requireNonNull(metadata)
                throw NullPointerException()
            }
            composer1.A()
        })

        g0.g_2.b(clickableModifier, null, 0L, 0L, null, 0.0f, cardContent as Function2<j0.g_2, Int, Unit>, localComposer,
            1572864, 62)
    } else {
        localComposer.A()
    }

    // The restart lambda passes the original changed with bit 0 set, the same default and the
    // possibly nulled click handler.
    val scope = localComposer.x()
    if (scope != null) {
        val restartOnClick = finalOnClick
        scope.a { composer1: j0.g_2, _: Int ->
            SearchItemCard(metadata, restartOnClick, composer1, changed or 1, default)
        }
    }
}

fun ComponentLabel(componentName: String, composer: j0.g_2, changed: Int) {
    val localComposer = composer.q(-881690178)
    // Only bits 1-3 are used here: P(componentName) gives 4 when true and 2 when false, unless the
    // caller already set them.
    val realChanged = when {
        (changed and 14) == 0 -> changed or if (localComposer.P(componentName)) 4 else 2
        else -> changed
    }

    // For example, realChanged 2 gives (2 and 11) xor 2 = 0, which leaves the choice to !u().
    if ((realChanged and 11 xor 2 != 0) || !localComposer.u()) {
        val labelModifier = androidx.appcompat.widget.e_2.d0(
            u0.f_2.a_2.e,
            SpacingDp.largeSpacing,
            SpacingDp.extraLargeSpacing,
            SpacingDp.largeSpacing,
            SpacingDp.smallSpacing
        )
        // Forwards realChanged and 14, which holds only the componentName bits, as the text's
        // flags; the size comes from a4.w_2.j(16).
        r3_2.b(
            componentName, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            t1.q_2(0L, a4.w_2.j(16), x1.h_2.V, null, x1.d_2.P, 0L, 0L, null, null, 0L, 262105),
            localComposer, realChanged and 14, 64, 32764
        )
    } else {
        localComposer.A()
    }

    val scope = localComposer.x()
    if (scope != null) {
        scope.a { composer1: j0.g_2, _: Int ->
            ComponentLabel(componentName, composer1, changed or 1)
        }
    }
}

fun SearchButton(text: String, onClick: () -> Unit, composer: j0.g_2, changed: Int) {
    val localComposer = composer.q(-1277332347)

    // Bits 1-3 for text and bits 4-6 for onClick are each filled only when they are zero in the
    // incoming changed.
    val textChanged = if ((changed and 14) == 0) changed or when {
        !localComposer.P(text) -> 2
        else -> 4
    } else changed

    val realChanged = if ((changed and 112) == 0) textChanged or when {
        !localComposer.P(onClick) -> 16
        else -> 0x20
    } else textChanged

    if ((realChanged and 91 xor 18 != 0) || !localComposer.u()) {
        val fillWidth = y.z0_2.g(u0.f_2.a_2.e, 1.0f)
        val buttonContent = com.bumptech.glide.h_2.e(localComposer, -819895630, { composer1: j0.g_2, c: Int ->
            val c1 = c
            if ((c1 and 11 xor 2 != 0) || !composer1.u()) {
                // This uses the outer realChanged rather than c: (realChanged and 14) or 48. With
                // text and onClick both true, realChanged is 4 or 32 = 36, which gives 52.
                r3_2.b(
                    text,
                    androidx.appcompat.widget.e_2.a0(u0.f_2.a_2.e, SpacingDp.largeSpacing),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    t1.q_2(0L, a4.w_2.j(20), x1.h_2.V, null, x1.d_2.P, 0L, 0L, null, null, 0L, 262105),
                    composer1, realChanged and 14 or 48, 64, 32764
                )
            } else {
                composer1.A()
            }
        })

        // realChanged shr 3 and 14 moves the onClick bits into bits 1-3. For example, 36 shr 3 =
        // 4, and 4 and 14 = 4.
        g0.g_2.a(
            onClick,
            androidx.appcompat.widget.e_2.d0(
                fillWidth,
                SpacingDp.largeSpacing,
                SpacingDp.mediumSpacing,
                SpacingDp.largeSpacing,
                SpacingDp.mediumSpacing
            ),
            null, 0L, 0L, null, 0.0f, null, null, false, null, null,
            buttonContent as Function2<j0.g_2, Int, Unit>,
            localComposer, realChanged shr 3 and 14, 384, 4092
        )
    } else {
        localComposer.A()
    }

    val scope = localComposer.x()
    if (scope != null) {
        scope.a { composer1: j0.g_2, _: Int ->
            SearchButton(text, onClick, composer1, changed or 1)
        }
    }
}
