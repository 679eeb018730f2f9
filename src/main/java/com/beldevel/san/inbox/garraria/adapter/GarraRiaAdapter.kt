/*
 * Shows each InboxItem of list as one row inflated from view_my_partners_item and filled by
 * GarraRiaViewHolder.
 */
package com.beldevel.san.inbox.garraria.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R
import com.beldevel.san.inbox.models.InboxItem

/** The "my brands" carousel: one logo per followed partner; GarraRiaView fills [list]. */
class GarraRiaAdapter : RecyclerView.Adapter<GarraRiaViewHolder>() {

    /**
     * Read on every count and bind, so after changing it the owner must call a RecyclerView notify
     * method or the rows on screen go stale.
     */
    val list = mutableListOf<InboxItem>()

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarraRiaViewHolder =
        GarraRiaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_my_partners_item, parent, false))

    override fun onBindViewHolder(holder: GarraRiaViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
