package app.search

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Switches the search pages (landing, results, history) by cross-fading them in place instead of
 * sliding them sideways.
 */
object SearchPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = 1f - abs(position).coerceAtMost(1f)
    }
}
