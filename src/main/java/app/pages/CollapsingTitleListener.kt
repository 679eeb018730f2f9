/*
 * Shows the supplied title on the collapsing toolbar once the app bar is at least 85% collapsed,
 * and blanks it with a space when the bar opens again.
 */
package app.pages

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

class CollapsingTitleListener(
    private val collapsingToolbar: CollapsingToolbarLayout,
    private val titleProvider: () -> String
) : AppBarLayout.OnOffsetChangedListener {

    private var totalScrollRange = -1
    private var titleShown = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.totalScrollRange
        }
        // Example: a range of 200 and an offset of -170 give 85, so the title shows. The blank is
        // set only when the title was showing, so it is written once per switch.
        if (abs(verticalOffset).toFloat() / totalScrollRange * 100 >= 85f) {
            collapsingToolbar.title = titleProvider()
            titleShown = true
        } else if (titleShown) {
            collapsingToolbar.title = " "
            titleShown = false
        }
    }

}
