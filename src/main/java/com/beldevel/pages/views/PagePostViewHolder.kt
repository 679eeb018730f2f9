/*
 * Wraps one page post row view for a RecyclerView, adding no state or behaviour.
 */
package com.beldevel.pages.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PagePostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
