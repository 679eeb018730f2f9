/*
 * Holds local and remote follow lists plus per-item boolean results, each defaulting to empty.
 */
package app.di.providers2

data class PartnerFollowFavouritesAnalysis(
    val localFollows: List<String> = emptyList(),
    val remoteFollows: List<String> = emptyList(),
    val remoteFollowResults: Map<String, Boolean> = emptyMap(),
    val localFollowResults: Map<String, Boolean> = emptyMap()
)
