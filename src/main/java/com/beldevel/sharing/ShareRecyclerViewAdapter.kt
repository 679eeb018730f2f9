/*
 * Shows one row per sharing option and, when a row is tapped, sends the shared item's text and URL
 * to that option's app. Every holder from onCreateViewHolder gets the same ShareItem.
 * onBindViewHolder passes the option at the row's position into bind, which sets the icon and
 * label and attaches the click handler. A tap starts an ACTION_SEND intent limited to the option's
 * package, then broadcasts the item's analytics event through the local broadcast manager.
 */
package com.beldevel.sharing

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ShareItem
import app.dialogs.SharingOption
import app.ui.util.startActivitySafely
import com.beldevel.databinding.ShareItemViewBinding

class ShareRecyclerViewAdapter(val context: Context, private val shareItem: ShareItem, private val sharingOptions: List<SharingOption>, val localBroadcastManager: androidx.localbroadcastmanager.content.LocalBroadcastManager) :
    RecyclerView.Adapter<ShareRecyclerViewAdapter.ShareRecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareRecyclerViewHolder {
        val binding = ShareItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareRecyclerViewHolder(
            binding,
            shareItem
        )
    }

    override fun onBindViewHolder(holder: ShareRecyclerViewHolder, position: Int) {
        // The position is always below sharingOptions.size, because getItemCount reports that
        // size.
        holder.bind(context, sharingOptions[position].icon, sharingOptions[position].packageName, sharingOptions[position].displayName)
    }

    override fun getItemCount(): Int = sharingOptions.size

    /**
     * The holder is inner so that its click handler can reach the adapter's localBroadcastManager.
     */
    inner class ShareRecyclerViewHolder(private val binding: ShareItemViewBinding, private val shareItem: ShareItem) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, icon: Drawable, packageName: String, appName: CharSequence) {
            binding.shareItemImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.shareItemImageView.setImageDrawable(icon)
            binding.shareItemText.text = appName
            // The listener is replaced on each bind, so a recycled row sends to the package it now
            // shows.
            binding.root.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TITLE, shareItem.sharingTitle)
                // The text and URL are joined by one space, for example "Hi" and "u" give "Hi u".
                shareIntent.putExtra(Intent.EXTRA_TEXT, "${shareItem.shareText} ${shareItem.sharingUrl}")
                shareIntent.type = "text/*"
                // Only the chosen option's app can receive the intent.
                shareIntent.setPackage(packageName)
                context.startActivitySafely(shareIntent)
                localBroadcastManager.sendBroadcast(shareItem.sharedAnalyticsEvent.toIntent())
            }
        }
    }
}
