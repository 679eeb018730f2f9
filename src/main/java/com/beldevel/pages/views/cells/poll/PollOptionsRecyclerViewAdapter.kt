/*
 * Adapts a list of poll option items into PollOptionView rows, handing each cell the adapter's
 * mode, listener and current theme variant on bind. Each bind installs a checked-change listener
 * that, for users with an account, stores the new selection and calls updateSelections on the
 * whole list. It then reports the position to the listener in every case.
 */
package com.beldevel.pages.views.cells.poll

import account.UserAccountStore
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.poll.PollMode
import app.poll.PollOptionItem
import app.poll.updateSelections
import app.theme.ThemeVariantResolver

class PollOptionsRecyclerViewAdapter(
    val authenticationManager: UserAccountStore,
    val userThemeProvider: ThemeVariantResolver
) :
    RecyclerView.Adapter<PollOptionViewHolder>() {

    //region Variables

    var pollMode = PollMode.TEXT
    var callbacks: PollOptionView.OptionSelectionListener? = null
    var pollOptionItems: List<PollOptionItem> = emptyList()

    //endregion

    //region Lifecycle Methods

    override fun onBindViewHolder(holder: PollOptionViewHolder, position: Int) {
        // Skips positions past the end of the current list, which would otherwise throw from the
        // list lookup.
        if (position < itemCount) {
            val option = pollOptionItems[position]
            val cell = holder.view
            val radioButton = holder.view.binding.optionRadioButton

            cell.callbacks = callbacks
            cell.pollMode = pollMode
            cell.bind(option, userThemeProvider.currentVariant())

            // Installed after bind, which clears the previous listener, so the isChecked
            // assignment inside bind does not report a selection.
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if(authenticationManager.hasAccount()) {
                    option.isSelected = isChecked
                    pollOptionItems.updateSelections()
                }
                callbacks?.onOptionSelected(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollOptionViewHolder {
        val view = PollOptionView(parent.context)
        return PollOptionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pollOptionItems.size
    }

    //endregion
}
