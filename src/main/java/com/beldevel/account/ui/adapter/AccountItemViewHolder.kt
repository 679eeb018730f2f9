package com.beldevel.account.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import binding.AccountItemBinding
import com.beldevel.account.ui.models.AccountItem
import app.ui.util.contextOf

/**
 *  Creating the viewHolder to assist on the adapter
 */
class AccountItemViewHolder(val binding: AccountItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * accountItem must be assigned before bind(); otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountItem: AccountItem

    fun bind() {
        binding.label.text = contextOf().getString(accountItem.string)
    }
}
