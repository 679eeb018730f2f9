package app.menu

import android.view.Menu
import androidx.core.graphics.drawable.DrawableCompat

/** Tints the icon of every item of a toolbar menu with one colour. */
object MenuTint {
    @JvmStatic
    fun tint(menu: Menu, color: Int) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val icon = item.icon ?: continue
            val wrapped = DrawableCompat.wrap(icon).mutate()
            DrawableCompat.setTint(wrapped, color)
            item.icon = wrapped
        }
    }
}
