package app.search2

import j0.f2_2
import j0.o1_2
import java.util.Objects
import kotlin.jvm.internal.Lambda
import u4.ItemMetadata

// Column of the item content, laid out with the given modifier
class SearchRowContent(val modifier: u0.f_2, val item: ItemMetadata) : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
    override fun invoke(composer: j0.g_2, changedFlags: Int) {
        if (changedFlags and 0b1011 != 0b0010 || !composer.u()) {
            val modifier = modifier
            val media = item

            composer.e(-1113031299)
            val columnPolicy = y.n_2.a(y.c_2.d, u0.a_2.a_3.h, composer)

            composer.e(1376089335)
            val density = composer.C(androidx.compose.ui.platform.s0_2.e_5) as h2.b_2
            val layoutDirection = composer.C(androidx.compose.ui.platform.s0_2.j_3) as h2.j_2

            val constructorTarget = n1.a_2.a_3.b_6
            val columnContent = l1.o.a(modifier)

            if (composer.w() !is j0.d_2<*>) {
                ib.d1_2.O()
                throw NullPointerException()
            }
            composer.t()
            // m() decides between I(constructorTarget) and G(); either way, v() and the three
            // writes follow.
            if (composer.m()) {
                composer.I(constructorTarget)
            } else {
                composer.G()
            }
            composer.v()
            // The values are written in a fixed order: policy, then density, then direction, each
            // under its own n1.a_2.a_3 key.
            f2_2.a(composer, columnPolicy, n1.a_2.a_3.e_5)
            f2_2.a(composer, density, n1.a_2.a_3.d_5)
            f2_2.a(composer, layoutDirection, n1.a_2.a_3.f)
            composer.h()
            columnContent.invoke(o1_2<n1.a_2>(composer), composer, 0)

            composer.e(2058660585)
            composer.e(276693241)

            Objects.requireNonNull(media)
            throw NullPointerException()
        } else {
            composer.A()
        }
    }
}
