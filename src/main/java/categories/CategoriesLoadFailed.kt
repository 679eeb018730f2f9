package categories

import com.beldevel.components.NavigationTarget

/** The discovery categories could not be loaded. */
class CategoriesLoadFailed(val error: Throwable) : NavigationTarget
