/*
 * Backs a RecyclerView list of libraries. setLicenseListings replaces the adapter's own copy of
 * the data and redraws all rows. Each row shows a library's name and author, and tapping a row
 * passes that library's artifact id to the optional listener.
 */
package com.beldevel.settings.licences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LicenceBinding
import com.beldevel.R
import com.beldevel.settings.licences.models.Library
import app.licences.LicenceListListener

class LicenceListAdapter : RecyclerView.Adapter<LicenceListAdapter.LicenceListingItemViewHolder>() {

    /**
     * Owned copy: the caller's elements are copied in, so later edits to the caller's list reach
     * the adapter only when it is set again.
     */
    private val licenceListings = ArrayList<Library>()
    var licenceListSelectedListener: LicenceListListener? = null

    fun setLicenseListings(licenceListings: List<Library>) {
        this.licenceListings.apply {
            clear()
            addAll(licenceListings)
        }
        // Every row is rebound, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LicenceListingItemViewHolder, position: Int) {
        holder.bind(licenceListings[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenceListingItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.licence_item, parent, false)
        return LicenceListingItemViewHolder(view)
    }

    override fun getItemCount(): Int = licenceListings.size

    /**
     * An inner class, so click handlers read the adapter's current listener at tap time, even when
     * the listener is set after binding.
     */
    inner class LicenceListingItemViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        fun bind(item: Library) {
            // The row's views are bound from containerView on each bind rather than cached in the
            // holder.
            LicenceBinding.bind(containerView).apply {
                nameText.text = item.libraryName
                authorText.text = item.author
            }
            // The click listener is replaced on every bind, so a recycled row reports the item it
            // now shows; with no listener set, taps do nothing.
            containerView.setOnClickListener {
                licenceListSelectedListener?.onLicenceSelected(item.libraryArtifactId)
            }
        }
    }
}
