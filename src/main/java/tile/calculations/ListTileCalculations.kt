package tile.calculations

/**
 * Used to store calculated values for a list of items
 */
data class ListTileCalculations(val tileCount: Int = 0,
                                val hasLowItemCount: Boolean = false,
                                val hasHeroItems: Boolean = false,
                                val halfwayPosition: Int = 0)
