/*
 * Wraps one account row's binding so the adapter can fill its label from an AccountItem.
 */
package com.beldevel.account.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.AccountItemViewBinding
import com.beldevel.account.ui.models.AccountItem

/**
 *  Creating the viewHolder to assist on the adapter
 */
class AccountItemViewHolder(val binding: AccountItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    lateinit var accountItem: AccountItem

    /**
     * Reading the lateinit accountItem throws unless it was assigned before bind() is called.
     */
    fun bind() {
        binding.label.text = itemView.context.getString(accountItem.string)
    }
}
