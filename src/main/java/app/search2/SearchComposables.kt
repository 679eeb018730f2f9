/*
 * Keeps three composable lambda values, each built once by h_2.f from a fixed key, false and a
 * singleton Lambda object. One is a label whose text comes from a string resource; the other two
 * draw the same r8.e_2.s() image with the description "Search Icon". Each object runs its body
 * unless the flags masked with 0b1011 equal 0b0010 while composer.u() is true, in which case it
 * calls composer.A().
 */
package app.search2

import android.content.Context
import g0.c1_2
import g0.r3_2
import kotlin.jvm.internal.Lambda

// ==================== Reusable Composables ====================

object SearchComposables {

    public var labelLambda: q0.b_2 =
        com.bumptech.glide.h_2.f(-985534674, false, SearchLabel) as q0.b_2

    object SearchLabel : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
        override fun invoke(composer: j0.g_2, changedFlags: Int) {
            if (changedFlags and 0b1011 != 0b0010 || !composer.u()) {
                // R.string.search_label
                val title = (composer.C(androidx.compose.ui.platform.a0_2.b_6) as Context).getString(2131892869)
                r3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 64, 65534)
            } else composer.A()
        }
    }

    public var iconLambda: q0.b_2 =
        com.bumptech.glide.h_2.f(-985534810, false, SearchIconLambda) as q0.b_2

    object SearchIconLambda : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
        override fun invoke(composer: j0.g_2, changedFlags: Int) {
            if (changedFlags and 0b1011 != 0b0010 || !composer.u()) {
                c1_2.b(r8.e_2.s(), "Search Icon", null, 0L, composer, 48, 12)
            } else composer.A()
        }
    }

    /**
     * This has the same body as SearchIconLambda; only the key passed to h_2.f differs.
     */
    public var trailingIconLambda: q0.b_2 =
        com.bumptech.glide.h_2.f(-985542070, false, SearchIconAltLambda) as q0.b_2

    object SearchIconAltLambda : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
        override fun invoke(composer: j0.g_2, changedFlags: Int) {
            if (changedFlags and 0b1011 != 0b0010 || !composer.u()) {
                c1_2.b(r8.e_2.s(), "Search Icon", null, 0L, composer, 48, 12)
            } else composer.A()
        }
    }
}
