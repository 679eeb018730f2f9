package app.theme

import androidx.annotation.StyleRes
import com.beldevel.R

/**
 * App theme variants.
 */
enum class ThemeVariant(
    /**
     * Base theme for standard activities.
     */
    @StyleRes
    val themeResId: Int,
    /**
     * Base theme for partner activities.
     */
    @StyleRes
    val partnerThemeResId: Int,
    /**
     * Theme for dialog activities.
     */
    @StyleRes
    val dialogStyle: Int
) {
    /**
     * Default app theme for standard activities. Applied for most users.
     */
    DEFAULT(
        themeResId = R.style.Theme_Student_NoActionBar,
        partnerThemeResId = R.style.Theme_Student_NoActionBar_Partner,
        dialogStyle = R.style.Theme_Student_Dialog
    ),

    /**
     * Graduate app theme. Applied for graduate users.
     */
    GRADUATE(
        themeResId = R.style.Theme_PelteTro_NoActionBar,
        partnerThemeResId = R.style.Theme_PelteTro_NoActionBar_Partner,
        dialogStyle = R.style.Theme_PelteTro_Dialog
    );
}
