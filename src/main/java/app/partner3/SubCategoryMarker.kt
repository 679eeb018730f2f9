package app.partner3

/**
 * Declares no members; implementing types only carry the type as a tag.
 */
interface SubCategoryMarker
