/*
 * Backs the partner grid and owns the selection state. Each tile reports toggles through
 * onPartnerSelectionChange, which updates selectedPartners, records the tile index in placements
 * and forwards the event to the registered Callbacks. onBindViewHolder restores each tile's
 * checked state from selectedPartners, and getPlacements turns the toggle record into a
 * comma-separated string.
 */
package com.beldevel.san.onboarding.ui.onboarding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.partner4.PartnerProgrammeAnalyticHooks as PartnerJoinTracker
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.onboarding.ui.PartnerItemSelectableTileView

class OnboardingPartnerSelectionRecyclerViewAdapter : RecyclerView.Adapter<OnboardingPartnerSelectionRecyclerViewAdapter.PartnerItemSelectableTileViewHolder>(), PartnerItemSelectableTileView.PartnerSelectionCallbacks {

    interface Callbacks {
        fun onPartnerSelectionUpdated(analyticHooks: PartnerJoinTracker)
    }

    class PartnerItemSelectableTileViewHolder(val view: PartnerItemSelectableTileView) : RecyclerView.ViewHolder(view)

    /**
     * Indexes of tiles currently toggled on, in the order they were first selected; a second
     * toggle of the same index removes it, so selecting 2, then 5, then deselecting 2 leaves [5].
     */
    private var placements = mutableListOf<Int>()

    private fun recordPlacement(index: Int) {
        if (!placements.contains(index)) {
            placements.add(index)
        } else {
            placements.remove(index)
        }
    }

    val allPartners: MutableList<IPartner> = mutableListOf()
    val selectedPartners: MutableSet<IPartner> = mutableSetOf()
    val selectedAnalyticHooks: MutableSet<PartnerJoinTracker> = mutableSetOf()

    var callbacks: Callbacks? = null

    override fun onPartnerSelectionChange(partner: IPartner, value: Boolean, analyticHooks: PartnerJoinTracker) {
        // If the partner is not in allPartners, indexOf gives -1, so -1 is recorded and the
        // position becomes "0".
        val indexOfItem = allPartners.indexOf(partner)
        recordPlacement(indexOfItem)
        if (value) {
            // Position is 1-based, so the tile at index 0 reports "1"; it is only set on
            // selection.
            analyticHooks.position = (indexOfItem + 1).toString()
            selectedPartners.add(partner)
        } else {
            selectedPartners.remove(partner)
        }

        callbacks?.onPartnerSelectionUpdated(analyticHooks)
    }

    override fun onBindViewHolder(holder: PartnerItemSelectableTileViewHolder, position: Int) {
        allPartners.getOrNull(position)?.let { partner ->
            holder.view.run {
                // Callbacks are detached while binding so that restoring the checked state does
                // not report a change back to this adapter.
                this.callbacks = null
                bind(partner)
                setSelected(partner in selectedPartners)
                this.callbacks = this@OnboardingPartnerSelectionRecyclerViewAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerItemSelectableTileViewHolder {
        val view = PartnerItemSelectableTileView(parent.context)
        return PartnerItemSelectableTileViewHolder(view)
    }

    // Always reports at least four tiles
    override fun getItemCount(): Int {
        // With two partners, four tiles are reported, and positions 2 and 3 find no partner in
        // onBindViewHolder, so they are left unbound.
        val actualCount = allPartners.size
        return if (actualCount < 4) {
            4
        } else actualCount
    }

    /**
     * Placements [5, 1] give "5,1".
     */
    fun getPlacements() = placements.joinToString(",")
}
