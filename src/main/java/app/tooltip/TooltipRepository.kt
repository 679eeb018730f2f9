/*
 * Supplies the tooltip to show and records seen tooltip ids.
 */
package app.tooltip

import kotlinx.coroutines.flow.Flow
import tooltip.TooltipData

interface TooltipRepository {
    fun observeTooltip(): Flow<TooltipData?>
    fun markSeen(id: String): Boolean
}
