/*
 * DiffUtil callback over two fixed list snapshots that uses equals for both the identity check and
 * the content check.
 */
package com.beldevel.common.utils

import androidx.recyclerview.widget.DiffUtil

class MyDiffUtilCallback<T : Any>(
        private val oldList: List<T>,
        private val newList: List<T>
): DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldList.count()
    }

    override fun getNewListSize(): Int {
        return newList.count()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity also uses equals, so an item whose fields changed counts as removed and
        // reinserted rather than changed in place.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
