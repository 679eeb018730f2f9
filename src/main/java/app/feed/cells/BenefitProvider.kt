/*
 * Supplies the optional benefit a cell may use while it is being processed.
 */
package app.feed.cells

import com.beldevel.san.api.models.IBenefit

interface BenefitProvider {

    fun resolveBenefit(cellScope: CellProcessScope): IBenefit?
}
