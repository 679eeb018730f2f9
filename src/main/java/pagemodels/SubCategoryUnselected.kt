package pagemodels

import com.beldevel.components.NavigationTarget

/** The page's sub-category filter was cleared. */
object SubCategoryUnselected : NavigationTarget
