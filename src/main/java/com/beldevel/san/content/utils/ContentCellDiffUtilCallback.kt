package com.beldevel.san.content.utils

import androidx.recyclerview.widget.DiffUtil
import com.beldevel.san.content.models.IContentCell

/**
 * Compares content cell lists for DiffUtil. Identity is the cell id, and whether contents match
 * depends on the cell type's flags.
 */
class ContentCellDiffUtilCallback(private val oldList: List<IContentCell>, private val newList: List<IContentCell>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    // Called by the DiffUtil to decide whether two objects represent the same Item.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equal ids mark the same item even if the type differs. areContentsTheSame then decides
        // whether the row is rebound.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    // Called by the DiffUtil to decide whether two items have the same data.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCell = oldList[oldItemPosition]
        val newCell = newList[newItemPosition]

        // cells whose type ignores changes are always treated as unchanged
        if (oldCell.type.ignoreChanges) {
            return true
        }

        // if type changed then items only match when they have the same ID and are equal
        if (oldCell.type != newCell.type) {
            // The id check is repeated because equality alone would not be enough.
            return oldCell.id == newCell.id && oldCell == newCell
        }

        // if same type with no data then compare the IDs
        if (!newCell.type.bindsContent) {
            return oldCell.id == newCell.id
        }

        // if we got here then we have the same type with data. Compare them.
        return oldCell == newCell
    }
}
