/*
 * Declares one suspending step that turns a PlacementsServing into another.
 */
package ads

interface PlacementHydrator
{
    suspend fun hydratePlacements(serving: PlacementsServing): PlacementsServing
}
