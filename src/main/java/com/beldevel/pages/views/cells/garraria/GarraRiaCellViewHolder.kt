package com.beldevel.pages.views.cells.garraria

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder to display a my partners cell in a list.
 *
 * @param view The cell view.
 */
class GarraRiaCellViewHolder(val view: View) : RecyclerView.ViewHolder(view)
