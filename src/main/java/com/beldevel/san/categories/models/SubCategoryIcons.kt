/*
 * Lists six sub-category styles, each tying a colour to its icon and active colour, and finds the
 * style whose colour matches a hex string.
 */
package com.beldevel.san.categories.models

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.beldevel.R

/**
 * iconColour is the only resource used by the lookup.
 */
enum class SubCategoryIcons(@ColorRes val iconColour: Int, @DrawableRes val icon: Int, @ColorRes val activeColour: Int) {
    BLUE(R.color.sub_cat_blue, R.drawable.ic_sub_cat_blue, R.color.sub_cat_blue_active), GREEN(R.color.sub_cat_green, R.drawable.ic_sub_cat_green, R.color.sub_cat_green_active), PINK(
        R.color.sub_cat_pink, R.drawable.ic_sub_cat_pink, R.color.sub_cat_pink_active
    ),
    PURPLE(R.color.sub_cat_purple, R.drawable.ic_sub_cat_purple, R.color.sub_cat_purple_active), TEAL(
        R.color.sub_cat_teal, R.drawable.ic_sub_cat_teal, R.color.sub_cat_teal_active
    ),
    YELLOW(R.color.sub_cat_yellow, R.drawable.ic_sub_cat_yellow, R.color.sub_cat_yellow_active);

    companion object {
        /**
         * Color.parseColor throws IllegalArgumentException on a string it cannot parse, and a
         * string that parses but matches no colour gives null.
         */
        @JvmStatic
        fun lookupIconsByColour(context: Context, hexColour: String): SubCategoryIcons? {
            // The match compares resolved ARGB ints, so a six-digit string such as "#00FF00"
            // parses with full alpha to 0xFF00FF00 and matches only an opaque resource colour; the
            // first matching branch in declaration order wins.
            return when (Color.parseColor(hexColour)) {
                context.getColor(BLUE.iconColour) -> BLUE
                context.getColor(GREEN.iconColour) -> GREEN
                context.getColor(PINK.iconColour) -> PINK
                context.getColor(PURPLE.iconColour) -> PURPLE
                context.getColor(TEAL.iconColour) -> TEAL
                context.getColor(YELLOW.iconColour) -> YELLOW
                else -> null
            }
        }
    }
}
