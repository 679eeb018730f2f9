/*
 * Wraps SearchRowContent for one item. Unless the masked flags equal 0b0010 while composer.u() is
 * true, it calls j0.t_2.a with one entry that pairs the s0_2.j_3 key with h2.j_2.Rtl. The content
 * it passes is the row built from the same modifier and item.
 */
package app.search2

import kotlin.jvm.internal.Lambda
import u4.ItemMetadata

// RTL Provider
class SearchDirectionProvider(val modifier: u0.f_2, val item: ItemMetadata) : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
    override fun invoke(composer: j0.g_2, changedFlags: Int) {
        if (changedFlags and 0b1011 != 0b0010 || !composer.u()) {
            j0.t_2.a(
                arrayOf<j0.x0_2<*>>(
                    j0.x0_2(androidx.compose.ui.platform.s0_2.j_3, h2.j_2.Rtl)
                ),
                com.bumptech.glide.h_2.e(composer, -819888796, SearchRowContent(modifier, item))
                    as Function2<j0.g_2, Int, Unit>,
                composer,
                56
            )
        } else {
            composer.A()
        }
    }
}
