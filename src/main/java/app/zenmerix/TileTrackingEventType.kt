package app.zenmerix

/** What happened to a list tile; the name is the last word of the "List Tile …" event action. */
enum class TileTrackingEventType {
    Clicked
}
