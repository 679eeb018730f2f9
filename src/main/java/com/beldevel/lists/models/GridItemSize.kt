/*
 * Grid tile sizes, each with a view-type value, a width and height in grid cells, and the label
 * that toString returns. fromInteger maps an unknown value to ONE_X_ONE.
 */
package com.beldevel.lists.models

@Suppress("MagicNumber")
enum class GridItemSize(
    val value: Int,
    val width: Int,
    val height: Int,
    val label: String
) {
    ONE_X_ONE(1, 1, 1, "1x1"),
    ONE_X_TWO(2, 1, 2, "1x2"),
    TWO_X_ONE(4, 2, 1, "2x1"),
    HERO(8, 2, 2, "hero");

    companion object {
        @JvmStatic
        fun fromInteger(value: Int): GridItemSize = values().associateBy(GridItemSize::value)[value] ?: DEFAULT

        @JvmField
        val DEFAULT = ONE_X_ONE
    }

    override fun toString(): String = label
}
