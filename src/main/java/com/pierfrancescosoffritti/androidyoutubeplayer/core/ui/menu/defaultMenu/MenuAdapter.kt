/*
 * Adapter giving one row per menu item, each inflated from the ayp_menu_item layout; binding
 * clears the row's click listener and text, so a recycled row keeps nothing from its last use.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.defaultMenu

import app.menu.MenuItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R

internal class MenuAdapter(private val context: Context, private val menuItems: List<MenuItem>)
    : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    override fun getItemCount() = menuItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.root.setOnClickListener(null)
        holder.textView.text = null
    }

    inner class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * Throws at holder creation if the layout has no R.id.text view.
         */
        val textView: TextView = root.findViewById<TextView>(R.id.text)!!
    }
}
