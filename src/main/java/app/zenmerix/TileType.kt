/*
 * Tile kinds whose string form is the lowercased name, so Perk prints as perk.
 */
package app.zenmerix

import java.util.Locale

enum class TileType {
    Perk,
    Tile;

    override fun toString(): String = name.lowercase(Locale.getDefault())
}
